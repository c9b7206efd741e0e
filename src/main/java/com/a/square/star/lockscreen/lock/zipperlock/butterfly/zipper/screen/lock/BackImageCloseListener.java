/*
 * Click handler that closes its Back_imge_acts activity by calling finish on it when the bound
 * view is clicked.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.view.View;

class BackImageCloseListener implements View.OnClickListener {
	final Back_imge_acts activity;

	BackImageCloseListener(Back_imge_acts back_imge_acts) {
		this.activity = back_imge_acts;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
