/*
 * Lets the user turn the lock screen's sound and vibration on or off and pick one of the ten
 * unlock sounds, playing each one as it is picked. Every choice is written straight to LockPrefs,
 * so there is no save step. An interstitial ad starts loading when the screen opens. Back shows
 * that ad if it is ready; otherwise afterAdClosed finishes the screen at once.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ten unlock sounds, and the sound and vibration switches.
 */
public class Volume_Act extends Activity {
    /**
     * Indexed by position minus one, so the button labelled Sound 3 plays sounds[2] and stores
     * position 3; LockViewTest expects R.raw.volume3 for position 3, so this order must stay.
     */
    static final int[] sounds = {R.raw.volume1, R.raw.volume2, R.raw.volume3, R.raw.volume4, R.raw.volume5,
            R.raw.voulme6, R.raw.volume7, R.raw.volume8, R.raw.voulme9, R.raw.volume10};
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new VolumeActAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        LinearLayout items = (LinearLayout) findViewById(R.id.items);
        Switch sound = new Switch(this);
        sound.setText("Sound");
        // Each switch starts from the stored setting and writes every change back as it happens.
        sound.setChecked(LockPrefs.isVolumeEnabled(this));
        sound.setOnCheckedChangeListener((button, on) -> LockPrefs.setVolumeEnabled(this, on));
        items.addView(sound);
        Switch vibrate = new Switch(this);
        vibrate.setText("Vibration");
        vibrate.setChecked(LockPrefs.isVibrateEnabled(this));
        vibrate.setOnCheckedChangeListener((button, on) -> LockPrefs.setVibrateEnabled(this, on));
        items.addView(vibrate);
        for (int i = 0; i < sounds.length; i++) {
            // Positions run from 1 to 10, and the position is what gets stored, not the resource
            // id.
            final int volume = i + 1;
            Button button = new Button(this);
            button.setText("Sound " + volume);
            button.setOnClickListener(v -> {
                MediaPlayer player = MediaPlayer.create(this, sounds[volume - 1]);
                // MediaPlayer.create returns null when the sound cannot be prepared; the choice is
                // still saved in that case.
                if (player != null)
                    player.start();
                LockPrefs.setVolumePosition(this, volume);
            });
            items.addView(button);
        }
    }

    @Override
    public void onBackPressed() {
        // If the ad has not loaded, or failed to load, the screen closes without it.
        if (interstitial.isLoaded())
            interstitial.show();
        else
            afterAdClosed();
    }

    void afterAdClosed() {
        finish();
    }
}
