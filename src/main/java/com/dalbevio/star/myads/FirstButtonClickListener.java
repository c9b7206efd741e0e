/*
 * Click handler for Fiveone's exit button; finishAffinity finishes that activity and those below
 * it in its task.
 */
package com.dalbevio.star.myads;

import android.view.View;

class FirstButtonClickListener implements View.OnClickListener {

    final Fiveone activity;

    FirstButtonClickListener(Fiveone activity) {
        this.activity = activity;
    }

    /**
     * Exit: closes the app.
     */
    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
