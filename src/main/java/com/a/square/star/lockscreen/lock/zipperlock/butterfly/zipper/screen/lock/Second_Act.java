/*
 * Settings hub that stores whether the lock screen is enabled and opens the passcode, theme, sound
 * and more-settings screens. The enabled flag is kept as a string under the "Chalu_che" key of the
 * "Common_names" preferences. Back shows the interstitial if it has loaded. Otherwise
 * afterAdClosed opens Fiveone and closes this screen.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import com.dalbevio.star.myads.Fiveone;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Settings hub: the lock on/off switch and the settings screens.
 */
public class Second_Act extends Activity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_act);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new SecondActAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        Switch lockSwitch = (Switch) findViewById(R.id.lockSwitch);
        // The flag is on only when the stored string is "Chalu_che". The default "Off_che",
        // returned when nothing is saved, reads as off.
        lockSwitch.setChecked(getSharedPreferences("Common_names", MODE_PRIVATE).getString("Chalu_che", "Off_che").equals("Chalu_che"));
        lockSwitch.setOnCheckedChangeListener((button, on) -> {
            // Saved before any dialog, so the setting holds even if the dialog is ignored. Turning
            // the switch off saves "Off_che" and shows nothing.
            getSharedPreferences("Common_names", MODE_PRIVATE).edit().putString("Chalu_che", on ? "Chalu_che" : "Off_che").commit();
            if (on) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.message_dialog);
                ((TextView) dialog.findViewById(R.id.dialogText)).setText("Lock screen is on");
                dialog.findViewById(R.id.dialogOk).setOnClickListener(new SecondActDialogDismissListener(this, dialog));
                dialog.show();
            }
        });
        findViewById(R.id.passcodeBtn).setOnClickListener(v -> startActivity(new Intent(this, Passower_setting.class)));
        findViewById(R.id.themeBtn).setOnClickListener(v -> startActivity(new Intent(this, Theme_chsnger.class)));
        findViewById(R.id.soundBtn).setOnClickListener(v -> startActivity(new Intent(this, Volume_Act.class)));
        findViewById(R.id.moreBtn).setOnClickListener(v -> startActivity(new Intent(this, Third_Act.class)));
    }

    @Override
    public void onBackPressed() {
        if (interstitial.isLoaded())
            interstitial.show();
        else
            afterAdClosed();
    }

    /**
     * Opens Fiveone before finishing, so leaving this hub lands there.
     */
    void afterAdClosed() {
        startActivity(new Intent(this, Fiveone.class));
        finish();
    }
}
