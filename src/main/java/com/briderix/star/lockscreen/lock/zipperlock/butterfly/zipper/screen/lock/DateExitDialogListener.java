/*
 * Confirming button of the date exit dialog. It dismisses the dialog, then finishes Date_color,
 * and it stores nothing, so a picker color that was not applied is dropped.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DateExitDialogListener implements DialogInterface.OnClickListener {

	final Date_color activity;
    private final AlertDialog dialog;

    DateExitDialogListener(Date_color activity,AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    	dialog.dismiss();
    	activity.finish();
    }
}
