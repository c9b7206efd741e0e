/*
 * Background service that places a LockView over other apps as a full-screen overlay window and
 * removes it again. Two receivers, one for screen-off and one for phone-state broadcasts, are
 * registered in onCreate and unregistered in onDestroy. Bound clients get a LockServiceBinder
 * built around this service. lockView is the shared state: it is set when the overlay is added and
 * cleared when it is removed.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * Shows the lock screen when the screen goes off and hides it while the phone rings.
 */
public class Service_locks extends Service {
    LockView lockView;
    private ScreenOffReceiver screenOffReceiver;
    private PhoneStateReceiver phoneStateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        screenOffReceiver = new ScreenOffReceiver(this);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        phoneStateReceiver = new PhoneStateReceiver(this);
        registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        unregisterReceiver(phoneStateReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LockServiceBinder(this);
    }

    @SuppressWarnings("deprecation")
    public void showLockScreen() {
        // Stops a second overlay from being added while one is already showing.
        if (lockView != null)
            return;
        lockView = new LockView(this);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(lockView, params);
    }

    public void hideLockScreen() {
        if (lockView == null)
            return;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(lockView);
        // Cleared so the next showLockScreen builds a fresh LockView, whose constructor rereads
        // its settings.
        lockView = null;
    }
}
