/*
 * Menu screen with one button each for the wallpaper list, the lock-screen photo picker, and the
 * clock and date colour screens. It loads an interstitial on creation. Pressing Back shows the ad
 * when it has loaded, and otherwise calls afterAdClosed, which closes the screen.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Back_list;
import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Clock_color;
import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Date_color;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Wallpaper, photo and colour screens.
 */
public class Third_Act extends Activity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_act);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new ThirdActAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.wallpaperBtn).setOnClickListener(v -> startActivity(new Intent(this, Back_list.class)));
        // Back_imge_acts previews the same "Images_savings" photo that LockView draws.
        findViewById(R.id.photoBtn).setOnClickListener(v -> startActivity(new Intent(this, Back_imge_acts.class)));
        findViewById(R.id.clockColorBtn).setOnClickListener(v -> startActivity(new Intent(this, Clock_color.class)));
        findViewById(R.id.dateColorBtn).setOnClickListener(v -> startActivity(new Intent(this, Date_color.class)));
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad, Back finishes straight away.
        if (interstitial.isLoaded())
            interstitial.show();
        else
            afterAdClosed();
    }

    void afterAdClosed() {
        finish();
    }
}
