/*
 * Receiver that acts when the screen turns off: if the "Chalu_che" setting allows, it shows the
 * lock screen through Main_Apps.showLockScreen and makes LockView.lockLayout visible.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Main_Apps;

class ScreenOffReceiver extends BroadcastReceiver {
	final Service_locks service;

	ScreenOffReceiver(Service_locks service_locks) {
		this.service = service_locks;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Other actions delivered to this receiver are ignored.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			SharedPreferences sharedPreferences = context
					.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
			String lockState;
			// Same platform-dependent default as PhoneStateReceiver: a missing key keeps the lock
			// hidden on API 23 and later, and shows it on earlier versions.
			if (Build.VERSION.SDK_INT >= 23) {

				lockState = sharedPreferences.getString("Chalu_che", "Off_che");
			} else {
				lockState = sharedPreferences.getString("Chalu_che", "Chalu_che");
			}
			if (lockState.equalsIgnoreCase("Chalu_che")) {
				Main_Apps.showLockScreen();
				// lockLayout is static and may not have been created yet, hence the null check.
				if (LockView.lockLayout != null) {
					LockView.lockLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
