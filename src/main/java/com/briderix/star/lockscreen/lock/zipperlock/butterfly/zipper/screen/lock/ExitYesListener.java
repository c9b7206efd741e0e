/*
 * Dialog button handler that finishes MainActivity; any exception thrown while finishing is
 * swallowed, so the click never propagates an error.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitYesListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    ExitYesListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        try {
            activity.finish();
        } catch (final Exception e) {

        }
    }
}
