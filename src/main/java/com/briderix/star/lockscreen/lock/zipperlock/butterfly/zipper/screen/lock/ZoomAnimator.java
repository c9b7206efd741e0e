package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * A class that interpolates between two zoom levels. Used for double tap zoom and to
 * return to the zoom limits after a pinch.
 *
 */
@SuppressWarnings("ALL")
class ZoomAnimator implements Runnable {
	private final ImgTouchvi view;

	private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
	private final long startTime;
	private final float startScale;

	private final PointF startPoint;
	private final PointF endPoint;

	private final float targetScale;
	private final float focusX, focusY;
	private final boolean stretchImage;

	/**
	 * Sets ANIMATE_ZOOM before reading the current scale, so a double tap during the animation is
	 * not handled by the zoom toggle, which only runs from NONE.
	 */
	ZoomAnimator(ImgTouchvi view, float scale, float focusX, float focusY, boolean stretchImage) {
		this.view = view;
		ImgTouchvi.setState(view, TouchState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		startScale = view.currentScale;
		targetScale = scale;
		this.stretchImage = stretchImage;

		PointF center = ImgTouchvi.computeFocusPoint(view, focusX, focusY, false);
		this.focusX = center.x;
		this.focusY = center.y;
		startPoint = view.toImagePoint(this.focusX, this.focusY);
		// The focus point slides toward the view centre while zooming and sits exactly at the
		// centre when t reaches 1.
		endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
	}

	public void run() {
		float t = getElapsedFraction();
		double scale = computeScale(t);
		ImgTouchvi.scaleImage(view, scale, focusX, focusY, stretchImage);
		applyTranslation(t);
		view.constrainScale();
		view.setImageMatrix(view.matrix);
		if (view.matrixChangeListener != null) {
			view.matrixChangeListener.onMatrixChanged();
		}

		// Reposts itself each frame until the eased fraction reaches 1, then returns the view to
		// NONE.
		if (t < 1f) {
			ImgTouchvi.post(view, this);
		} else {
			ImgTouchvi.setState(view, TouchState.NONE);
		}
	}

	/**
	 * Use linear interpolation between start and end points, and the
	 * current scaling factor, to compute the next translation point.
	 */
	private void applyTranslation(float t) {
		float tx = startPoint.x + t * (endPoint.x - startPoint.x);
		float ty = startPoint.y + t * (endPoint.y - startPoint.y);
		PointF cur = view.toImagePoint(focusX, focusY);
		// Moves the image by the gap between the interpolated point and the point the focus maps
		// to right now.
		view.matrix.postTranslate(tx - cur.x, ty - cur.y);
	}

	/**
	 * Interpolate between the start and target scale, relative to the current scale.
	 */
	private double computeScale(float t) {
		float fractionalScale = startScale + t * (targetScale - startScale);
		// Returns a ratio, because scaleImage multiplies onto the current scale. Example: start 1,
		// target 3, t 0.5 and current 1.8 give 2 / 1.8, about 1.11.
		return (double) fractionalScale / view.currentScale;
	}

	/**
	 * Eased fraction (0.0 to 1.0) of the 500 ms animation that has elapsed.
	 */
	private float getElapsedFraction() {
		// Clamped at 1 so a late frame cannot overshoot; the interpolator maps 0 to 0 and 1 to 1,
		// so the last frame lands on the target.
		float elapsed = Math.min(1f, (System.currentTimeMillis() - startTime) / 500f);
		return interpolator.getInterpolation(elapsed);
	}
}
