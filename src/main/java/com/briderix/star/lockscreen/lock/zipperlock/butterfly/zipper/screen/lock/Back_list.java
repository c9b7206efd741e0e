/*
 * Sets the lock screen's wallpaper from one of two sources. A built-in drawable is saved by its
 * resource id under "Wallper_News" in the "Common_names" preferences. A gallery image is decoded
 * into LockApplication.selectedImage and shown in a crop dialog whose rotate, save and cancel
 * buttons each go to their own listener. getLayoutBitmap snapshots a laid-out RelativeLayout as it
 * is drawn. Back shows the loaded interstitial when there is one; otherwise onAdFinished finishes
 * the screen.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The lock screen's wallpaper: a built-in one, or an image from the gallery.
 */
public class Back_list extends Activity {
    /**
     * A tap stores the resource id itself, not an index into this array.
     */
    static final int[] wallpapers = {R.drawable.bg1, R.drawable.bg2};
    InterstitialAd interstitial;
    /**
     * One editor is kept for the activity's life, and each tap commits through it synchronously.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        editor = getSharedPreferences("Common_names", MODE_PRIVATE).edit();
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new BackListAdCloseListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        LinearLayout items = (LinearLayout) findViewById(R.id.items);
        Button gallery = new Button(this);
        gallery.setText("Gallery");
        // Request code 1 is not checked in onActivityResult, so any result that comes back is
        // treated as a picked image.
        gallery.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        items.addView(gallery);
        for (int wallpaper : wallpapers) {
            ImageView image = new ImageView(this);
            image.setImageResource(wallpaper);
            image.setOnClickListener(v -> {
                // commit writes synchronously, so the value is already saved when the toast
                // appears.
                editor.putInt("Wallper_News", wallpaper).commit();
                Toast.makeText(this, "Change Background Successfully !!!!", Toast.LENGTH_LONG).show();
            });
            // Each preview is a fixed 200 by 300 pixels, whatever the drawable's own size.
            items.addView(image, new LinearLayout.LayoutParams(200, 300));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or a stream that cannot be opened gives null, and then
        // nothing is shown.
        Dialog dialog = cropDialog(this, resultCode, data);
        if (dialog == null)
            return;
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.cropLayout);
        ImgTouchvi image = (ImgTouchvi) dialog.findViewById(R.id.cropImage);
        image.matrixChangeListener = new EmptyCallback(this);
        dialog.findViewById(R.id.rotateBtn).setOnClickListener(new RotateListImageListener(this, image));
        dialog.findViewById(R.id.saveBtn).setOnClickListener(new SaveWallpaperListener(this, layout, dialog));
        dialog.findViewById(R.id.cancelBtn).setOnClickListener(new BackListDismissDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Reads the picked image into LockApplication.selectedImage and makes the crop dialog that
     * shows it, or returns null when nothing readable was picked.
     */
    public static Dialog cropDialog(Activity activity, int resultCode, Intent data) {
        // A cancelled picker still calls back, so the result code is checked before the data is
        // touched.
        if (resultCode != RESULT_OK || data == null)
            return null;
        try {
            // The bitmap is kept in a static field so code outside this dialog can reach it.
            // decodeStream returns null rather than throwing when the bytes are not an image, and
            // in that case the dialog is still built.
            LockApplication.selectedImage = BitmapFactory.decodeStream(
                    activity.getContentResolver().openInputStream(data.getData()));
        } catch (Exception e) {
            return null;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.crop_dialog);
        ((ImgTouchvi) dialog.findViewById(R.id.cropImage)).setImageBitmap(LockApplication.selectedImage);
        return dialog;
    }

    /**
     * A snapshot of the layout as it is drawn, or null before it has a size.
     */
    public static Bitmap getLayoutBitmap(RelativeLayout layout) {
        // Before the first layout pass the size is 0, and createBitmap throws on a zero dimension,
        // hence the early null.
        if (layout.getWidth() == 0 || layout.getHeight() == 0)
            return null;
        // ARGB_8888 takes four bytes a pixel, so a 1080 by 1920 layout needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders the layout and its children into the bitmap as they currently appear.
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        if (interstitial.isLoaded())
            interstitial.show();
        else
            onAdFinished();
    }

    void onAdFinished() {
        finish();
    }
}
