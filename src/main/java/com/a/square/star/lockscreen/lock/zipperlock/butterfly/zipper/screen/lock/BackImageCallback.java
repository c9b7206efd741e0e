/*
 * Matrix-change callback tied to a Back_imge_acts activity; its onMatrixChanged has an empty body,
 * so a matrix change triggers no action here.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.MatrixChangeListener;

class BackImageCallback implements MatrixChangeListener {
	final Back_imge_acts activity;

	BackImageCallback(Back_imge_acts back_imge_acts) {
		this.activity = back_imge_acts;
	}

	@Override
	public void onMatrixChanged() {
	}
}
