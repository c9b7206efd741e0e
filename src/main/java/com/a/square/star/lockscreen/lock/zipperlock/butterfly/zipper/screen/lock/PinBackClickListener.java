/*
 * Back-key handler for the LockView PIN pad that moves between three cases using the pinCleared
 * flag.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.view.View;

class PinBackClickListener implements View.OnClickListener {
	final LockView lockView;

	PinBackClickListener(LockView lockView) {
		this.lockView = lockView;
	}

	@Override
	public void onClick(View view) {
		// While input is locked after a wrong PIN, this only marks the entry as cleared;
		// PinResetTask clears the digits.
		if (this.lockView.inputLocked) {
			this.lockView.pinCleared = true;
			return;
		}
		// A press that follows a clear makes lockLayout visible again instead of clearing
		// anything.
		if (this.lockView.pinCleared) {
			this.lockView.pinCleared = false;
			LockView.lockLayout.setVisibility(View.VISIBLE);
			return;
		}
		// Otherwise this press empties any entry and resets all four dots to passring.
		this.lockView.pinCleared = true;
		if (this.lockView.enteredPin.length() > 0) {
			this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
			this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
			this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
			this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
			this.lockView.enteredPin = "";
		}
	}
}
