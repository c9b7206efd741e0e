/*
 * On click, renders the given layout to a bitmap and shows it in the activity's preview image. It
 * then stores the bitmap as a Base64 PNG string under "Images_savings" in the "Common_names"
 * preferences and dismisses the dialog. The same bitmap is also placed in
 * LockApplication.selectedImage for other code to read.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Back_list;

class BackImageSaveListener implements View.OnClickListener {
	final Back_imge_acts activity;
	private final RelativeLayout layout;
	private final Dialog dialog;

	BackImageSaveListener(Back_imge_acts back_imge_acts, RelativeLayout layout,
			Dialog dialog) {
		this.activity = back_imge_acts;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// When getLayoutBitmap returns null, the preview and the stored string keep their old
		// values, but selectedImage below is still overwritten.
		Bitmap bitmap = Back_list.getLayoutBitmap(this.layout);
		if (bitmap != null) {
			this.activity.previewImage.setImageBitmap(bitmap);

			String encoded = LockApplication.bitmapToBase64(bitmap);

			SharedPreferences.Editor editor = this.activity
					.getApplicationContext().getSharedPreferences("Common_names", Context.MODE_PRIVATE).edit();
			editor.putString("Images_savings", encoded);
			// commit writes synchronously, so the string is on disk before the dialog closes.
			editor.commit();

			this.dialog.dismiss();
		}
		try {

			LockApplication.selectedImage = bitmap;

			this.dialog.dismiss();
			return;
		} catch (NullPointerException e) {
		}
	}
}
