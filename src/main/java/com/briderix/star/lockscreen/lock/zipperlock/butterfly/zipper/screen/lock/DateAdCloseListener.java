/*
 * Ad listener whose one job is to call Date_color's onAdFinished when the ad is closed.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class DateAdCloseListener extends AdListener {

    final Date_color activity;


    DateAdCloseListener(Date_color activity) {
        this.activity = activity;

    }


    @Override
    public void onAdClosed() {
       activity.onAdFinished();
    }
}
