/*
 * Click handler for the Passower_setting screen that dismisses the given dialog, whichever view
 * was clicked; dismissing an already dismissed dialog has no effect.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Dialog;
import android.view.View;

class PasswordSettingDialogDismissListener implements android.view.View.OnClickListener {
	final Passower_setting activity;
	private final Dialog dialog;

	PasswordSettingDialogDismissListener(Passower_setting passower_setting, Dialog dialog) {
		this.activity = passower_setting;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
