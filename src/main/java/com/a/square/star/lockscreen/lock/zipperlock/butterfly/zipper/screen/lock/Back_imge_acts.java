/*
 * Lets the user choose the photo shown on the lock screen and previews the current one. onCreate
 * loads the saved Base64 photo from the "Common_names" preferences, and the pick button leads to
 * proceed, which opens a content picker for images. When the picker returns, onActivityResult asks
 * Back_list.cropDialog for a crop dialog, wires its rotate, save and cancel buttons, and shows it.
 * The dialog field keeps that dialog so isReady can report whether it is still on screen.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Back_list;
import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.ImgDismissDialogListener;
import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.ImgTouchvi;
import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.RotateImageListener;

/**
 * The photo shown on the lock screen.
 */
public class Back_imge_acts extends Activity {
    ImageView previewImage;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_imge_acts);
        previewImage = (ImageView) findViewById(R.id.previewImage);
        String photo = getSharedPreferences("Common_names", MODE_PRIVATE).getString("Images_savings", "Images_savings");
        // The default equals the key itself, so a matching value means no photo is saved and the
        // preview keeps its layout image.
        if (!photo.equals("Images_savings"))
            previewImage.setImageBitmap(LockApplication.base64ToBitmap(photo));
        findViewById(R.id.pickBtn).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.closeBtn).setOnClickListener(new BackImageCloseListener(this));
    }

    // Ready unless the crop dialog is open.
    boolean isReady() {
        // Also true before any pick, while dialog is still null.
        return dialog == null || !dialog.isShowing();
    }

    void proceed() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked here. The result code and data go to cropDialog, and a null
        // return means no dialog is shown.
        dialog = Back_list.cropDialog(this, resultCode, data);
        if (dialog == null)
            return;
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.cropLayout);
        ImgTouchvi image = (ImgTouchvi) dialog.findViewById(R.id.cropImage);
        image.matrixChangeListener = new BackImageCallback(this);
        dialog.findViewById(R.id.rotateBtn).setOnClickListener(new RotateImageListener(this, image));
        dialog.findViewById(R.id.saveBtn).setOnClickListener(new BackImageSaveListener(this, layout, dialog));
        dialog.findViewById(R.id.cancelBtn).setOnClickListener(new ImgDismissDialogListener(this, dialog));
        dialog.show();
    }
}
