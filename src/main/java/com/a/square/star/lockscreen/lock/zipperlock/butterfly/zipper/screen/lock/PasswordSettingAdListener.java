/*
 * Ad callback that hands control back to Passower_setting through afterAdClosed once the ad is
 * closed.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class PasswordSettingAdListener extends AdListener {
	final Passower_setting activity;

	PasswordSettingAdListener(Passower_setting passower_setting) {
		this.activity = passower_setting;
	}

	@Override
	public void onAdClosed() {
		this.activity.afterAdClosed();
	}
}
