/*
 * Lists every zipper theme as a tappable image of its first frame and saves the tapped theme's row
 * index through LockPrefs.setBackground. The list length follows LockView.themeImages, so adding a
 * row there adds a tile here. Back shows a loaded interstitial, or else finishes.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The four zipper themes, each shown by its first frame.
 */
public class Theme_chsnger extends Activity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new ThemeChangerAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        LinearLayout themes = (LinearLayout) findViewById(R.id.items);
        for (int i = 0; i < LockView.themeImages.length; i++) {
            // i changes on each pass, so the lambda captures this final copy. Tapping the third
            // tile saves 2.
            final int theme = i;
            ImageView image = new ImageView(this);
            image.setImageResource(LockView.themeImages[i][0]);
            image.setOnClickListener(v -> {
                LockPrefs.setBackground(this, theme);
                Toast.makeText(this, "Theme Applied", Toast.LENGTH_SHORT).show();
            });
            themes.addView(image);
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitial.isLoaded())
            interstitial.show();
        else
            afterAdClosed();
    }

    void afterAdClosed() {
        finish();
    }
}
