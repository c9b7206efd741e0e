package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image fits the view at the minimum scale and can be pinched, double tapped,
 * dragged and flung, never leaving its bounds at rest.
 */
public class ImgTouchvi extends ImageView {
    Context context;
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    TouchState touchState = TouchState.NONE;
    float currentScale = 1f;
    float minScale = 1f;
    float maxScale = 3f;
    int viewWidth, viewHeight;
    // size of the image at the minimum scale
    private float fitWidth, fitHeight;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    FlingRunner flingRunner;
    public MatrixChangeListener matrixChangeListener;
    OnTouchListener userTouchListener;
    GestureDetector.OnDoubleTapListener userGestureListener;

    public ImgTouchvi(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    // Fits the whole image into the view, centred, at the minimum scale.
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0)
            return;
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        fitWidth = scale * drawable.getIntrinsicWidth();
        fitHeight = scale * drawable.getIntrinsicHeight();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        currentScale = minScale;
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        return fitWidth * currentScale;
    }

    float getImageHeight() {
        return fitHeight * currentScale;
    }

    static void setState(ImgTouchvi view, TouchState state) {
        view.touchState = state;
    }

    static void post(ImgTouchvi view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    /**
     * Multiplies the scale by deltaScale around the focus, within minScale..maxScale, or a quarter
     * beyond them when stretchImage is set (a pinch, which springs back at its end).
     */
    static void scaleImage(ImgTouchvi view, double deltaScale, float focusX, float focusY, boolean stretchImage) {
        float lower = stretchImage ? view.minScale * .75f : view.minScale;
        float upper = stretchImage ? view.maxScale * 1.25f : view.maxScale;
        float scale = Math.max(lower, Math.min(upper, (float) (view.currentScale * deltaScale)));
        float delta = scale / view.currentScale;
        view.currentScale = scale;
        view.matrix.postScale(delta, delta, focusX, focusY);
        view.constrainScale();
    }

    // The image point under the view point x, y.
    static PointF computeFocusPoint(ImgTouchvi view, float x, float y, boolean clipToImage) {
        Matrix inverse = new Matrix();
        view.matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        Drawable drawable = view.getDrawable();
        if (clipToImage && drawable != null) {
            point[0] = Math.max(0, Math.min(point[0], drawable.getIntrinsicWidth()));
            point[1] = Math.max(0, Math.min(point[1], drawable.getIntrinsicHeight()));
        }
        return new PointF(point[0], point[1]);
    }

    // The view point over the image point x, y.
    PointF toImagePoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    // A drag moves an axis only where the image is larger than the view.
    float clampTranslation(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    // Keeps the image over the view where it is larger, and inside it where it is smaller.
    void constrainMatrix() {
        matrix.getValues(matrixValues);
        matrix.postTranslate(fixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth()),
                fixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight()));
    }

    private float fixTranslation(float translation, float viewSize, float contentSize) {
        float min = Math.min(0, viewSize - contentSize);
        float max = Math.max(0, viewSize - contentSize);
        return translation < min ? min - translation : translation > max ? max - translation : 0;
    }

    // Bounds the image as constrainMatrix does and centres it on each axis where it is smaller.
    void constrainScale() {
        constrainMatrix();
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth)
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        if (getImageHeight() < viewHeight)
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        matrix.setValues(matrixValues);
    }
}
