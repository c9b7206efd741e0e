/*
 * Negative button of the more-apps confirmation: cancelling the dialog is its only effect, so no
 * link is opened.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.DialogInterface;

class MoreAppsNoListener implements DialogInterface.OnClickListener {
    private final MoreAppsClickListener parent;

    MoreAppsNoListener(final MoreAppsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
