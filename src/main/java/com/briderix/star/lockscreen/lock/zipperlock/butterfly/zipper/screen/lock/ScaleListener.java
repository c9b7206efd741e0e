/*
 * Drives pinch zoom on ImgTouchvi: a pinch sets state ZOOM, which makes TouchListener skip its
 * drag handling; each scale step is applied around the pinch focus; when the pinch ends, a scale
 * outside the min/max limits is animated back.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.view.ScaleGestureDetector;

/**
 * A custom OnScaleGestureListener that passes events to a zoom controller
 * for display updates.
 * 
 */
@SuppressWarnings("ALL")
class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	private final ImgTouchvi view;

	ScaleListener(ImgTouchvi view) {
		this.view = view;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		ImgTouchvi.setState(view, TouchState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		ImgTouchvi.scaleImage(view, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
		if (view.matrixChangeListener != null) {
			view.matrixChangeListener.onMatrixChanged();			
		}
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		ImgTouchvi.setState(view, TouchState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = view.currentScale;
		// For example, with maxScale 3.0 a pinch ending at 3.4 animates to 3.0 about the view
		// centre; within the limits nothing animates.
		if (view.currentScale > view.maxScale) {
			targetZoom = view.maxScale;
			animateToZoomBoundary = true;

		} else if (view.currentScale < view.minScale) {
			targetZoom = view.minScale;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			ZoomAnimator zoomer = new ZoomAnimator(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
			ImgTouchvi.post(view, zoomer);
		}
	}
}
