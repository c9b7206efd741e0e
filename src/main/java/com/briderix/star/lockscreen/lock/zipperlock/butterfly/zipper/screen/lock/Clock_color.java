/*
 * Picks the colour of the lock screen's time on a ColorPickerView. Apply and Back go to their own
 * listeners. showExitDialog asks a yes/no question whose two answers go to two further listeners.
 * colorApplied starts false and is never read in this class. Back shows the loaded interstitial,
 * or else onAdFinished finishes the screen.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Chooses the colour of the lock screen's time.
 */
public class Clock_color extends Activity {
    InterstitialAd interstitial;
    ColorPickerView colorPicker;
    boolean colorApplied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_screen);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new ClockAdCloseListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        colorPicker = (ColorPickerView) findViewById(R.id.colorPicker);
        findViewById(R.id.applyBtn).setOnClickListener(new ClockColorApplyListener(this));
        findViewById(R.id.backBtn).setOnClickListener(new ClockBackListener(this));
    }

    /**
     * The dialog is created before its buttons are set so that each listener can be handed the
     * dialog to act on.
     */
    void showExitDialog(String message) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new ClockExitDialogListener(this, dialog));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new ClockCancelDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad the screen closes straight away.
        if (interstitial.isLoaded())
            interstitial.show();
        else
            onAdFinished();
    }

    void onAdFinished() {
        finish();
    }
}
