/*
 * Tests saving and sharing the picture. Before each test, external storage is marked mounted and
 * MediaStoreProvider is registered under the media store authority, so the app's insert of the
 * saved image lands in static fields the test can read. Saving writes a 720 x 480 PNG under
 * sdcard/KidsPaint without the toolbar, registers it and shows a toast; with storage unmounted it
 * writes nothing. Share does nothing while imagePath is empty and otherwise sends the last saved
 * picture as a JPEG copy through a chooser.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.talvovex.core.GameContext;
import com.talvovex.kidspainta.AppHarness;

import java.io.File;

import org.junit.Test;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public class SaveAndShareTest extends AppHarness {
    /**
     * Left edges of the Save and Share buttons.
     */
    private static final float SAVE = 414, SHARE = 11;

    /** The media store as the app's target knows it: it keeps the path the app gives. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so the test can read what the app inserted; each insert overwrites both.
         */
        static Uri uri;
        static ContentValues values;

        @Override
        public boolean onCreate() { return true; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            MediaStoreProvider.uri = uri;
            MediaStoreProvider.values = values;
            // Hands back the given URI with id 1 appended, as the URI of the new row.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] arguments, String order) { return null; }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] arguments) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] arguments) { return 0; }
    }

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    private static int savedCount() {
        // File.list gives null while the folder does not exist, which is counted as zero.
        String[] names = new File("sdcard/KidsPaint").list();
        return names == null ? 0 : names.length;
    }

    @Test
    public void saveWritesThePictureWithoutTheControlsAndRegistersIt() {
        launch();
        int toolbarColour = render().getPixel(200, 470);
        // Down and up are sent without running the looper, so the three layers can be checked
        // right after the tap, before run(1500) lets the capture and its callback run.
        touch(MotionEvent.ACTION_DOWN, SAVE + 29, 434);
        touch(MotionEvent.ACTION_UP, SAVE + 29, 434);
        PaintScene toolbar = GameContext.scene.getToolbar();
        assertFalse(toolbar.toolbarLayer.m() || toolbar.mainLayer.m() || toolbar.controlPanel.m());
        run(1500);
        assertTrue(toolbar.toolbarLayer.m() && toolbar.mainLayer.m() && toolbar.controlPanel.m());

        String path = GameContext.imagePath;
        assertTrue(path.startsWith("sdcard/KidsPaint/") && path.endsWith(".png"));
        assertEquals("Screenshot: " + path + " taken!", toast());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(720, saved.getWidth());
        assertEquals(480, saved.getHeight());
        // The pixel at 200, 470 lies under the toolbar on screen but is white in the file, so the
        // toolbar was left out of the saved picture.
        assertNotEquals(toolbarColour, saved.getPixel(200, 470));
        assertEquals(0xffffffff, saved.getPixel(200, 470));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreProvider.uri);
        assertEquals(path, MediaStoreProvider.values.getAsString("_data"));
        // The media store keeps the date taken in milliseconds and the others in seconds.
        long taken = MediaStoreProvider.values.getAsLong(MediaStore.Images.Media.DATE_TAKEN);
        // DATE_ADDED and DATE_MODIFIED equal DATE_TAKEN / 1000 with integer division, so 123456 ms
        // gives 123 s.
        assertEquals(taken / 1000, (long) MediaStoreProvider.values.getAsLong(MediaStore.Images.Media.DATE_ADDED));
        assertEquals(taken / 1000, (long) MediaStoreProvider.values.getAsLong(MediaStore.Images.Media.DATE_MODIFIED));

        // With storage unmounted, Save shows a toast naming the state, writes no file, and leaves
        // the three layers as they were before the tap.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        int count = savedCount();
        tapToolbar(SAVE);
        assertEquals("SD Card unavailable. State found: unmounted", toast());
        assertEquals(count, savedCount());
        assertTrue(toolbar.toolbarLayer.m() && toolbar.mainLayer.m() && toolbar.controlPanel.m());
    }

    @Test
    public void shareSendsTheLastSavedPictureAsJpeg() {
        launch();
        // Nothing is shared before a picture is saved (a fresh start keeps no path).
        GameContext.imagePath = "";
        tapToolbar(SHARE);
        // No activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Saving sets imagePath, so Share now has a picture to send.
        tapToolbar(SAVE);
        tapToolbar(SHARE);
        // The shared copy is written as temporary_file.jpg in external storage and keeps the full
        // 720-pixel width.
        File file = new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg");
        Bitmap shared = BitmapFactory.decodeFile(file.getPath());
        assertEquals(720, shared.getWidth());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // The send intent inside the chooser points at the JPEG through its file: URI.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
