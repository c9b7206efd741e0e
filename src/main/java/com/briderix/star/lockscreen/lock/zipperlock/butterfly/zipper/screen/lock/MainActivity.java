/*
 * Start screen. It records the screen size and package name in LockApplication statics, loads an
 * interstitial and wires Next, Rate and More Apps to their listeners. When the network is up it
 * runs LoadAppsTask; refreshAppList shows the promoted apps from AppLinks.icons. canNavigate holds
 * navigation back until the app may draw over other apps, and otherwise sends the user to that
 * setting. showAd shows the ad if ready, onAdDismissed requests a fresh one, and Back asks before
 * exiting.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.TextView;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
import com.dalbevio.star.myads.AppLinks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Start screen: the promoted apps, and Next, Rate and More Apps.
 */
public class MainActivity extends Activity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The display size is in pixels and taken once here, so it reflects the orientation at
        // start.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        LockApplication.screenWidth = metrics.widthPixels;
        LockApplication.screenHeight = metrics.heightPixels;
        LockApplication.appPackage = getPackageName();
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new AdClosedListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.nextBtn).setOnClickListener(new NextClickListener(this));
        findViewById(R.id.rateBtn).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.moreAppsBtn).setOnClickListener(new MoreAppsClickListener(this));
        // Without a network no task runs and the list stays empty.
        if (LockApplication.isNetworkAvailable(getApplicationContext()))
            new LoadAppsTask(this).execute();
    }

    /**
     * Builds a new adapter over the current icons on each call, so a call after AppLinks changes
     * shows the new list.
     */
    void refreshAppList() {
        ((GridView) findViewById(R.id.appList)).setAdapter(new AppListAdapter(this, AppLinks.icons));
    }

    boolean canNavigate() {
        // Before API 23 the overlay permission is granted at install, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this))
            return true;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.message_dialog);
        ((TextView) dialog.findViewById(R.id.dialogText)).setText("Allow the lock screen to be drawn over other apps");
        dialog.findViewById(R.id.dialogOk).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
        // Opens the system screen for this package's overlay permission. Returning false tells the
        // caller not to go on, so the user must act again after granting it.
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        return false;
    }

    void showAd() {
        // Nothing happens if no ad has loaded yet.
        if (interstitial.isLoaded())
            interstitial.show();
    }

    void onAdDismissed() {
        // An interstitial can be shown only once, so a new one is requested for the next showAd.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; the answer goes to the Yes and No listeners.
        new AlertDialog.Builder(this).setMessage("Do you want to exit ?")
                .setPositiveButton("Yes", new ExitYesListener(this))
                .setNegativeButton("No", new ExitNoListener(this)).show();
    }
}
