/*
 * Robolectric tests of how the lock service reacts to broadcasts. Screen-off shows a single lock
 * view over other apps, a ringing call removes it and the idle state brings it back. Nothing is
 * shown while the lock setting is off. Each test connects through TestApp and switches the lock on
 * first.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.TestApp.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    @Before
    public void setUp() {
        connect();
        // Storing "Chalu_che" under that same key turns the lock on; lockOffShowsNothing
        // overwrites it with "Off_che".
        prefs().edit().putString("Chalu_che", "Chalu_che").commit();
    }

    private void phone(String state) {
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("state", state));
    }

    @Test
    public void screenOffShowsOneLockScreenOverOtherApps() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        LockView lock = shown();
        assertTrue(lock.isAttachedToWindow());
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // A second screen-off must reuse the view that is showing, not add another.
        assertSame(lock, shown());
    }

    @Test
    public void callHidesTheLockScreenAndItComesBackAfterIt() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        LockView lock = shown();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertNull(shown());
        assertFalse(lock.isAttachedToWindow());
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(shown().isAttachedToWindow());
    }

    @Test
    public void lockOffShowsNothing() {
        prefs().edit().putString("Chalu_che", "Off_che").commit();
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // While the lock is off, even the idle call state must not bring a lock view back.
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertNull(shown());
    }
}
