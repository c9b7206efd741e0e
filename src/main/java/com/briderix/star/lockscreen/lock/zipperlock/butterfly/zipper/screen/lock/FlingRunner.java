/*
 * Animates a fling of the image in ImgTouchvi. The constructor marks the view FLING and starts a
 * FlingScroller bounded by how far the image overhangs the view. Each run moves the matrix by the
 * scroller's latest step and reposts itself until the scroller finishes, while cancelFling stops
 * it early.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.graphics.Matrix;

/**
 * A runnable that applies a 'fling' motion.
 * 
 */
@SuppressWarnings("ALL")
class FlingRunner implements Runnable {
	private FlingScroller scroller;
	private int lastX, lastY;
	private final ImgTouchvi zoomView;

	FlingRunner(ImgTouchvi view, int velocityX, int velocityY) {
		this.zoomView = view;
		ImgTouchvi.setState(view, TouchState.FLING);
		scroller = new FlingScroller(view, view.context);
		view.matrix.getValues(view.matrixValues);
		int startX = (int) view.matrixValues[Matrix.MTRANS_X];
		int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;

		// A horizontal range exists only when the image is wider than the view, e.g. view 1080 and
		// image 1620 give minX -540 and maxX 0; otherwise both equal startX, pinning x.
		if (view.getImageWidth() > view.viewWidth) {
			minX = view.viewWidth - (int) view.getImageWidth();
			maxX = 0;
		} else {
			minX = maxX = startX;
		}
		if (view.getImageHeight() > view.viewHeight) {
			minY = view.viewHeight - (int) view.getImageHeight();
			maxY = 0;
		} else {
			minY = maxY = startY;
		}
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		lastX = startX;
		lastY = startY;
	}

	public void cancelFling() {
		if (scroller != null) {
			ImgTouchvi.setState(zoomView, TouchState.NONE);
			scroller.forceFinished(true);
		}
	}

	public void run() {
		if (zoomView.matrixChangeListener != null) {
			zoomView.matrixChangeListener.onMatrixChanged();
		}
		if (scroller.isFinished()) {
			scroller = null;
			return;
		}
		if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrX();
			int newY = scroller.getCurrY();
			int transX = newX - lastX;
			int transY = newY - lastY;
			lastX = newX;
			lastY = newY;
			zoomView.matrix.postTranslate(transX, transY);
			zoomView.constrainMatrix();
			zoomView.setImageMatrix(zoomView.matrix);
			ImgTouchvi.post(zoomView, this);
		}
	}
}
