/*
 * Moves from MainActivity to Second_Act only when canNavigate allows it: starts the next screen,
 * calls showAd, then finishes MainActivity so Back does not return to it.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Intent;
import android.view.View;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Second_Act;

class NextClickListener implements View.OnClickListener {
    private final MainActivity activity;

    NextClickListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final View view) {
        if (activity.canNavigate()) {
            final Intent newact = new Intent(activity, Second_Act.class);
            activity.startActivity(newact);
            activity.showAd();
            activity.finish();
        }
    }
}
