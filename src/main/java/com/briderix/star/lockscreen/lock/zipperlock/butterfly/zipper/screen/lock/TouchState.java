/*
 * Gesture modes shared by the listeners to decide which touch handling runs.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

@SuppressWarnings("ALL")
enum TouchState {
	NONE,
	DRAG,
	ZOOM,
	FLING,
	ANIMATE_ZOOM
}
