package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

/**
 * Notified by touch, scale, fling and zoom handlers after each matrix change.
 */
public interface MatrixChangeListener {
	public void onMatrixChanged();
}
