package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

class BackImageCallback implements SimpleCallback {
	final Back_imge_acts activity;

	BackImageCallback(Back_imge_acts back_imge_acts) {
		this.activity = back_imge_acts;
	}

	@Override
	public void onComplete() {
	}
}
