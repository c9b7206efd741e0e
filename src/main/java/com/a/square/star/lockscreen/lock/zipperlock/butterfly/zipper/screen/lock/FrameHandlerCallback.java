package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.os.Handler;
import android.os.Message;

class FrameHandlerCallback implements Handler.Callback {
	final LockView view;
	
	FrameHandlerCallback(LockView v) {
		this.view=v;
	}

	@Override
	public boolean handleMessage(Message msg) {

		// arg1 must be a valid frame index for the current theme's row. Here step takes that index
		// itself, not index + 1 as in moveZipper.
		view.zipImage.setBackgroundResource(LockView.themeImages[LockView.theme][msg.arg1]);
		view.step = msg.arg1;
		
	
		return false;
	}

}
