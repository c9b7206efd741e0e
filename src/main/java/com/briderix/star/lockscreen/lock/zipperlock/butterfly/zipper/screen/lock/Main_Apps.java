/*
 * Binds Service_locks with BIND_AUTO_CREATE when the app starts, so the service is created and
 * kept while bound. The static methods reach the service only through the static binder, so they
 * work from any code without a context.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Context;
import android.content.Intent;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockServiceBinder;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Service_locks;

/**
 * The application: binds the lock service when the app starts and reaches it through its binder.
 */
public class Main_Apps extends LockApplication {
    public static LockServiceBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, Service_locks.class), new AppsServiceConnection(this),
                Context.BIND_AUTO_CREATE);
    }

    public static void showLockScreen() {
        // Binding is asynchronous, so until binder is set these calls do nothing.
        if (binder != null)
            binder.getService().showLockScreen();
    }

    public static void hideLockScreen() {
        if (binder != null)
            binder.getService().hideLockScreen();
    }

    /**
     * Unlocking is the same as hiding the lock screen.
     */
    public static void unlock() {
        hideLockScreen();
    }
}
