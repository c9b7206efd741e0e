/*
 * Positive button of the rating prompt: when the network check passes it opens a market URI built
 * from the running app's package name, otherwise it shows a short connection toast.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
class RateAppYesListener implements DialogInterface.OnClickListener {
    private final RateAppClickListener parent;

    RateAppYesListener(final RateAppClickListener parent) {
        this.parent = parent;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        try {
            if (LockApplication.isNetworkAvailable(parent.activity.getApplicationContext())) {
                final Uri uri = Uri.parse("market://details?id=" + parent.activity.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    parent.activity.startActivity(goToMarket);
                } catch (final ActivityNotFoundException e) {
                    // Reached when no installed app handles the market scheme; other exceptions
                    // fall to the outer catch and are ignored.
                    Toast.makeText(parent.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            } else
                Toast.makeText(parent.activity.getApplicationContext(), "Please Check Internet Connection...!!", Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
        }
    }
}
