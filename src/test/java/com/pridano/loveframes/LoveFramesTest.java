/*
 * Robolectric tests drive the screens end to end: each starts an activity with setup(), clicks
 * views and reads the intents, dialogs and files the shadows record. Helpers start the menu,
 * follow a menu button to the activity it launches, open the result screen on a path and write a
 * 200x200 JPEG into the save folder. Preferences and files last for the whole test, so counts like
 * the rate dialog's build up over repeated starts.
 */
package com.pridano.loveframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.test.platform.app.InstrumentationRegistry;

import net.londatiga.android.CustomRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

/**
 * Native graphics make Bitmap, Canvas and JPEG encoding real, which the pixel checks after saving
 * need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveFramesTest {

    private static MenuActivity startMenu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private static Activity startFromMenu(int buttonId) throws Exception {
        MenuActivity menu = startMenu();
        menu.findViewById(buttonId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Builds the class named in the menu's intent with that intent, so its extras reach the
        // new screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static ResultActivity startResult(String path) {
        return Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("IMAGE_DATA", path)).setup().get();
    }

    private static String nextUri(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private static CharSequence dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog was shown since the last reset.
        return dialog == null ? null : shadowOf(dialog).getMessage();
    }

    private static Bitmap photo() {
        // Every pixel is 0, so the photo has no red, which frameAndSave's centre check relies on.
        return Bitmap.createBitmap(new int[200 * 200], 200, 200, Bitmap.Config.ARGB_8888);
    }

    private static File savePhoto(String name) throws Exception {
        // The same pictures subfolder the app saves to, so the gallery and result screens find the
        // file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LovelyFrames/" + name);
        file.getParentFile().mkdirs();
        photo().compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        return file;
    }

    @Test
    public void menuStartsWithBannerSelfAdNoticeAndFramesAndItsButtonsWork() {
        MenuActivity menu = startMenu();
        CustomRelativeLayout root = menu.findViewById(R.id.RootView);
        // The banner is taken to be the root's last child.
        View banner = root.getChildAt(root.getChildCount() - 1);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        // TRUE is -1 and an unset rule reads 0, so the AND equals TRUE only when both rules are
        // set.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM] & rules[RelativeLayout.CENTER_HORIZONTAL]);
        menu.findViewById(R.id.SelfAdsView).performClick();
        assertEquals("market://details?id=com.example.loveframespro", nextUri(menu));
        // On this first start the latest dialog is the one-time notice.
        assertEquals(menu.getText(R.string.notice), dialogMessage());
        menu.findViewById(R.id.BtnMenuLike).performClick();
        assertEquals("market://details?id=com.example.loveframes", nextUri(menu));
        menu.findViewById(R.id.BtnMenuMore).performClick();
        assertEquals("market://search?q=pub:Pridano", nextUri(menu));
        List<KeyEvent> seen = new ArrayList<>();
        root.setKeyListener(seen::add);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // Both the down and the up event must reach the listener set on the root.
        assertEquals(2, seen.size());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());

        // After the reset a second start shows nothing: the notice is already flagged and the rate
        // count is only 2.
        ShadowAlertDialog.reset();
        startMenu();
        assertNull(dialogMessage());
    }

    @Test
    public void rateDialogEveryFifthCheckOnMenuAndResultUntilDeclined() throws Exception {
        // Only the fifth start's dialog carries the rate text, matching count % 5.
        for (int start = 1; start <= 5; start++) {
            ShadowAlertDialog.reset();
            assertEquals(start == 5, startMenu().getText(R.string.rate_default_msg).equals(dialogMessage()));
        }
        String path = savePhoto("0.jpg").getPath();
        ResultActivity result = null;
        // The result screen shares rate_count with the menu: after five menu starts, these five
        // reach 10, so the fifth shows the dialog.
        for (int i = 0; i < 5; i++) {
            result = startResult(path);
        }
        assertEquals(result.getText(R.string.rate_msg), dialogMessage());
        // Declining sets rate_done; the dismiss listener finishes the screen once the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(result.isFinishing());
        ShadowAlertDialog.reset();
        for (int i = 0; i < 5; i++) {
            // These would reach 15, but rate_done now keeps the dialog away.
            startResult(path);
        }
        assertNull(dialogMessage());
    }

    /** Answers the photo source, taps the first frame and saves. */
    private static void frameAndSave(Activity screen, String action, Intent answer) throws Exception {
        // The screen asked for its photo during setup, so the request is already recorded.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
        ((ViewGroup) screen.findViewById(R.id.FrameStrip)).getChildAt(0).performClick();
        screen.findViewById(R.id.BtnSave).performClick();

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        String path = result.getStringExtra("IMAGE_DATA");
        assertTrue(path.contains("/Pictures/LovelyFrames/"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        Bitmap framed = BitmapFactory.decodeFile(path);
        // Near the corner the frame's red shows; at the centre the photo's zero red shows, with
        // room for JPEG error.
        assertTrue(Color.red(framed.getPixel(3, 3)) > 150 && Color.red(framed.getPixel(100, 100)) < 50);
    }

    @Test
    public void framePhotoFromTheMenu() throws Exception {
        Activity edit = startFromMenu(R.id.BtnFrameWithPhoto);
        frameAndSave(edit, Intent.ACTION_GET_CONTENT, new Intent().setData(Uri.fromFile(savePhoto("picked.jpg"))));
    }

    @Test
    public void proFramesAreLockedAndCancellingThePickerClosesTheScreen() throws Exception {
        Activity edit = startFromMenu(R.id.BtnFrameWithPhoto);
        ViewGroup strip = edit.findViewById(R.id.FrameStrip);
        // Of five frames, index 2 is at full alpha and index 3 is dimmed, so the lock starts
        // between them.
        assertEquals(5, strip.getChildCount());
        assertEquals(1f, strip.getChildAt(2).getAlpha(), 0f);
        assertTrue(strip.getChildAt(3).getAlpha() < 1f);
        strip.getChildAt(3).performClick();
        // A locked frame opens the pro version's store page instead of framing.
        assertEquals("market://details?id=com.example.loveframespro", nextUri(edit));
        // A cancel with no data makes onActivityResult finish the screen.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void frameCameraShotFromTheMenuAndRemoveTheBannerAfterNineSeconds() throws Exception {
        Activity camera = startFromMenu(R.id.BtnFrameWithCamera);
        ViewGroup container = camera.findViewById(R.id.AdContainer);
        // At 8 seconds the banner is still there and at 9 it is gone.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(1, container.getChildCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, container.getChildCount());
        frameAndSave(camera, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", photo()));
    }

    @Test
    public void galleryShowsItsTextWhenEmptyAndListsNewestFirstWhenShownAgain() throws Exception {
        Activity gallery = startFromMenu(R.id.BtnMenyGallery);
        GridView grid = gallery.findViewById(R.id.GalleryGrid);
        // Nothing is saved yet, so the grid shows its empty view.
        assertTrue(gallery.findViewById(R.id.EmptyText).isShown());

        // Set to 1,000,000 ms, far older than 0.jpg written now, which must sort first.
        savePhoto("1.jpg").setLastModified(1000000L);
        String newer = savePhoto("0.jpg").getPath();
        // Runs onResume again, which lists the folder anew.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(gallery);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult opened = shadowOf(gallery).getNextStartedActivityForResult();
        // Code 0 shows openResult was reached through startActivityForResult.
        assertEquals(0, opened.requestCode);
        assertEquals(newer, opened.intent.getStringExtra("IMAGE_DATA"));
    }

    @Test
    public void resultShowsTheImageAndItsFolderOrClosesOnAnUnreadablePath() throws Exception {
        ResultActivity result = startResult(savePhoto("0.jpg").getPath());
        assertNotNull(((ImageView) result.findViewById(R.id.ResultImage)).getDrawable());
        // saved_in with folderName filled in.
        assertEquals("Saved in LovelyFrames", ((TextView) result.findViewById(R.id.SavedText)).getText().toString());
        // The file does not exist, so decodeFile gives null and the screen finishes.
        assertTrue(startResult("/missing.jpg").isFinishing());
    }
}
