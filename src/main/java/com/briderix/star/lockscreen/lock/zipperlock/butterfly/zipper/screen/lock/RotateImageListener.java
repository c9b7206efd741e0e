/*
 * Rotation button for the Back_imge_acts screen. Each rotated bitmap is written back into the
 * shared LockApplication.selectedImage, so any later reader of that field sees the turned image.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Back_imge_acts;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
/**
 * Each click rotates the shared LockApplication.selectedImage a quarter turn clockwise and shows the new
 * copy.
 */
public class RotateImageListener implements View.OnClickListener {

    private final ImgTouchvi imageView;
	final Back_imge_acts activity;

    public RotateImageListener(Back_imge_acts activity,ImgTouchvi imageView) {
    	this.activity=activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // A null selectedImage throws a NullPointerException that the empty catch swallows, so the
        // click then does nothing.
        try {
            Matrix m = new Matrix();
            m.postRotate(90);
            // Copying the whole source through a 90-degree matrix swaps width and height, so
            // 1080x1920 becomes 1920x1080. The filter flag smooths the resampled pixels.
            LockApplication.selectedImage = Bitmap.createBitmap(LockApplication.selectedImage, 0, 0,
            		LockApplication.selectedImage.getWidth(), LockApplication.selectedImage.getHeight(),
                    m, true);
            imageView.setImageBitmap(LockApplication.selectedImage);
        } catch (Exception e) {
        }
    }
}
