/*
 * Entry point for every touch on ImgTouchvi: each event goes first to the gesture and scale
 * detectors, then one-finger drags pan the matrix, and finally the matrix is applied and the user
 * and matrix listeners are notified. Returning true claims the gesture so later events keep
 * arriving.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A simple onTouchListener that passes events to both the view controller and a gestureDetector.
 * Updates the view based on the result.
 * 
 */
@SuppressWarnings("ALL")
class TouchListener implements View.OnTouchListener {
	private PointF last = new PointF();
	private final ImgTouchvi view;

	TouchListener(ImgTouchvi view) {
		this.view = view;
	}

	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		view.gestureDetector.onTouchEvent(event);
		view.scaleDetector.onTouchEvent(event);
		PointF curr = new PointF(event.getX(), event.getY());
		// Pan handling is skipped in ZOOM or ANIMATE_ZOOM, so a drag does not fight a pinch or
		// zoom animation.
		if (view.touchState == TouchState.NONE || view.touchState == TouchState.DRAG || view.touchState == TouchState.FLING) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					last.set(curr);
					// A new touch stops a running fling so the finger takes over the image at
					// once.
					if (view.flingRunner != null)
						view.flingRunner.cancelFling();
					ImgTouchvi.setState(view, TouchState.DRAG);
					break;

				case MotionEvent.ACTION_MOVE:
					if (view.touchState == TouchState.DRAG) {
						// The move since the last event, e.g. x from 100 to 130 gives 30, is
						// clamped against view and image size before translating.
						float deltaX = curr.x - last.x;
						float deltaY = curr.y - last.y;
						float fixTransX = view.clampTranslation(deltaX, view.viewWidth, view.getImageWidth());
						float fixTransY = view.clampTranslation(deltaY, view.viewHeight, view.getImageHeight());
						view.matrix.postTranslate(fixTransX, fixTransY);
						view.constrainMatrix();
						last.set(curr.x, curr.y);
					}
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					ImgTouchvi.setState(view, TouchState.NONE);
					break;
			}
		}

		view.setImageMatrix(view.matrix);

		if (view.userTouchListener != null) {
			view.userTouchListener.onTouch(v, event);
		}
				
		if (view.matrixChangeListener != null) {
			view.matrixChangeListener.onMatrixChanged();			
		}
		return true;
	}
}
