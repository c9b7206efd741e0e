/*
 * Robolectric tests of LockView. It shows time, date, colours, theme and pictures from the
 * settings. Dragging the zipper far enough either unlocks or reveals the passcode pad, while a
 * short drag closes it again. Passcode entry accepts the right code, rejects a wrong one with a
 * shake and vibration, clears on delete and can change the code by choose and confirm. Tests drive
 * the view through clicks and TestApp's drag and idle helpers, and read the results from shown()
 * and the shared preferences.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Main_Apps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockViewTest {

    @Before
    public void setUp() {
        connect();
    }

    /**
     * Each digit character indexes the ten button ids: '4' - '0' is 4, so it clicks Btn_fours.
     */
    private void press(LockView lock, String digits) {
        for (char digit : digits.toCharArray())
            lock.findViewById(new int[]{R.id.Btn_zeros, R.id.Btn_Ones, R.id.Btn_twos, R.id.Btn_threees, R.id.Btn_fours,
                    R.id.Btn_fives, R.id.Btn_sixs, R.id.Btn_sevens, R.id.Btn_eights, R.id.Btn_nines}[digit - '0']).performClick();
    }

    /**
     * Turns the passcode on with the given PIN under "My_name", then drags 95% of the way. The
     * zipper layout is then gone and the pad is ready for digits.
     */
    private LockView lockWithPasscode(String pin) {
        prefs().edit().putBoolean("PassWord_On", true).putString("My_name", pin).commit();
        Main_Apps.showLockScreen();
        LockView lock = shown();
        drag(lock, .95f);
        assertEquals(View.GONE, LockView.lockLayout.getVisibility());
        return lock;
    }

    @Test
    public void showsTimeDateThemePhotoAndWallpaperFromSettings() {
        LockPrefs.setBackground(app(), 2);
        LockPrefs.setTimeColor(app(), Color.RED);
        LockPrefs.setDateColor(app(), Color.GREEN);
        String image = LockApplication.bitmapToBase64(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The same 4 by 4 bitmap, encoded as base64, fills both the gallery picture and the saved
        // photo.
        prefs().edit().putInt("Wallper_News", 83).putString("Picutre_gallerys", image).putString("Images_savings", image).commit();
        LockView lock = new LockView(app());
        assertTrue(lock.timeText.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(lock.getDate(), lock.dateText.getText().toString());
        // The date format is three word characters, a comma with no space, two digits, a space and
        // three word characters.
        assertTrue(lock.getDate().matches("\\w{3},\\d\\d \\w{3}"));
        assertEquals(Color.RED, lock.timeText.getCurrentTextColor());
        assertEquals(Color.GREEN, lock.dateText.getCurrentTextColor());
        // Background setting 2 must show the third_unzip_1 frame on the zip image.
        assertEquals(R.drawable.third_unzip_1, shadowOf(lock.zipImage.getBackground()).getCreatedFromResId());
        assertTrue(lock.findViewById(R.id.relative_mains).getBackground() instanceof BitmapDrawable);
        assertNotNull(((android.widget.ImageView) lock.findViewById(R.id.imageShowPhoto)).getDrawable());
    }

    @Test
    public void unzippingWithoutPasscodeUnlocksWithSound() {
        LockPrefs.setVolumeEnabled(app(), true);
        LockPrefs.setVolumePosition(app(), 3);
        Main_Apps.showLockScreen();
        LockView lock = shown();
        assertTrue(lock.isAttachedToWindow());
        // The player is prepared when the view is shown, from the stored position: 3 maps to
        // R.raw.volume3.
        assertEquals(R.raw.volume3, shadowOf(lock.player).getSourceResId());
        drag(lock, .95f);
        // The sound must still be playing after the lock view is removed, so unlocking does not
        // stop it.
        assertTrue(lock.player.isPlaying());
        assertNull(shown());
        assertFalse(lock.isAttachedToWindow());
    }

    @Test
    public void attachingReleasesThePreviousPlayer() {
        LockView lock = new LockView(app());
        MediaPlayer first = lock.player;
        ((WindowManager) app().getSystemService("window")).addView(lock, new WindowManager.LayoutParams());
        idle();
        // Attaching to a window must release the player made in the constructor, leaving it in
        // END, and put a new one in its place.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, lock.player);
    }

    @Test
    public void lettingGoEarlyClosesTheZipper() {
        Main_Apps.showLockScreen();
        LockView lock = shown();
        // Half the drag is not enough: the same lock stays, and the zipper is back at its first,
        // closed frame.
        drag(lock, .5f);
        assertSame(lock, shown());
        assertEquals(R.drawable.first_unzip_1, shadowOf(lock.zipImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void rightPasscodeUnlocksAfterUnzipping() {
        LockView lock = lockWithPasscode("4711");
        press(lock, "4711");
        assertNull(shown());
    }

    @Test
    public void wrongPasscodeShakesVibratesAndClears() {
        LockView lock = lockWithPasscode("4711");
        press(lock, "1234");
        // A wrong code starts an animation on animLayout and runs the vibrator for 500 ms.
        assertNotNull(lock.animLayout.getAnimation());
        assertEquals(500, shadowOf((Vibrator) app().getSystemService("vibrator")).getMilliseconds());
        // While inputLocked is true, digits are ignored, so the extra 4 leaves enteredPin at
        // "1234".
        assertTrue(lock.inputLocked);
        press(lock, "4");
        assertEquals("1234", lock.enteredPin);
        // Runs pending work until the lock on input ends; then the PIN is empty and the same lock
        // still shows.
        while (lock.inputLocked)
            idle();
        assertEquals("", lock.enteredPin);
        assertSame(lock, shown());
    }

    @Test
    public void deleteClearsDigitsThenBringsTheZipperBack() {
        LockView lock = lockWithPasscode("4711");
        press(lock, "47");
        // The first delete clears all entered digits, not just the last one, and keeps the pad; a
        // second delete on an empty PIN brings the zipper layout back.
        lock.findViewById(R.id.Delete_Btns).performClick();
        assertEquals("", lock.enteredPin);
        assertEquals(View.GONE, LockView.lockLayout.getVisibility());
        lock.findViewById(R.id.Delete_Btns).performClick();
        assertEquals(View.VISIBLE, LockView.lockLayout.getVisibility());
    }

    @Test
    public void changingThePasscodeAsksTwiceAndSavesIt() {
        // With Password_changers set, unzipping leads into choose-then-confirm instead of asking
        // for the current PIN 1234.
        prefs().edit().putBoolean("Password_changers", true).commit();
        LockView lock = lockWithPasscode("1234");
        assertEquals("Choose Passode", lock.passwordText.getText().toString());
        press(lock, "2580");
        assertEquals("Conform Passode", lock.passwordText.getText().toString());
        // A mismatch toasts and goes back to choosing. A matching pair saves 2580, clears
        // Password_changers, keeps PassWord_On and unlocks.
        press(lock, "2581");
        assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals("Choose Passode", lock.passwordText.getText().toString());
        press(lock, "2580");
        press(lock, "2580");
        assertEquals("Change Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("2580", prefs().getString("My_name", ""));
        assertFalse(prefs().getBoolean("Password_changers", true));
        assertTrue(prefs().getBoolean("PassWord_On", false));
        assertNull(shown());
    }
}
