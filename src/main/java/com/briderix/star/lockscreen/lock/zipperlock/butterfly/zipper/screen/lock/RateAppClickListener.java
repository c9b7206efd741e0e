/*
 * Shows a cancelable rating prompt when clicked; Yes goes to RateAppYesListener, which opens this
 * app's store page, and No to RateAppNoListener, which cancels. Back closes it without either.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.AlertDialog;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateAppClickListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final View view) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Rate App");
        alert.setMessage("Rate This Apps...");
        alert.setCancelable(true);
        alert.setPositiveButton("Yes", new RateAppYesListener(this));
        alert.setNegativeButton("No", new RateAppNoListener(this));
        alert.create().show();
    }

}
