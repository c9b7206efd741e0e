/*
 * Receiver for phone-state broadcasts. It hides the lock screen through Service_locks when a call
 * rings. Once the phone goes idle, it shows the lock screen again if the "Chalu_che" setting
 * allows.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {
	final Service_locks service;

	PhoneStateReceiver(Service_locks service_locks) {
		this.service = service_locks;
	}

	@Override
	@SuppressLint({"NewApi"})
	public void onReceive(Context context, Intent intent) {
		String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		// The off-hook state matches neither check and changes nothing.
		if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
			this.service.hideLockScreen();
			return;
		}
		if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
			SharedPreferences sharedPreferences = context
					.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
			String lockState;
			// The default for a missing "Chalu_che" key depends on the platform. On API 23 and
			// later it is "Off_che", so the lock stays hidden until a value is saved; on earlier
			// versions a missing key shows the lock.
			if (Build.VERSION.SDK_INT >= 23) {

				lockState = sharedPreferences.getString("Chalu_che", "Off_che");
			} else {
				lockState = sharedPreferences.getString("Chalu_che", "Chalu_che");
			}
			if (lockState.equalsIgnoreCase("Chalu_che")) {
				this.service.showLockScreen();
			}
		}
	}
}
