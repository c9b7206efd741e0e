/*
 * Ad listener whose one job is to call Back_list's onAdFinished when the ad is closed, handing
 * control back to the activity.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.google.android.gms.ads.AdListener;

class BackListAdCloseListener extends AdListener {

    final Back_list activity;

    BackListAdCloseListener(Back_list activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        activity.onAdFinished();
    }
}
