/*
 * Apply-button handler for Clock_color. It marks the screen as changed, stores the picker's color
 * as the time color through LockPrefs and shows a confirmation toast.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockPrefs;


class ClockColorApplyListener implements View.OnClickListener {

    final Clock_color activity;

    ClockColorApplyListener(Clock_color activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set first, so a later back press goes through ClockBackListener's finish branch without
        // a prompt.
        activity.colorApplied = true;
        int pickerColor = activity.colorPicker.getColor();
        // Rebuilding the color from its red, green and blue parts drops the alpha and forces full
        // opacity. For example, 0x80FF8000 becomes 0xFFFF8000.
        int rgb = Color.rgb(Color.red(pickerColor), Color.green(pickerColor),
                Color.blue(pickerColor));
        LockPrefs.setTimeColor(activity.getApplicationContext(), rgb);
        Toast.makeText(activity.getApplicationContext(),
                "Color change successfully", Toast.LENGTH_LONG).show();
    }
}
