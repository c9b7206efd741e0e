/*
 * Turns gesture-detector callbacks into actions on ImgTouchvi: taps go to the user's listener or
 * the view's click handling, flings start a FlingRunner, and double taps start a ZoomAnimator.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A simple extension to GestureDetector.SimpleOnGestureListener that implements our tap, long press,
 * fling, and double tap gestures.
 * 
 */
@SuppressWarnings("ALL")
class GestureListener extends GestureDetector.SimpleOnGestureListener {
	private final ImgTouchvi view;

	GestureListener(ImgTouchvi view) {
		this.view = view;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return view.userGestureListener != null ? view.userGestureListener.onSingleTapConfirmed(e) : view.performClick();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		view.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Only one fling runs at a time: the previous runner is stopped before the new one
		// replaces it.
		if (view.flingRunner != null)
			view.flingRunner.cancelFling();
		view.flingRunner = new FlingRunner(view, (int) velocityX, (int) velocityY);
		ImgTouchvi.post(view, view.flingRunner);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (view.userGestureListener != null) {
			consumed = view.userGestureListener.onDoubleTap(e);
		}
		// The user listener sees every double tap, but the zoom toggle runs only in state NONE, so
		// not during a pinch, fling or zoom animation.
		if (view.touchState == TouchState.NONE) {
			// Exact equality: at scale 1.0 with min 1.0 and max 3.0 it zooms to 3.0; at any other
			// scale, such as 1.5, it returns to 1.0.
			float targetZoom = (view.currentScale == view.minScale) ? view.maxScale : view.minScale;
			ZoomAnimator zoomer = new ZoomAnimator(view, targetZoom, e.getX(), e.getY(), false);
			ImgTouchvi.post(view, zoomer);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		boolean consumed = false;
		if (view.userGestureListener != null) {
			consumed = view.userGestureListener.onDoubleTapEvent(e);
		}
		return consumed;
	}
}
