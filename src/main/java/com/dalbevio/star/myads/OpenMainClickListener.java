/*
 * Button handler that starts MainActivity and then finishes Fiveone, which removes it from the
 * back stack.
 */
package com.dalbevio.star.myads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.MainActivity;

class OpenMainClickListener implements View.OnClickListener {

    final Fiveone activity;

    OpenMainClickListener(Fiveone activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
	@Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                MainActivity.class);
        // setFlags replaces any flags already on the intent, and addFlags then adds CLEAR_TOP to
        // CLEAR_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
    }
}
