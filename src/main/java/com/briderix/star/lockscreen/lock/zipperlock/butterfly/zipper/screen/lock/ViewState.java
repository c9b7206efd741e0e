package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.widget.ImageView;

// --------------------------------------------------------------------------------
// The current zoom state by which the controller can interpolate a different zoom state to
// seamlessly include new views into its zoom.
// --------------------------------------------------------------------------------

@SuppressWarnings("ALL")
class ViewState {
	private final ImgTouchvi view;
	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;

	/**
	 * Stores the scale, focus point and scale type exactly as given, with no checking or clamping;
	 * the fields stay public and mutable.
	 */
	public ViewState(ImgTouchvi view, float scale, float focusX, float focusY, ImageView.ScaleType scaleType) {
		this.view = view;
		this.scale = scale;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
