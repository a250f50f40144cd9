/*
 * Tests the picture book. It opens on the page saved as CURRENT_PAGE, pages forward and back with
 * the buttons at the foot of the screen, and stops at page 64. Tapping a tile clears the drawing,
 * puts that picture over it and closes the book. The final check compares every seventh pixel of
 * the picture asset, where the asset is opaque, with the rendered scene.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;
import com.talvovex.kidspainta.AppHarness;

import java.io.InputStream;

import org.junit.Test;

public class PagesTest extends AppHarness {
    private static final float PREV_X = 17, NEXT_X = 677, BUTTONS_Y = 442;

    private static int page() {
        return Preferences.prefs.getInt("CURRENT_PAGE", -1);
    }

    @Test
    public void theBookTurnsPagesAndPutsTheTappedPictureOverAClearedDrawing() throws Exception {
        launch();
        // Set after launch but before the book opens, so opening reads page 63.
        Preferences.prefsEditor.putInt("CURRENT_PAGE", 63).commit();
        // Folds the toolbar so the drag paints on the canvas; the tap at y 15 unfolds it again.
        tap(412, 199);
        drag(100, 300, 400, 300, 10);
        assertTrue(Color.alpha(GameContext.scene.getPrimaryLayer().getBitmap().getPixel(250, 300)) > 0);
        tap(412, 15);

        tapToolbar(287);
        GalleryScreen book = GameContext.scene.getOverlay();
        assertTrue(book.m());
        assertEquals(63, book.currentPage);
        tap(NEXT_X, BUTTONS_Y);
        // Each page turn is written back to CURRENT_PAGE.
        assertEquals(64, page());
        // The last page shows only picture 256, and there is no page after it.
        assertFalse(book.tiles[1].m() || book.nextButton.m());
        // Next on the last page leaves it at 64.
        tap(NEXT_X, BUTTONS_Y);
        assertEquals(64, page());
        tap(PREV_X, BUTTONS_Y);
        tap(PREV_X, BUTTONS_Y);
        assertEquals(62, page());

        // Tile 1 (below tile 0) shows picture 4 * 62 + 1, scaled into 256 x 170 at 72, 270.
        tap(72 + 100, 270 + 80);
        Bitmap picture;
        try (InputStream in = activity.getAssets().open("gfx/foregrounds/249.png")) {
            picture = BitmapFactory.decodeStream(in);
        }
        Bitmap screen = render();
        int shown = 0;
        for (int y = 40; y < 480; y += 7) {
            for (int x = 0; x < 720; x += 7) {
                if (Color.alpha(picture.getPixel(x, y)) == 255) {
                    assertEquals(picture.getPixel(x, y), screen.getPixel(x, y));
                    shown++;
                }
            }
        }
        // More than ten matches are required, so the loop cannot pass on a picture that has almost
        // no opaque pixels.
        assertTrue(shown > 10);
        assertFalse(book.m());
        // Once the book is closed, the toolbar's arrow button is back at the head of
        // rootScene.d().
        assertSame(GameContext.scene.getToolbar().arrowButton, GameContext.rootScene.d().get(0));
        // The stroke painted before opening the book is gone from the primary layer.
        assertEquals(0, Color.alpha(GameContext.scene.getPrimaryLayer().getBitmap().getPixel(250, 300)));
    }
}
