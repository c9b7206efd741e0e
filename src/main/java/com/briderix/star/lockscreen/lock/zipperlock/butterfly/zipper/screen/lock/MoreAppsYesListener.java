/*
 * Positive button of the more-apps confirmation: when the network check passes it opens
 * LockApplication.moreAppsUrl with an ACTION_VIEW intent, otherwise it shows a short toast asking
 * to check the connection.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
class MoreAppsYesListener implements DialogInterface.OnClickListener {
    private final MoreAppsClickListener parent;

    MoreAppsYesListener(final MoreAppsClickListener parent) {
        this.parent = parent;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        try {
            if (LockApplication.isNetworkAvailable(parent.activity.getApplicationContext())) {
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(LockApplication.moreAppsUrl));
                try {
                    // If no app can handle the link, ActivityNotFoundException is caught and
                    // nothing is shown; any other exception falls to the outer catch.
                    parent.activity.startActivity(browserIntent);
                } catch (final ActivityNotFoundException e) {
                }
            } else
                Toast.makeText(parent.activity.getApplicationContext(), "Please Check Internet Connection...!!", Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
        }
    }
}
