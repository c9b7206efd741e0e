/*
 * Touch handler for the LockView zipper image. It tracks a drag that starts near the top centre
 * and moves the zipper to match the finger. It unzips when a gesture ends with step at 10 or more.
 * Every event also refreshes the clock text and its colours from LockPrefs.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ZipperTouchListener implements View.OnTouchListener {
	final LockView lockView;

	ZipperTouchListener(LockView lockView) {
		this.lockView = lockView;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		this.lockView.viewHeight = this.lockView.zipImage.getHeight();
		this.lockView.viewWidth = this.lockView.zipImage.getWidth();
		// The grab zone is the middle fifth of the width: for a 500 px wide image, x must lie
		// between 200 and 300.
		this.lockView.zipperLeft = this.lockView.viewWidth / 5 * 2;
		this.lockView.zipperRight = this.lockView.viewWidth / 5 * 3;
		this.lockView.updateClock();

		this.lockView.timeText.setText(this.lockView.getTime());
		this.lockView.dateText.setText(this.lockView.getDate());

		this.lockView.timeText.setTextColor(LockPrefs.getTimeColor(this.lockView.context));
		this.lockView.dateText.setTextColor(LockPrefs.getDateColor(this.lockView.context));

		switch (event.getAction()) {
		// Any action other than down or up, including ACTION_MOVE, first resets step and the
		// zipper to 0, then runs the down handling below.
		default:
			this.lockView.step = 0;
			this.lockView.moveZipper(this.lockView.step);
			// other actions continue into the ACTION_DOWN handling
		case MotionEvent.ACTION_DOWN:
			// A press in the top sixth of the height inside the grab zone starts a drag.
			if ((event.getY() < this.lockView.viewHeight / 6)
					&& (event.getX() > this.lockView.zipperLeft)
					&& (event.getX() < this.lockView.zipperRight)) {
				this.lockView.zipperDragging = true;
			} else if (this.lockView.zipperDragging) {
				// Position is the tenth of the height under the finger: with a 1000 px image, y =
				// 730 gives 730 / 100 = 7.
				int position = (int) (event.getY() / (this.lockView.viewHeight / 10));
				this.lockView.moveZipper(position);
			} else {
				this.lockView.moveZipper(0);
				this.lockView.step = 0;
			}
			break;
		case MotionEvent.ACTION_UP:
			// On lift, a step of 10 or more unzips; anything lower ends the drag and moves the
			// zipper back to 0.
			if (this.lockView.step >= 10) {
				this.lockView.step = 0;
				this.lockView.zipperDragging = true;
				this.lockView.unzip();
			} else {
				this.lockView.zipperDragging = false;
				this.lockView.step = 0;
				this.lockView.moveZipper(this.lockView.step);
			}
			break;
		}
		// Returning true consumes every event, so the view keeps receiving the rest of the
		// gesture.
		return true;
	}
}
