/*
 * Robolectric tests that drive the settings hub from TestApp.hub() and then check the lock view
 * that TestApp.shown() reports after a screen-off broadcast. Each test turns the lock on through
 * R.id.lockSwitch and opens a settings screen with open(). It changes a setting there, then calls
 * screenOff() and inspects or drags the returned LockView. press() and item() turn digit strings
 * and list positions into clicks, while drag() and idle() come from TestApp, whose bound service
 * holds the lockView that shown() reads.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Main_Apps;
import com.dalbevio.star.myads.Fiveone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Broadcasts ACTION_SCREEN_OFF to the application and returns what shown() reads after idling
     * the main looper, so a null result means no lock view is up.
     */
    private LockView screenOff() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        return shown();
    }

    /**
     * For each character in order, clicks every touchable Button of the lock whose text equals
     * that character. A character with no matching button is skipped silently, and two buttons
     * with the same text would both be clicked.
     */
    private void press(LockView lock, String digits) {
        for (char digit : digits.toCharArray())
            for (View button : lock.getTouchables())
                if (button instanceof Button && ((Button) button).getText().toString().equals("" + digit))
                    button.performClick();
    }

    /**
     * Returns the child at index of the R.id.items group; the sound test uses positions 0 and 1 as
     * switches and later positions as list entries.
     */
    private View item(Activity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.items)).getChildAt(index);
    }

    @Test
    public void lockSwitchTurnsTheLockScreenOnAndOff() throws Exception {
        Switch lockSwitch = (Switch) hub().findViewById(R.id.lockSwitch);
        lockSwitch.setChecked(true);
        // Turning the switch on shows a dialog that must be confirmed with dialogOk; the next
        // assertion checks that the click dismissed it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the lock switched on, a screen-off broadcast produces a lock view.
        assertNotNull(screenOff());
        Main_Apps.hideLockScreen();
        // Switched off, a screen-off broadcast leaves shown() null.
        lockSwitch.setChecked(false);
        assertNull(screenOff());
    }

    @Test
    public void changedPasscodeAloneUnlocksAndOffTheZipperDoes() throws Exception {
        Second_Act hub = hub();
        ((Switch) hub.findViewById(R.id.lockSwitch)).setChecked(true);
        // The passcode settings screen comes from the hub; its changeBtn asks for confirmation and
        // then puts up the lock view in its choose-passcode mode.
        Activity passcode = open(hub, R.id.passcodeBtn);
        passcode.findViewById(R.id.changeBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        LockView lock = shown();
        assertEquals("Choose Passode", lock.passwordText.getText().toString());
        // The new code is entered twice, 5555 and then 5555 again; after that no lock view is
        // left.
        press(lock, "5555");
        press(lock, "5555");
        assertNull(shown());
        lock = screenOff();
        // Pulls the zipper to 0.95 of its height; with a passcode set, the same view stays and
        // waits for digits.
        drag(lock, .95f);
        // A wrong code, 1234, leaves the same LockView in place.
        press(lock, "1234");
        assertSame(lock, shown());
        // After a wrong code the view sets inputLocked, so the loop idles the main looper until it
        // clears and only then presses the right code.
        while (lock.inputLocked)
            idle();
        press(lock, "5555");
        assertNull(shown());
        ((Switch) passcode.findViewById(R.id.passcodeSwitch)).setChecked(false);
        // With passcodeSwitch off, the zipper drag alone removes the lock view.
        drag(screenOff(), .95f);
        assertNull(shown());
    }

    @Test
    public void chosenThemeIsTheZippersFrames() throws Exception {
        Second_Act hub = hub();
        ((Switch) hub.findViewById(R.id.lockSwitch)).setChecked(true);
        // Position 3 of the theme list is the fourth entry, and its frames are the four_unzip
        // drawables checked below.
        Activity themes = open(hub, R.id.themeBtn);
        item(themes, 3).performClick();
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        LockView lock = screenOff();
        // Before the zipper moves, the first frame is the zip image background.
        assertEquals(R.drawable.four_unzip_1, shadowOf(lock.zipImage.getBackground()).getCreatedFromResId());
        // At zipper step 11 the background is frame 12, one ahead of the step number.
        lock.moveZipper(11);
        assertEquals(R.drawable.four_unzip_12, shadowOf(lock.zipImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void chosenSoundPlaysOnUnlockOnlyWhenSoundIsOn() throws Exception {
        Second_Act hub = hub();
        ((Switch) hub.findViewById(R.id.lockSwitch)).setChecked(true);
        Activity sounds = open(hub, R.id.soundBtn);
        ((Switch) item(sounds, 0)).setChecked(true);
        ((Switch) item(sounds, 1)).setChecked(true);
        // Positions 0 and 1 are switches, so 2 + 4 is the fifth sound entry; the next assertion
        // ties it to R.raw.volume5.
        item(sounds, 2 + 4).performClick();
        LockView lock = screenOff();
        assertEquals(R.raw.volume5, shadowOf(lock.player).getSourceResId());
        // Turning on the second switch is checked through LockApplication.vibrationEnabled.
        assertTrue(LockApplication.vibrationEnabled);
        // Pulling the zipper almost fully down with sound on starts the player.
        drag(lock, .95f);
        assertTrue(lock.player.isPlaying());
        ((Switch) item(sounds, 0)).setChecked(false);
        lock = screenOff();
        drag(lock, .95f);
        assertNull(shown());
        assertFalse(lock.player.isPlaying());
    }

    @Test
    public void leavingTheHubOpensTheExitScreen() throws Exception {
        Second_Act hub = hub();
        // Back on the hub starts Fiveone and finishes the hub.
        hub.onBackPressed();
        assertEquals(Fiveone.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }
}
