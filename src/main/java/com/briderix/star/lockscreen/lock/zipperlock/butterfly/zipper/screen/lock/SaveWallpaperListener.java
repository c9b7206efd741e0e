/*
 * Save button for Back_list. It renders the layout to a bitmap, makes that the shared selected
 * image, stores it Base64-encoded through the activity's editor, confirms with a toast and closes
 * the dialog.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
class SaveWallpaperListener implements View.OnClickListener {

    final Back_list activity;

	private final Dialog dialog;
	private final RelativeLayout layout;

    SaveWallpaperListener(Back_list activity,RelativeLayout layout,Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Bitmap finalImage = Back_list.getLayoutBitmap(layout);
        // The value 83 is written and committed under Wallper_News before the bitmap is checked,
        // so it is saved even when rendering fails.
        activity.editor.putInt("Wallper_News", 83);
        activity.editor.commit();
        // With a null bitmap nothing else is stored, no toast appears and the dialog stays open.
        if (finalImage != null) {
        	LockApplication.selectedImage = finalImage;
            // The encoded string goes under Picutre_gallerys with its own commit, separate from
            // the earlier one.
            String encoded = LockApplication.bitmapToBase64(LockApplication.selectedImage);
            activity.editor.putString("Picutre_gallerys", encoded);
            activity.editor.commit();
            Toast.makeText(activity, "Change Background Successfully !!!!",
                    Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
