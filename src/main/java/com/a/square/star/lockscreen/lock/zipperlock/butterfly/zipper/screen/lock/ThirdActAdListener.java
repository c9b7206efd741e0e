/*
 * Ad callback that returns control to Third_Act through afterAdClosed once the ad is closed; other
 * ad events keep the default handling.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class ThirdActAdListener extends AdListener {
	final Third_Act activity;

	ThirdActAdListener(Third_Act third_Act) {
		this.activity = third_Act;
	}

	@Override
	public void onAdClosed() {
		this.activity.afterAdClosed();
	}
}
