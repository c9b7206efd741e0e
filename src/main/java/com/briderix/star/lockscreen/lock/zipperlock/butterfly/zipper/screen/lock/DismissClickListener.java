/*
 * Closes the dialog given at construction when the bound view is clicked; the dialog is the only
 * thing this listener acts on.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final MainActivity activity;

    DismissClickListener(final MainActivity mainActivity, final Dialog originatingDialog) {
        activity = mainActivity;
        dialog = originatingDialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
