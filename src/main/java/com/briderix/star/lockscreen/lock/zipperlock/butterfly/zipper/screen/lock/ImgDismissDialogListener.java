/*
 * Public click handler that only dismisses its dialog. The Back_imge_acts reference is kept but
 * unused, and public access lets classes in other packages create it.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Dialog;
import android.view.View;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Back_imge_acts;

public class ImgDismissDialogListener implements View.OnClickListener {

    final Back_imge_acts activity;
	private final Dialog dialog;

    public ImgDismissDialogListener(Back_imge_acts activity,Dialog dialog) {
    	this.activity=activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
