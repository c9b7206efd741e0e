package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockServiceBinder;
// Stores the binder of the connected service in Main_Apps
class AppsServiceConnection implements ServiceConnection {
    private final Main_Apps apps;

    AppsServiceConnection(final Main_Apps apps) {
        this.apps = apps;
    }

    @Override
    public void onServiceConnected(final ComponentName arg0, final IBinder arg1) {
        // Stored in a static field shared by all Main_Apps instances; the cast expects the service
        // to return a LockServiceBinder.
        Main_Apps.binder = (LockServiceBinder) arg1;
    }

    @Override
    public void onServiceDisconnected(final ComponentName arg0) {
    }
}
