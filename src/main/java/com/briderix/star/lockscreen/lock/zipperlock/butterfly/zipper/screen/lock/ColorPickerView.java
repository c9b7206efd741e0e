/*
 * Draws a hue spectrum at full saturation and brightness across the top half and fills the bottom
 * half with the current colour. Any touch, down or move, takes the hue under its x and redraws.
 * The colour is white until the first touch, and getColor reads the choice.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip of hues over the chosen colour: a touch on the strip chooses the colour under it.
 */
public class ColorPickerView extends View {
    private final Paint paint = new Paint();
    private int color = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int colorAt(float x) {
        // x is clamped to 0..width-1, so the hue runs from 0 to just under 360. On a 360-pixel
        // view, x = 180 gives hue 180, cyan; touches beyond either edge take the edge hue.
        return Color.HSVToColor(new float[]{360f * Math.max(0, Math.min(x, getWidth() - 1)) / getWidth(), 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x++) {
            paint.setColor(colorAt(x));
            canvas.drawLine(x, 0, x, getHeight() / 2f, paint);
        }
        paint.setColor(color);
        canvas.drawRect(0, getHeight() / 2f, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        color = colorAt(event.getX());
        invalidate();
        // Returning true keeps the later move events of the same gesture coming to this view.
        return true;
    }

    public int getColor() {
        return color;
    }
}
