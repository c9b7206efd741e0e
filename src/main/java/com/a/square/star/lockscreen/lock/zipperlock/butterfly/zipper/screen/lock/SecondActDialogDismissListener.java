/*
 * Click handler for the Second_Act screen that dismisses the dialog passed in at construction,
 * whichever view was clicked.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Dialog;
import android.view.View;

class SecondActDialogDismissListener implements View.OnClickListener {
	final Second_Act activity;
	private final Dialog dialog;

	SecondActDialogDismissListener(Second_Act second_Act, Dialog dialog) {
		this.activity = second_Act;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
