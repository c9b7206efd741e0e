package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.app.Activity;
import android.content.Intent;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test support: the lock service connected as Android would connect it, and touches. */
public class TestApp {
    public static Service_locks service;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("Common_names", 0);
    }

    /** Creates the lock service and hands its binder to the connection that the app bound. */
    public static Service_locks connect() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        idle();
        service = Robolectric.buildService(Service_locks.class).create().get();
        for (ServiceConnection connection : shadowOf(app()).getBoundServiceConnections())
            connection.onServiceConnected(new ComponentName(app(), Service_locks.class), service.onBind(null));
        return service;
    }

    public static LockView shown() {
        idle();
        return service.lockView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags the zipper from the top centre down to the given share of its height and lets go. */
    public static void drag(LockView lock, float share) {
        float x = lock.zipImage.getWidth() / 2f;
        float y = lock.zipImage.getHeight() * share;
        touch(lock.zipImage, MotionEvent.ACTION_DOWN, x, 2);
        for (float step = 1; step <= 4; step++)
            touch(lock.zipImage, MotionEvent.ACTION_MOVE, x, y * step / 4);
        touch(lock.zipImage, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Clicks the button and starts the activity that it asks for. */
    public static Activity open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The settings hub, reached from the launcher's Next. */
    public static Second_Act hub() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        connect();
        return (Second_Act) open(Robolectric.buildActivity(MainActivity.class).setup().get(),
                com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.nextBtn);
    }
}
