/*
 * Tests for the background controls, driven through AppHarness by tapping toolbar buttons and
 * clicking items in the latest alert dialog. One test walks the mode dialog from the two colour
 * modes to a refused image mode. One feeds camera and gallery results back to the activity as
 * activity results. One checks the mapping from dialog index to mode and to the tile drawn on the
 * Mode button. The button checks compare pixels of the rendered scene with the button art, so they
 * depend on the Mode button sitting at x 667, y 405 and on the art's 58-pixel tiles laid out three
 * to a row.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.talvovex.core.GameContext;
import com.talvovex.kidspainta.AppHarness;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class BackgroundTest extends AppHarness {
    /**
     * Left edges of the Mode and Picture toolbar buttons in scene coordinates; tapToolbar adds 29
     * to reach each button's middle.
     */
    private static final int MODE = 667, PICTURE = 75;

    /**
     * Each tap that opens a dialog makes a newer latest dialog, so this is called again after
     * every tap instead of keeping the result.
     */
    private static ShadowAlertDialog dialog() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The Mode button shows the tile of the mode, as the art has it (3 x 3 tiles of 58). */
    private void assertModeButtonShows(int tile) throws Exception {
        Bitmap art;
        try (InputStream in = activity.getAssets().open("gfx/buttons/backgroundmode.png")) {
            art = BitmapFactory.decodeStream(in);
        }
        Bitmap screen = render();
        for (int y = 20; y < 40; y += 6) {
            // Tile t sits at column t % 3 and row t / 3 of the art, so tile 4 is read at x 58 + 6
            // and y 58 + y; four rows, y 20, 26, 32 and 38, are sampled six pixels in from the
            // button's left edge.
            assertEquals(art.getPixel(tile % 3 * 58 + 6, tile / 3 * 58 + y), screen.getPixel(MODE + 6, 405 + y));
        }
    }

    @Test
    public void theModeDialogSetsColoursAndRefusesImageModesWithoutAnImage() throws Exception {
        launch();
        tapToolbar(MODE);
        // Seven modes are offered, dialog indices 0 to 6.
        assertEquals(7, dialog().getItems().length);
        dialog().clickOnItem(1);
        // Item 1 turns the background behind the blank drawing black, and the button shows tile 1,
        // Color.
        assertEquals(0xff000000, render().getPixel(200, 300));
        assertModeButtonShows(1);

        tapToolbar(MODE);
        assertEquals(1, GameContext.scene.getBackgroundView().getModeIndex());
        // Item 2 is an image mode; with no image loaded it is refused, and the mode index stays at
        // 1.
        dialog().clickOnItem(2);
        // Lets the looper post the refusal toast before it is read.
        run(100);
        assertEquals("Please select a background image first.", toast());
        assertEquals(1, GameContext.scene.getBackgroundView().getModeIndex());

        tapToolbar(MODE);
        dialog().clickOnItem(0);
        assertEquals(0xffffffff, render().getPixel(200, 300));
        assertEquals(0, GameContext.scene.getBackgroundView().getModeIndex());
    }

    /** Reads the picked picture as Android does, where Robolectric would hand back a blank one. */
    @Implements(MediaStore.Images.Media.class)
    public static class ReadingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Item 0 is the camera, expected as ACTION_IMAGE_CAPTURE with no data; any other item must be
     * a gallery pick. The result comes back as RESULT_OK, and run(100) lets the app load it before
     * the caller renders.
     */
    private void pick(int item, Intent result) {
        tapToolbar(PICTURE);
        dialog().clickOnItem(item);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(item == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, request.getAction());
        // The gallery lists the user's own pictures, kept in external media.
        assertEquals(item == 0 ? null : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.getData());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        run(100);
    }

    @Test
    @Config(shadows = ReadingMedia.class)
    public void cameraAndGalleryPicturesBecomeTheCentredBackground() throws Exception {
        launch();
        // A 100 x 80 red picture, written as a PNG to the working directory, becomes the gallery
        // result.
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xffff0000);
        File file = new File("picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(1, new Intent().setData(Uri.fromFile(file)));
        // Loading a picture switches to index 5, whose button tile is 4, Center.
        assertEquals(5, GameContext.scene.getBackgroundView().getModeIndex());
        assertModeButtonShows(4);
        // Centred at its own size: 310..410 x 200..280.
        assertEquals(0xffff0000, render().getPixel(360, 240));
        // x 300 lies left of 310, outside the picture, where the rendered pixel is fully
        // transparent.
        assertEquals(0, render().getPixel(300, 240));

        photo.eraseColor(0xff0000ff);
        // The camera result carries the bitmap itself in the "data" extra, recoloured blue so the
        // swap can be seen.
        pick(0, new Intent().putExtra("data", photo));
        assertEquals(0xff0000ff, render().getPixel(360, 240));

        // A failed read leaves the blue camera picture as the background.
        pick(1, new Intent().setData(Uri.fromFile(new File("missing.png"))));
        assertEquals("Cannot open the file.", toast());
        assertEquals(0xff0000ff, render().getPixel(360, 240));
    }

    @Test
    public void everyModeMapsToItsDialogIndexAndButtonTile() throws Exception {
        // Index 7 is one past the last mode, so no mode is returned.
        assertNull(BackgroundView.modeFromIndex(7));
        assertEquals(BackgroundMode.COLOR, BackgroundView.modeFromIndex(0));
        launch();
        BackgroundView background = GameContext.scene.getBackgroundView();
        background.setImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // The button's tiles read Tiled, Color, Stretch, Original, Center, Zoom.
        int[] tileOfIndex = {1, 1, 0, 2, 3, 4, 5};
        // An image is set first so the image modes at indices 2 to 6 are accepted; each must
        // report its own index back and show its tile.
        for (int index = 6; index >= 2; index--) {
            background.setMode(BackgroundView.modeFromIndex(index));
            assertEquals(index, background.getModeIndex());
            assertModeButtonShows(tileOfIndex[index]);
        }
        // Index 0 shares the Color tile with index 1.
        background.setMode(BackgroundView.modeFromIndex(0));
        assertEquals(0, background.getModeIndex());
        assertModeButtonShows(1);
    }
}
