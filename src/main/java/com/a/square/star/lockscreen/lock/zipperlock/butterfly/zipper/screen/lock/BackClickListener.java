/*
 * Forwards a click to the activity's proceed method, but only when its isReady check returns true.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final Back_imge_acts activity;
	
	BackClickListener(Back_imge_acts act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		if(activity.isReady())
		activity.proceed();
	}

}
