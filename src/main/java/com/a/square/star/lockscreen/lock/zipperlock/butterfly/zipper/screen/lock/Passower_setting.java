/*
 * Turns the lock-screen passcode on and off and starts a passcode change. Both the switch and the
 * change dialog write flags into the "Common_names" preferences, and "PassWord_On" is the key
 * LockView reads to decide whether its pin pad appears. An interstitial ad is loaded on creation
 * and shown, if ready, when Back is pressed.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Main_Apps;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Passcode on/off, and the passcode change that the lock screen carries out.
 */
public class Passower_setting extends Activity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passower_setting);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new PasswordSettingAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        Switch passcodeSwitch = (Switch) findViewById(R.id.passcodeSwitch);
        // The saved state is applied before the listener is attached, so this first setChecked
        // writes nothing back.
        passcodeSwitch.setChecked(getSharedPreferences("Common_names", MODE_PRIVATE).getBoolean("PassWord_On", false));
        passcodeSwitch.setOnCheckedChangeListener((button, on) ->
                getSharedPreferences("Common_names", MODE_PRIVATE).edit().putBoolean("PassWord_On", on).commit());
        findViewById(R.id.changeBtn).setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.message_dialog);
            ((TextView) dialog.findViewById(R.id.dialogText)).setText("Choose your new passcode on the lock screen, then confirm it");
            dialog.findViewById(R.id.dialogOk).setOnClickListener(new PasswordSettingDialogDismissListener(this, dialog));
            // Runs on every dismissal of the dialog, not only through its OK button. Any way of
            // closing it therefore turns the passcode on, sets the change flag and shows the lock
            // screen.
            dialog.setOnDismissListener(d -> {
                getSharedPreferences("Common_names", MODE_PRIVATE).edit().putBoolean("PassWord_On", true)
                        .putBoolean("Password_changers", true).commit();
                // If the switch was off, this also fires its listener, which writes the same true
                // value again.
                passcodeSwitch.setChecked(true);
                Main_Apps.showLockScreen();
            });
            dialog.show();
        });
        findViewById(R.id.moreAppsBtn).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to go on play store ?")
                .setPositiveButton("Yes", new MoreAppsClickListener(this))
                .setNegativeButton("No", new DialogCancelListener(this)).show());
    }

    @Override
    public void onBackPressed() {
        // With no ad loaded, the activity finishes at once.
        if (interstitial.isLoaded())
            interstitial.show();
        else
            afterAdClosed();
    }

    void afterAdClosed() {
        finish();
    }
}
