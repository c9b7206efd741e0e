/*
 * Ad callback that returns control to Second_Act through afterAdClosed once the ad is closed;
 * other ad events keep the default handling.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class SecondActAdListener extends AdListener {
	final Second_Act activity;

	SecondActAdListener(Second_Act second_Act) {
		this.activity = second_Act;
	}

	@Override
	public void onAdClosed() {
		this.activity.afterAdClosed();
	}
}
