/*
 * Back-button handler for Clock_color. It finishes the activity at once after a color was applied,
 * and otherwise asks for confirmation.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.view.View;

class ClockBackListener implements View.OnClickListener {

    final Clock_color activity;

    ClockBackListener(Clock_color activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // colorApplied is set to true by ClockColorApplyListener, so leaving after an apply needs
        // no prompt.
        if (activity.colorApplied) {
            activity.finish();
        } else {
            activity.showExitDialog("Do you want to back without change color ?");
        }
    }
}
