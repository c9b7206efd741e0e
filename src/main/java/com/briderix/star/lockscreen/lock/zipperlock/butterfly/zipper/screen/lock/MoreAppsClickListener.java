/*
 * Shows a cancelable confirmation dialog when clicked; Yes goes to MoreAppsYesListener, which
 * opens the more-apps link, and No to MoreAppsNoListener, which just cancels. Back closes it
 * without either.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    final MainActivity activity;

    MoreAppsClickListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final View view) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("More Apps...");
        alert.setMessage("Are you sure you want to go on play store ?");
        alert.setCancelable(true);
        alert.setPositiveButton("Yes", new MoreAppsYesListener(this));
        alert.setNegativeButton("No", new MoreAppsNoListener(this));
        alert.create().show();
    }

}
