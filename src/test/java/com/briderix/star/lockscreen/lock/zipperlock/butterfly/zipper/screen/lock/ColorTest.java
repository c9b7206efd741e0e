/*
 * Robolectric tests of the two colour screens reached from the hub through moreBtn. They check
 * that a colour applied there shows on the lock view's time or date text, and that leaving without
 * applying asks first. colorScreen() chains TestApp.open() twice, chooseGreen() touches the picker
 * and applies, and the lock view is then read through TestApp.shown().
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorTest {

    /**
     * Builds a new hub, which connects the lock service again, opens the screen behind moreBtn,
     * and then opens the colour screen behind the given button.
     */
    private Activity colorScreen(int button) throws Exception {
        return open(open(hub(), com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.moreBtn), button);
    }

    /** Touches the picker a third of the way along its hues (green) and applies it. */
    private void chooseGreen(Activity screen) {
        View picker = screen.findViewById(R.id.colorPicker);
        // The picker gets an explicit 360-wide layout so that the touch at x 120 lands one third
        // of the way across it.
        picker.layout(0, 0, 360, 100);
        touch(picker, MotionEvent.ACTION_DOWN, 120, 20);
        screen.findViewById(R.id.applyBtn).performClick();
        assertEquals("Color change successfully", ShadowToast.getTextOfLatestToast());
        // The tests read the lock view through shown() right after this call.
        Main_Apps.showLockScreen();
    }

    @Test
    public void appliedClockColourIsTheTimeColour() throws Exception {
        chooseGreen(colorScreen(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.clockColorBtn));
        LockView lock = shown();
        // Only the time text takes the applied colour; the date text stays white.
        assertEquals(Color.GREEN, ((android.widget.TextView) lock.findViewById(R.id.Time_for_lockscreens)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((android.widget.TextView) lock.findViewById(R.id.Date_for_lockscreens)).getCurrentTextColor());
    }

    @Test
    public void appliedDateColourIsTheDateColour() throws Exception {
        // The same pick applied from dateColorBtn colours the date text instead.
        chooseGreen(colorScreen(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.dateColorBtn));
        assertEquals(Color.GREEN, ((android.widget.TextView) shown().findViewById(R.id.Date_for_lockscreens)).getCurrentTextColor());
    }

    @Test
    public void backWithoutApplyingAsksFirst() throws Exception {
        Activity screen = colorScreen(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.clockColorBtn);
        screen.findViewById(R.id.backBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back without applying brings up this confirmation.
        assertEquals("Do you want to back without change color ?", shadowOf(dialog).getMessage());
        // The negative answer keeps the colour screen open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.backBtn).performClick();
        // The positive answer finishes the screen, and the stored time colour stays white because
        // nothing was applied.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(Color.WHITE, com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockPrefs.getTimeColor(app()));
        screen = colorScreen(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.dateColorBtn);
        // After applyBtn, even with no picker touch, back finishes the screen with no dialog
        // clicked.
        screen.findViewById(R.id.applyBtn).performClick();
        screen.findViewById(R.id.backBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
