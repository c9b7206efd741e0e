/*
 * Dialog button handler that opens LockApplication.moreAppsUrl with an ACTION_VIEW intent started
 * from the Passower_setting activity.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class MoreAppsClickListener implements DialogInterface.OnClickListener {
	final Passower_setting activity;

	MoreAppsClickListener(Passower_setting passower_setting) {
		this.activity = passower_setting;
	}

	@SuppressLint({"InlinedApi"})
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LockApplication.moreAppsUrl));
			try {
				// When no app can handle the URI, ActivityNotFoundException is caught here and no
				// toast is shown.
				this.activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
			}
		} catch (Exception e) {
			try {
				// Runs only when something other than ActivityNotFoundException is thrown above; a
				// failure while showing the toast is itself ignored.
				Toast.makeText(this.activity.getApplicationContext(), "Sorry...!! Please Connect Internet Connetion...!!", Toast.LENGTH_SHORT).show();
			} catch (Exception toastError) {
			}
		}
	}
}
