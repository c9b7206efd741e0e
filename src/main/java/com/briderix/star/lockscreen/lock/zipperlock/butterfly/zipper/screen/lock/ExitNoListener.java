/*
 * Dialog button handler that only cancels the dialog, leaving MainActivity running;
 * ExitYesListener finishes the activity instead.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    ExitNoListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
