/*
 * Builds a full-screen lock view with a zipper image, a clock, a wallpaper, a photo and a
 * four-digit passcode keypad. The constructor stores the context and calls init, which inflates
 * the layout and runs initViews. initViews reads the theme, sound, colours and passcode settings
 * from LockPrefs and the "Common_names" preferences, and wires the touch, click and handler
 * callbacks. onAttachedToWindow then rereads those settings and resets the zipper, and it relies
 * on the views that initViews found. The zipper frames come from the themeImages row chosen by the
 * static theme. unzip resets the zipper and then either unlocks at once or hides lockLayout,
 * depending on the passcode setting.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Main_Apps;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LockView extends FrameLayout {
    Context context;
    private RelativeLayout wallpaperLayout;
    private ImageView photoImage;
    TextView timeText;
    TextView dateText;
    ImageView zipImage;
    String enteredPin;
    /**
     * Starts as "1234" and is replaced from the "My_name" preference, with the same default, in
     * init, initViews, onAttachedToWindow and unzip.
     */
    String password = "1234";
    TextView passwordText;
    TextView dotOne;
    TextView dotTwo;
    TextView dotThree;
    TextView dotFour;
    LinearLayout animLayout;
    /**
     * Holds the four indicator TextViews in order; initViews sizes the array from dotCount and
     * fills indices 0 to 3.
     */
    TextView[] dots;
    final int dotCount = 4;
    boolean inputLocked = false;
    boolean pinCleared = false;
    Button button0, button1, button2, button3, button4, button5, button6,
            button7, button8, button9;
    Button deleteButton;
    /**
     * Read from "PassWord_On" with a default of false. It decides whether onAttachedToWindow shows
     * passcodeLayout and whether unzip unlocks at once.
     */
    boolean passwordOn = false;
    /**
     * Static, so every LockView shares one reference, and the most recent initViews call replaces
     * it.
     */
    public static RelativeLayout lockLayout;
    public static Animation shakeAnimation;
    private RelativeLayout passcodeLayout;
    /**
     * Set only when volume is between 1 and 10; any other value leaves the previous player, or
     * null, in place. unzip starts it when sound is enabled.
     */
    MediaPlayer player;
    int viewHeight, viewWidth, zipperLeft, zipperRight;
    /**
     * Built in initViews around a FrameHandlerCallback for this view, so each message's arg1 picks
     * the zipper frame that is shown.
     */
    Handler handler;

    /**
     * One row of frame drawables for each theme. Row 0 holds 10 frames (indices 0 to 9), and rows
     * 1 to 3 hold 12 (indices 0 to 11). theme must be between 0 and 3, and a frame index that fits
     * one row may not fit another.
     */
    public static final int[][] themeImages = {
            {R.drawable.first_unzip_1, R.drawable.first_unzip_2,
                    R.drawable.first_unzip_3, R.drawable.first_unzip_4,
                    R.drawable.first_unzip_5, R.drawable.first_unzip_6,
                    R.drawable.first_unzip_7, R.drawable.first_unzip_8,
                    R.drawable.first_unzip_9, R.drawable.first_unzip_10},
            {R.drawable.second_unzip_1, R.drawable.second_unzip_2,
                    R.drawable.second_unzip_3, R.drawable.second_unzip_4,
                    R.drawable.second_unzip_5, R.drawable.second_unzip_6,
                    R.drawable.second_unzip_7, R.drawable.second_unzip_8,
                    R.drawable.second_unzip_9, R.drawable.second_unzip_10,
                    R.drawable.second_unzip_11, R.drawable.second_unzip_12},
            {R.drawable.third_unzip_1, R.drawable.third_unzip_2,
                    R.drawable.third_unzip_3, R.drawable.third_unzip_4,
                    R.drawable.third_unzip_5, R.drawable.third_unzip_6,
                    R.drawable.third_unzip_7, R.drawable.third_unzip_8,
                    R.drawable.third_unzip_9, R.drawable.third_unzip_10,
                    R.drawable.third_unzip_11, R.drawable.third_unzip_12},
            {R.drawable.four_unzip_1, R.drawable.four_unzip_2,
                    R.drawable.four_unzip_3, R.drawable.four_unzip_4,
                    R.drawable.four_unzip_5, R.drawable.four_unzip_6,
                    R.drawable.four_unzip_7, R.drawable.four_unzip_8,
                    R.drawable.four_unzip_9, R.drawable.four_unzip_10,
                    R.drawable.four_unzip_11, R.drawable.four_unzip_12},
           };

    /**
     * Static, so every instance shares it. initViews overwrites it from LockPrefs.
     */
    public static int theme = 0;

    /**
     * After moveZipper(i) this is i + 1. After a handler message it equals arg1, and unzip leaves
     * it at 1.
     */
    int step;

    /**
     * The order matters: the layout must be inflated into this view before initViews can find its
     * children with findViewById. The password settings are read again after initViews.
     */
    @SuppressLint("NewApi")
    private void init() {
        setNavVisibility(true);
        inflate(getContext(), R.layout.main_for_locks, this);
        Log.e("tag", "context is" + getContext().getClass().getCanonicalName());
        initViews();
        SharedPreferences prefs = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        password = prefs.getString("My_name", "1234");
        passwordOn = prefs.getBoolean("PassWord_On", false);
    }

    /**
     * Indices 0 to 10 show the frame with that index and set step to index + 1. For example,
     * moveZipper(3) shows themeImages[theme][3] and leaves step at 4. Any other value, including
     * negatives and anything above 10, takes the default branch: frame 11, step 12.
     */
    final void moveZipper(int index) {
        switch (index) {
            case 0:
                zipImage.setBackgroundResource(themeImages[theme][0]);
                step = 1;
                break;
            case 1:
                zipImage.setBackgroundResource(themeImages[theme][1]);
                step = 2;
                break;
            case 2:
                zipImage.setBackgroundResource(themeImages[theme][2]);
                step = 3;
                break;
            case 3:
                zipImage.setBackgroundResource(themeImages[theme][3]);
                step = 4;
                break;
            case 4:
                zipImage.setBackgroundResource(themeImages[theme][4]);
                step = 5;
                break;
            case 5:
                zipImage.setBackgroundResource(themeImages[theme][5]);
                step = 6;
                break;
            case 6:
                zipImage.setBackgroundResource(themeImages[theme][6]);
                step = 7;
                break;
            case 7:
                zipImage.setBackgroundResource(themeImages[theme][7]);
                step = 8;
                break;
            case 8:
                zipImage.setBackgroundResource(themeImages[theme][8]);
                step = 9;
                break;
            case 9:
                zipImage.setBackgroundResource(themeImages[theme][9]);
                step = 10;
                break;
            case 10:
                zipImage.setBackgroundResource(themeImages[theme][10]);
                step = 11;
                break;
            default:
                zipImage.setBackgroundResource(themeImages[theme][11]);
                step = 12;
                break;
        }
    }


    // Swallows the power, volume, mute and home keys while the lock is shown
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_POWER)
            return true;
        else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN)
            return true;
        else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_MUTE)
            return true;
        else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)
            return true;
        else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME)
            return true;
        // Other keys return false without calling super.dispatchKeyEvent, so no key event reaches
        // the child views through this method.
        return false;
    }

    @SuppressLint("NewApi")
    public void initViews() {
        // theme indexes the rows of themeImages, so the stored value has to be between 0 and 3.
        theme = LockPrefs.getBackground(context);
        // Picks one of ten raw sound resources by position. On this first load, any value outside
        // 1 to 10 leaves player unset.
        volume = LockPrefs.getVolumePosition(context);
        if (volume == 1)
            player = MediaPlayer.create(context, R.raw.volume1);
        else if (volume == 2)
            player = MediaPlayer.create(context, R.raw.volume2);
        else if (volume == 3)
            player = MediaPlayer.create(context, R.raw.volume3);
        else if (volume == 4)
            player = MediaPlayer.create(context, R.raw.volume4);
        else if (volume == 5)
            player = MediaPlayer.create(context, R.raw.volume5);
        else if (volume == 6)
            player = MediaPlayer.create(context, R.raw.voulme6);
        else if (volume == 7)
            player = MediaPlayer.create(context, R.raw.volume7);
        else if (volume == 8)
            player = MediaPlayer.create(context, R.raw.volume8);
        else if (volume == 9)
            player = MediaPlayer.create(context, R.raw.voulme9);
        else if (volume == 10)
            player = MediaPlayer.create(context, R.raw.volume10);
        // Runs before the other lookups and needs the layout that init has already inflated.
        applyWallpaper();
        timeText = (TextView) findViewById(R.id.Time_for_lockscreens);
        dateText = (TextView) findViewById(R.id.Date_for_lockscreens);

        timeText.setText(getTime());
        dateText.setText(getDate());

        timeText.setTextColor(LockPrefs.getTimeColor(context));
        dateText.setTextColor(LockPrefs.getDateColor(context));


        zipImage = (ImageView) findViewById(R.id.zipImageView);
        photoImage = (ImageView) findViewById(R.id.imageShowPhoto);
        SharedPreferences sp = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        // The key name doubles as the default. When nothing is stored, the comparison matches and
        // the photo is left alone; otherwise the stored string is decoded from base64 into a
        // bitmap.
        String path = sp.getString("Images_savings", "Images_savings");
        if (!path.equalsIgnoreCase("Images_savings"))
            photoImage.setImageBitmap(LockApplication.base64ToBitmap(path));

        // Always starts on frame 0 of the chosen theme.
        zipImage.setBackgroundResource(themeImages[theme][0]);

        // new Handler(callback) binds to the looper of the thread running initViews, normally the
        // UI thread that builds the view.
        handler = new Handler(new FrameHandlerCallback(this));

        // The listener gets this view, so it can reach zipImage, step and the other
        // package-visible members.
        zipImage.setOnTouchListener(new ZipperTouchListener(this));

        passcodeLayout = (RelativeLayout) findViewById(R.id.Passcode_relativelayouts);
        lockLayout = (RelativeLayout) findViewById(R.id.secondpart);
        SharedPreferences prefs = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        password = prefs.getString("My_name", "1234");
        passwordOn = prefs.getBoolean("PassWord_On", false);
        // Shown unconditionally here; onAttachedToWindow hides it again when passwordOn is false.
        passcodeLayout.setVisibility(View.VISIBLE);
        enteredPin = "";
        deleteButton = (Button) findViewById(R.id.Delete_Btns);
        deleteButton.setOnClickListener(new PinBackClickListener(this));
        passwordText = (TextView) findViewById(R.id.Password_texts);
        // When a password change is in progress, the prompt is replaced with a text asking for a
        // new passcode.
        if (LockPrefs.isChangingPassword(context))
            passwordText.setText("Choose Passode");
        dotOne = (TextView) findViewById(R.id.One_btns);
        dotTwo = (TextView) findViewById(R.id.One_twos);
        dotThree = (TextView) findViewById(R.id.One_threes);
        dotFour = (TextView) findViewById(R.id.One_fours);
        animLayout = (LinearLayout) findViewById(R.id.Anim_for_Passcodes);
        dots = new TextView[dotCount];
        dots[0] = dotOne;
        dots[1] = dotTwo;
        dots[2] = dotThree;
        dots[3] = dotFour;

        // One listener instance is shared by all ten digit buttons.
        OnClickListener oc = new PinDigitClickListener(this);
        button0 = (Button) findViewById(R.id.Btn_zeros);
        button0.setOnClickListener(oc);
        button1 = (Button) findViewById(R.id.Btn_Ones);
        button1.setOnClickListener(oc);
        button2 = (Button) findViewById(R.id.Btn_twos);
        button2.setOnClickListener(oc);
        button3 = (Button) findViewById(R.id.Btn_threees);
        button3.setOnClickListener(oc);
        button4 = (Button) findViewById(R.id.Btn_fours);
        button4.setOnClickListener(oc);
        button5 = (Button) findViewById(R.id.Btn_fives);
        button5.setOnClickListener(oc);
        button6 = (Button) findViewById(R.id.Btn_sixs);
        button6.setOnClickListener(oc);
        button7 = (Button) findViewById(R.id.Btn_sevens);
        button7.setOnClickListener(oc);
        button8 = (Button) findViewById(R.id.Btn_eights);
        button8.setOnClickListener(oc);
        button9 = (Button) findViewById(R.id.Btn_nines);
        button9.setOnClickListener(oc);
        // Static and reloaded on every initViews call, so all instances end up using the latest
        // loaded animation.
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.ice_shakes);
    }

    @SuppressLint("NewApi")
    final void applyWallpaper() {
        SharedPreferences prefs = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        wallpaperLayout = (RelativeLayout) findViewById(R.id.relative_mains);
        int wallpaperImageNumber = prefs.getInt("Wallper_News", R.drawable.bg1);
        // 83 marks a wallpaper picked from the gallery
        if (wallpaperImageNumber == 83) {
            // The default acts as a sentinel: when no gallery picture is stored, the wallpaper
            // background is left unchanged.
            String path = prefs.getString("Picutre_gallerys", "hahaha");
            if (!path.equalsIgnoreCase("hahaha")) {
                // Kept in a static field of LockApplication rather than in this view.
                LockApplication.backgroundBitmap = LockApplication.base64ToBitmap(path);
                @SuppressWarnings("deprecation")
                BitmapDrawable dr = new BitmapDrawable(getResources(), LockApplication.backgroundBitmap);
                // Wraps the bitmap with this view's Resources so it is scaled for the screen
                // density.
                wallpaperLayout.setBackgroundDrawable(dr);
            }

        } else
            wallpaperLayout
                    .setBackgroundResource(prefs.getInt("Wallper_News", R.drawable.bg1));

    }

    /**
     * Declared after its first use, but field initialisation runs before the constructor body, so
     * initViews sees 1 before overwriting it from LockPrefs.
     */
    private int volume = 1;

    @SuppressLint("NewApi")
    @Override
    protected void onAttachedToWindow() {
        // Runs on every attach, so a new display always starts with the zipper closed on frame 0.
        // It depends on zipImage, passwordText and passcodeLayout, which initViews set during
        // construction.
        zipImage.setBackgroundResource(themeImages[theme][0]);
        setNavVisibility(true);
        // Copies the sound and vibration settings into static LockApplication flags; unzip reads
        // soundEnabled from there.
        LockApplication.soundEnabled = LockPrefs.isVolumeEnabled(context);
        LockApplication.vibrationEnabled = LockPrefs.isVibrateEnabled(context);
        volume = LockPrefs.getVolumePosition(context);
        SharedPreferences sp = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        photoImage = (ImageView) findViewById(R.id.imageShowPhoto);
        String path = sp.getString("Images_savings", "Images_savings");
        if (!path.equalsIgnoreCase("Images_savings"))
            photoImage.setImageBitmap(LockApplication.base64ToBitmap(path));
        SharedPreferences prefs = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        password = prefs.getString("My_name", "1234");
        if (LockPrefs.isChangingPassword(context))
            passwordText.setText("Choose Passode");
        passwordOn = prefs.getBoolean("PassWord_On", false);
        // This is the only place the passcode panel is hidden, so its visibility reflects the
        // preference as of the last attach.
        if (passwordOn) {
            passcodeLayout.setVisibility(View.VISIBLE);
        } else {
            passcodeLayout.setVisibility(View.GONE);
        }
        // Each attach releases the old player and creates a new one for the current volume setting.
        if (player != null)
            player.release();
        if (volume == 1)
            player = MediaPlayer.create(context, R.raw.volume1);

        else if (volume == 2)
            player = MediaPlayer.create(context, R.raw.volume2);
        else if (volume == 3)
            player = MediaPlayer.create(context, R.raw.volume3);
        else if (volume == 4)
            player = MediaPlayer.create(context, R.raw.volume4);
        else if (volume == 5)
            player = MediaPlayer.create(context, R.raw.volume5);
        else if (volume == 6)
            player = MediaPlayer.create(context, R.raw.voulme6);
        else if (volume == 7)
            player = MediaPlayer.create(context, R.raw.volume7);
        else if (volume == 8)
            player = MediaPlayer.create(context, R.raw.volume8);
        else if (volume == 9)
            player = MediaPlayer.create(context, R.raw.voulme9);
        else if (volume == 10)
            player = MediaPlayer.create(context, R.raw.volume10);
        // The superclass call comes last, after all the settings have been reloaded.
        super.onAttachedToWindow();
    }

    @SuppressLint({"NewApi", "SimpleDateFormat"})
    public String getDate() {
        // Formats the weekday abbreviation, a comma with no space, the two-digit day and the month
        // abbreviation, all in the default locale. Each part uses its own new Date.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM");
        String date1 = sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE");
        String date2 = sdf2.format(new Date());

        return date2 + "," + date1;

    }

    @SuppressLint("NewApi")
    public String getTime() {
        // Time.hour runs from 0 to 23 and gives the current local time.
        final Time t = new Time();
        t.setToNow();

        String Hour = t.hour + "";
        String Minute = t.minute + "";
        int H = t.hour;
        String AmPm = Settings.System.getString(context.getContentResolver(),
                Settings.System.TIME_12_24);
        // When the 12/24 setting is null or "12", hours above 12 drop by 12, while 0 and 12 stay
        // as they are. For example, 15:07 becomes "03:07" and 0:05 becomes "00:05". With "24",
        // 15:07 stays "15:07". No AM/PM marker is added.
        if (AmPm == null && 12 < H) {
            Hour = H - 12 + "";

        }
        if (AmPm != null && AmPm.equalsIgnoreCase("12"))
            if (12 < H) {
                Hour = H - 12 + "";
            }
        // Single-digit hours and minutes get a leading zero, so the result always has the form
        // HH:MM.
        if (Hour.length() == 1)
            Hour = "0" + Hour;
        if (Minute.length() == 1)
            Minute = "0" + t.minute;

        return Hour + ":" + Minute;
    }

    // Shows the current time and date, as the zipper is touched
    void updateClock() {
        timeText.setText(getTime());
        dateText.setText(getDate());
    }

    /**
     * The context must be stored before init runs, because init, initViews and applyWallpaper read
     * preferences through this field.
     */
    public LockView(Context context) {
        super(context);
        this.context = context;
        init();

    }

    /**
     * unzip resets this to false.
     */
    boolean zipperDragging = false;

    @SuppressLint("NewApi")
    public void unzip() {
        zipperDragging = false;
        step = 0;
        moveZipper(0);
        SharedPreferences prefs = context.getSharedPreferences("Common_names",
                Context.MODE_PRIVATE);
        password = prefs.getString("My_name", "1234");
        passwordOn = prefs.getBoolean("PassWord_On", false);
        // With the passcode off this unlocks right away: it plays the sound if enabled, shows
        // lockLayout and calls Main_Apps.unlock(). With the passcode on, lockLayout is hidden.
        if (!passwordOn) {
            // player is used without a null check here.
            if (LockApplication.soundEnabled)
                player.start();
            lockLayout.setVisibility(View.VISIBLE);
            Main_Apps.unlock();
            // The argument is not read, so this applies the same immersive flags as every other
            // call.
            setNavVisibility(false);

        } else
            lockLayout.setVisibility(View.GONE);

    }

    @SuppressLint("NewApi")
    void setNavVisibility(boolean visible) {
        // Hides the status and navigation bars, lays the content out behind them, and keeps them
        // hidden (sticky immersive) after a swipe.
        setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


}
