/*
 * Ad callback that returns control to Volume_Act through afterAdClosed once the ad is closed;
 * other ad events keep the default handling.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class VolumeActAdListener extends AdListener {
	final Volume_Act activity;

	VolumeActAdListener(Volume_Act volume_Act) {
		this.activity = volume_Act;
	}

	@Override
	public void onAdClosed() {
		this.activity.afterAdClosed();
	}
}
