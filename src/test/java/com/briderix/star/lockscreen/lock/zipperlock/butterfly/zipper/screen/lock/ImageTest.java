/*
 * Robolectric tests of picking, rotating, zooming and saving a wallpaper or photo, and of
 * ImgTouchvi's touch handling on its own. fromThirdAct() reaches a screen behind moreBtn, and
 * pick() answers the system image picker with a generated PNG so that the crop dialog opens. The
 * dialog's rotate and save buttons then act on that image. For the gesture tests, imageView()
 * hosts a 400 x 200 bitmap in an 800 x 800 ImgTouchvi, touch() builds events with any number of
 * pointers, and settle() pumps the looper until touchState is NONE.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import static com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {

    private Activity fromThirdAct(int button) throws Exception {
        // Writes Chalu_che, with itself as the value, into the preferences that prefs() opens,
        // then goes from the hub through moreBtn to the requested screen.
        prefs().edit().putString("Chalu_che", "Chalu_che").commit();
        return open(open(hub(), com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.moreBtn), button);
    }

    /** Answers the image picker with a 40 x 20 image and returns the crop dialog's image view. */
    private ImgTouchvi pick(Activity screen) {
        // The screen must already have started an ACTION_GET_CONTENT request; that intent is
        // reused below as the request being answered.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The picked content is a blank 40 x 20 ARGB bitmap compressed to PNG, so a rotation shows
        // up as a swap of width and height.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picked/1");
        // Registering the bytes with the shadow content resolver lets the app open the URI as if
        // it were a gallery item.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as data, then idles so the crop dialog is up before it
        // is looked up.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return (ImgTouchvi) ShadowDialog.getLatestDialog().findViewById(R.id.cropImage);
    }

    /**
     * Alternates a 10 ms real sleep with 20 ms of main-looper time for up to 100 rounds, about one
     * real second, until touchState is NONE. If touchState never gets there, the loop just ends
     * and the caller's assertions decide.
     */
    private static void settle(ImgTouchvi view) throws InterruptedException {
        for (int i = 0; i < 100 && view.touchState != TouchState.NONE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Builds one MotionEvent with one pointer per x,y pair, in pair order with ids 0, 1 and so on.
     * The same time serves as both down time and event time, so the caller sets each gesture's
     * timing.
     */
    private static void touch(View view, long time, int action, float... xy) {
        // count is half the array length rounded down, so an odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Precision is 1 on both axes, and meta state, buttons, device, edge flags, source and
        // flags are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers about the centre of an 800 x 800 view, spreading from one span to another. */
    private static void pinch(ImgTouchvi view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Both fingers sit at y 400, symmetric about x 400. For a pinch from 200 to 400, the first
        // move has a span of 220 with fingers at 290 and 510, and the tenth reaches 200 and 600.
        touch(view, t, MotionEvent.ACTION_DOWN, 400 - from / 2, 400);
        // ACTION_POINTER_DOWN with pointer index 1 shifted in marks the second finger as the one
        // going down.
        touch(view, t, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 400 - from / 2, 400, 400 + from / 2, 400);
        for (int i = 1; i <= 10; i++) {
            float span = from + (to - from) * i / 10;
            // Moves are 20 ms apart, so the ten moves take 200 ms.
            touch(view, t + 20 * i, MotionEvent.ACTION_MOVE, 400 - span / 2, 400, 400 + span / 2, 400);
        }
        // The second finger lifts at t + 220, and the first lifts on its own 10 ms later.
        touch(view, t + 220, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 400 - to / 2, 400, 400 + to / 2, 400);
        touch(view, t + 230, MotionEvent.ACTION_UP, 400 - to / 2, 400);
    }

    private static void doubleTap(ImgTouchvi view) throws InterruptedException {
        // Two taps at the centre, each held 10 ms and starting 100 ms apart; settle() then runs
        // until touchState is NONE.
        long t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, 400, 400);
        touch(view, t + 10, MotionEvent.ACTION_UP, 400, 400);
        touch(view, t + 100, MotionEvent.ACTION_DOWN, 400, 400);
        touch(view, t + 110, MotionEvent.ACTION_UP, 400, 400);
        settle(view);
    }

    /**
     * Reads the nine entries of the view's image matrix; the tests use MSCALE_X, MTRANS_X and
     * MTRANS_Y.
     */
    private static float[] values(ImgTouchvi view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    private static void assertInBounds(ImgTouchvi view) {
        float[] v = values(view);
        // The image width reported by the view must equal 400 times the x scale, which ties it to
        // the 400-pixel bitmap.
        assertEquals(view.getImageWidth(), 400 * v[Matrix.MSCALE_X], 0.5f);
        // Horizontally the image must cover the whole 800-wide view, within half a pixel.
        assertTrue(v[Matrix.MTRANS_X] <= 0.5f && v[Matrix.MTRANS_X] + view.getImageWidth() >= 799.5f);
        // Vertically the image either covers the view or sits centred. At scale 2 the image is 400
        // high, so top is (800 - 400) / 2 = 200, and MTRANS_Y must be at most 200.5 while MTRANS_Y
        // + 400 is at least 599.5.
        float top = Math.max(0, 800 - view.getImageHeight()) / 2;
        assertTrue(v[Matrix.MTRANS_Y] <= top + 0.5f && v[Matrix.MTRANS_Y] + view.getImageHeight() >= 800 - top - 0.5f);
    }

    @Test
    public void builtInWallpaperIsTheLockScreens() throws Exception {
        Activity wallpapers = fromThirdAct(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.wallpaperBtn);
        ((ViewGroup) wallpapers.findViewById(R.id.items)).getChildAt(2).performClick();
        Main_Apps.showLockScreen();
        // Item 2 of the wallpaper list is checked against R.drawable.bg2 as the lock background.
        assertEquals(R.drawable.bg2, shadowOf(shown().findViewById(R.id.relative_mains).getBackground()).getCreatedFromResId());
    }

    @Test
    public void galleryImageZoomedRotatedAndSavedIsTheWallpaper() throws Exception {
        Activity wallpapers = fromThirdAct(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.wallpaperBtn);
        ((ViewGroup) wallpapers.findViewById(R.id.items)).getChildAt(0).performClick();
        // Item 0 of the list starts the image picker, and pick() answers it.
        ImgTouchvi image = pick(wallpapers);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rotateBtn).performClick();
        // After rotateBtn, LockApplication.selectedImage is 20 wide, which is the 40 x 20 pick
        // turned on its side.
        assertEquals(20, LockApplication.selectedImage.getWidth());
        // Scales the crop view directly by 2 about point 0,0.
        ImgTouchvi.scaleImage(image, 2, 0, 0, false);
        dialog.findViewById(R.id.saveBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(83, prefs().getInt("Wallper_News", 0));
        // The saved image is decoded from the base64 string under Picutre_gallerys and must be as
        // wide as the crop layout.
        Bitmap saved = LockApplication.base64ToBitmap(prefs().getString("Picutre_gallerys", ""));
        View layout = dialog.findViewById(R.id.cropLayout);
        assertEquals(layout.getWidth(), saved.getWidth());
        Main_Apps.showLockScreen();
        // The saved gallery image becomes a bitmap background on the lock view.
        assertTrue(shown().findViewById(R.id.relative_mains).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void photoRotatedAndSavedShowsInPreviewAndOnTheLockScreen() throws Exception {
        Activity photo = fromThirdAct(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.photoBtn);
        // The photo screen's pickBtn starts the picker that pick() answers.
        photo.findViewById(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.pickBtn).performClick();
        pick(photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A second pickBtn click while the crop dialog is open starts no activity.
        photo.findViewById(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.pickBtn).performClick();
        assertNull(shadowOf(photo).getNextStartedActivity());
        dialog.findViewById(R.id.rotateBtn).performClick();
        dialog.findViewById(R.id.saveBtn).performClick();
        assertFalse(dialog.isShowing());
        // The photo is saved as base64 under Images_savings, at the crop layout's width.
        Bitmap saved = LockApplication.base64ToBitmap(prefs().getString("Images_savings", ""));
        View layout = dialog.findViewById(R.id.cropLayout);
        assertEquals(layout.getWidth(), saved.getWidth());
        ImageView preview = (ImageView) photo.findViewById(com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R.id.previewImage);
        // The preview on the photo screen shows a bitmap of the same width.
        assertEquals(layout.getWidth(), ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        Main_Apps.showLockScreen();
        ImageView shown = (ImageView) shown().findViewById(R.id.imageShowPhoto);
        // The lock view's imageShowPhoto shows a bitmap as high as the crop layout.
        assertEquals(layout.getHeight(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
    }

    private ImgTouchvi imageView() {
        // Hosts the view in a plain Activity at 800 x 800 with a 400 x 200 bitmap, and idles the
        // main looper before returning.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImgTouchvi view = new ImgTouchvi(activity, null);
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        activity.setContentView(view, new ViewGroup.LayoutParams(800, 800));
        idle();
        return view;
    }

    @Test
    public void imageFitsThenPinchDragAndFlingKeepItInBounds() throws Exception {
        ImgTouchvi view = imageView();
        // Fitting 400 x 200 into 800 x 800 gives a scale of 800 / 400 = 2, so the image is 800 x
        // 400 and centred at MTRANS_Y (800 - 400) / 2 = 200.
        assertEquals(2f, values(view)[Matrix.MSCALE_X], 0.01f);
        assertEquals(200f, values(view)[Matrix.MTRANS_Y], 0.5f);
        // Spreading the fingers from 200 to 400 apart zooms in, and currentScale must end above
        // 1.5.
        pinch(view, 200, 400);
        settle(view);
        assertTrue(view.currentScale > 1.5f);
        assertInBounds(view);
        float before = values(view)[Matrix.MTRANS_X];
        // Event times start 1000 ms past uptimeMillis so that they come after the pinch's times.
        long t = SystemClock.uptimeMillis() + 1000;
        touch(view, t, MotionEvent.ACTION_DOWN, 400, 400);
        touch(view, t + 200, MotionEvent.ACTION_MOVE, 500, 450);
        // A move to x 2000 would pull the image's left edge past the view's, so MTRANS_X is held
        // at 0, and it was not 0 before the drag.
        touch(view, t + 400, MotionEvent.ACTION_MOVE, 2000, 450);
        assertEquals(0f, values(view)[Matrix.MTRANS_X], 0.5f);
        assertNotEquals(before, 0f, 0.5f);
        assertInBounds(view);
        // Moves leftward 20 px every 10 ms and then releases, which gives the release a leftward
        // speed.
        touch(view, t + 410, MotionEvent.ACTION_MOVE, 1990, 450);
        touch(view, t + 420, MotionEvent.ACTION_MOVE, 1970, 450);
        touch(view, t + 430, MotionEvent.ACTION_UP, 1950, 450);
        float released = values(view)[Matrix.MTRANS_X];
        // Two seconds of looper time let the motion after release run; the image must end more
        // than 50 px left of where it was released and still be in bounds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(values(view)[Matrix.MTRANS_X] < released - 50);
        assertInBounds(view);
    }

    @Test
    public void pinchPastTheLimitsSpringsBackAndDoubleTapToggles() throws Exception {
        ImgTouchvi view = imageView();
        // Spreading from 200 to 1000 leaves currentScale above maxScale right after the fingers
        // lift, and settle() brings it back to exactly maxScale.
        pinch(view, 200, 1000);
        assertTrue(view.currentScale > view.maxScale);
        settle(view);
        assertEquals(view.maxScale, view.currentScale, 0.01f);
        assertInBounds(view);
        // Pinching in from 800 to 100 leaves the scale below minScale until settle() returns it to
        // minScale.
        pinch(view, 800, 100);
        assertTrue(view.currentScale < view.minScale);
        settle(view);
        assertEquals(view.minScale, view.currentScale, 0.01f);
        // From minScale a double tap goes to maxScale and a second one returns to minScale, each
        // time within bounds.
        doubleTap(view);
        assertEquals(view.maxScale, view.currentScale, 0.01f);
        assertInBounds(view);
        doubleTap(view);
        assertEquals(view.minScale, view.currentScale, 0.01f);
        assertInBounds(view);
    }
}
