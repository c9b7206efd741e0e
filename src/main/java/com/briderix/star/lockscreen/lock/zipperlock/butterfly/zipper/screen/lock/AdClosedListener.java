/*
 * Forwards the ad SDK's close callback to MainActivity, so onAdDismissed runs each time the ad is
 * closed.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    private final MainActivity activity;

    AdClosedListener(final MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
