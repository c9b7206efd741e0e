/*
 * Robolectric tests of the launcher screen, its rate, more-apps and next buttons, and the Fiveone
 * exit screen, with the ad lists served over HTTP by AdServer on a local port. startAdServer()
 * starts AdServer once for the class on a free port. launch() points LockApplication's ad URLs at
 * that server and then starts the launcher activity found through the package manager.
 * waitForGrid() polls until a grid has an adapter and lays it out so its cells exist, and click()
 * presses a button of the latest alert dialog and idles.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Second_Act;
import com.dalbevio.star.myads.AppLinks;
import com.dalbevio.star.myads.Fiveone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import adsnetwork.AdServer;

/** The app's start, as Android starts it: README's start command runs theLauncherShowsThePromotedApps. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Base URL of the server started in startAdServer, shared by every test of the class.
     */
    static String server;
    /**
     * The store link that accepting rate must open; its id is this app's package.
     */
    static final String ownLink = "market://details?id=com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock";

    @BeforeClass
    public static void startAdServer() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address.
        server = "http://127.0.0.1:" + AdServer.start(0).getAddress().getPort();
    }

    /** Points the ad network's URLs at the stand-in and starts the launcher activity the manifest names. */
    static Activity launch() throws ClassNotFoundException {
        // Each of the three URLs has its host part replaced by server; a string without that host
        // part is left unchanged.
        LockApplication.startAdsUrl = LockApplication.startAdsUrl.replace("http://ads.example", server);
        LockApplication.exitAdsUrl = LockApplication.exitAdsUrl.replace("http://ads.example", server);
        LockApplication.fallbackIcon = LockApplication.fallbackIcon.replace("http://ads.example", server);
        Context app = RuntimeEnvironment.getApplication();
        // Queries this package's MAIN/LAUNCHER activities and takes the first, so the test starts
        // whichever activity the manifest marks; if there are none, get(0) throws.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0).get(0);
        Intent start = new Intent().setComponent(new ComponentName(app, launcher.activityInfo.name));
        return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), start).setup().get();
    }

    static GridView waitForGrid(Activity activity, int id) throws InterruptedException {
        GridView grid = (GridView) activity.findViewById(id);
        // Polls for up to 500 rounds of a 10 ms real sleep plus a main-looper idle, about five
        // seconds. Idling alone does not give other threads real time to run. If the adapter is
        // still null after that, the method goes on anyway.
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A GridView creates its cells only on measure and layout, so the grid is sized by hand as
        // a 1080 x 1920 screen before its children are counted.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    static void click(int which) {
        // Acts on the most recent AlertDialog, so it must be called right after the action that
        // shows one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLauncherShowsThePromotedApps() throws Exception {
        Activity main = launch();
        GridView grid = waitForGrid(main, R.id.appList);
        StringBuilder screen = new StringBuilder(main.getClass().getSimpleName() + ":");
        // Collects the text of every touchable Button into one line, printed to standard output
        // together with the adapter count.
        for (View view : main.getWindow().getDecorView().getTouchables())
            if (view instanceof Button)
                screen.append(" [").append(((Button) view).getText()).append("]");
        System.out.println(screen + ", promoted apps: " + grid.getAdapter().getCount());
        // The served list must produce three cells.
        assertEquals(3, grid.getChildCount());
        // Entry 1 of AppLinks' lists holds LockApplication.moreAppsUrl and the fallback icon.
        assertEquals(LockApplication.moreAppsUrl, AppLinks.links.get(1));
        assertEquals(LockApplication.fallbackIcon, AppLinks.icons.get(1));
        // Clicking the third cell starts a view of that cell's store link.
        grid.getChildAt(2).performClick();
        assertEquals("market://details?id=com.example.wallpapers", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineTheLauncherAsksForNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the launcher sets no adapter; the 100 ms sleep and the idle give
        // any pending work time to run first.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((GridView) main.findViewById(R.id.appList)).getAdapter());
        // Confirming rate while offline shows the connection toast.
        main.findViewById(R.id.rateBtn).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Please Check Internet Connection...!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rateBtn).performClick();
        // The negative answer starts nothing; the positive answer opens ownLink.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.rateBtn).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(ownLink, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsOpensThePublisherPage() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.moreAppsBtn).performClick();
        // The negative answer starts nothing; the positive answer opens
        // LockApplication.moreAppsUrl.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.moreAppsBtn).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LockApplication.moreAppsUrl, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void nextAsksForTheOverlayPermissionFirst() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without overlay permission, next opens the manage-overlay settings, shows a dialog that
        // dialogOk closes, and leaves the launcher running.
        main.findViewById(R.id.nextBtn).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        // Once overlays are allowed, next starts Second_Act and finishes the launcher.
        ShadowSettings.setCanDrawOverlays(true);
        main.findViewById(R.id.nextBtn).performClick();
        assertEquals(Second_Act.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitScreenShowsTheExitListAndLeaves() throws Exception {
        Activity main = launch();
        // Back on the launcher asks first: the negative answer keeps it, and the positive answer
        // finishes it.
        main.onBackPressed();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        Fiveone exit = Robolectric.buildActivity(Fiveone.class).setup().get();
        // barniklo finishes a new Fiveone.
        exit.findViewById(R.id.barniklo).performClick();
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(Fiveone.class).setup().get();
        // A second Fiveone fills its grid with four cells, and entry 2 of AppLinks.links is
        // moreAppsUrl.
        GridView grid = waitForGrid(exit, R.id.gridads);
        assertEquals(4, grid.getChildCount());
        assertEquals(LockApplication.moreAppsUrl, AppLinks.links.get(2));
        // The second cell opens its store link.
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.keyboard", shadowOf(exit).getNextStartedActivity().getDataString());
        // Pachafaro starts MainActivity and finishes the exit screen.
        exit.findViewById(R.id.Pachafaro).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
