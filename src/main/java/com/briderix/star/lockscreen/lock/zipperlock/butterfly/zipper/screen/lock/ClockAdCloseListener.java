/*
 * Ad listener whose one job is to call Clock_color's onAdFinished when the ad is closed.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class ClockAdCloseListener extends AdListener {

    final Clock_color activity;

    ClockAdCloseListener(Clock_color activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        activity.onAdFinished();
    }
}
