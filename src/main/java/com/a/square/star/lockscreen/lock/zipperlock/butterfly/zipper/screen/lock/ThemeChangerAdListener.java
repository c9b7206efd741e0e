/*
 * Ad callback that returns control to Theme_chsnger through afterAdClosed once the ad is closed;
 * other ad events keep the default handling.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class ThemeChangerAdListener extends AdListener {
	final Theme_chsnger activity;

	ThemeChangerAdListener(Theme_chsnger theme_chsnger) {
		this.activity = theme_chsnger;
	}

	@Override
	public void onAdClosed() {
		this.activity.afterAdClosed();
	}
}
