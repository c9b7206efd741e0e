/*
 * Dialog button handler for Clock_color that only dismisses the given AlertDialog and keeps the
 * activity open. The activity and the which argument go unused.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ClockCancelDialogListener implements DialogInterface.OnClickListener {

    final Clock_color activity;
    private final AlertDialog dialog;

    ClockCancelDialogListener(Clock_color activity,AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
