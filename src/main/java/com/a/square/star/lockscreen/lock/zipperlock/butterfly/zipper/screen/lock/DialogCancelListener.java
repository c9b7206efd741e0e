/*
 * Dialog button handler for the Passower_setting screen; pressing the button cancels the dialog,
 * which also fires any cancel listener set on that dialog.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final Passower_setting activity;

	DialogCancelListener(Passower_setting passower_setting) {
		this.activity = passower_setting;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
