/*
 * Tests drawing on the primary layer. A drag paints in the chosen colour, and that colour joins
 * the recent colours. Swatches, the rainbow and recent colours all set the brush colour. Undo,
 * redo and clear step through the snapshots. Each stroke folds the toolbar first so the drag lands
 * on the canvas, then unfolds it so the toolbar buttons can be tapped again.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.talvovex.core.GameContext;
import com.talvovex.kidspainta.AppHarness;

import org.junit.Test;

public class PaintingTest extends AppHarness {
    private static final float ARROW_X = 412, ARROW_EXPANDED_Y = 199, ARROW_COLLAPSED_Y = 15;

    /**
     * Scans all 720 x 480 pixels for an exact ARGB match, so it counts only pixels painted at full
     * strength in that colour.
     */
    private static int count(int colour) {
        Bitmap drawing = GameContext.scene.getPrimaryLayer().getBitmap();
        int n = 0;
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 720; x++) {
                if (drawing.getPixel(x, y) == colour) n++;
            }
        }
        return n;
    }

    private static boolean painted(int x, int y) {
        return Color.alpha(GameContext.scene.getPrimaryLayer().getBitmap().getPixel(x, y)) > 0;
    }

    /**
     * Rebuilds each swatch's colour by passing its t(), u() and v() to GameContext.argb with alpha
     * 1, and compares it with the wanted ARGB.
     */
    private static ColorSwatch swatch(int argb) {
        for (org.andengine.c.c.d area : GameContext.rootScene.d()) {
            if (area instanceof ColorSwatch
                    && GameContext.argb(1, ((ColorSwatch) area).t(), ((ColorSwatch) area).u(), ((ColorSwatch) area).v()) == argb) {
                return (ColorSwatch) area;
            }
        }
        throw new AssertionError("no swatch");
    }

    /**
     * Recent colours are the BrushButtons in list order, so index 0 is the first one found.
     */
    private static BrushButton recentColour(int index) {
        int i = 0;
        for (org.andengine.c.c.d area : GameContext.rootScene.d()) {
            if (area instanceof BrushButton && i++ == index) return (BrushButton) area;
        }
        throw new AssertionError("no recent colour");
    }

    /** Collapses the toolbar, paints a stroke across the canvas at y, and expands it again. */
    private void stroke(float y) {
        tap(ARROW_X, ARROW_EXPANDED_Y);
        drag(100, y, 400, y, 20);
        tap(ARROW_X, ARROW_COLLAPSED_Y);
    }

    @Test
    public void aDragPaintsTheBrushInTheChosenColourAndKeepsTheColour() {
        launch();
        // The palette starts on its last row: dark grey.
        int grey = GameContext.argb(1, 0x45 / 255f, 0x45 / 255f, 0x45 / 255f);
        assertEquals(0, count(grey));
        stroke(300);
        // The stroke runs 300 pixels across, so more than 300 grey pixels shows it was drawn in
        // the palette's grey.
        assertTrue(count(grey) > 300);
        assertTrue(painted(250, 300));
        // The colour just painted with becomes recent colour 0.
        assertEquals(0x45 / 255f, recentColour(0).t(), 1e-6);
        // Lifting took a snapshot: Undo brings back the blank page.
        tapEntity(control(GameContext.dataStore.undoButton));
        assertEquals(0, count(grey));
    }

    @Test
    public void swatchesRainbowAndRecentColoursColourTheBrush() {
        launch();
        tapEntity(swatch(0xffff0000));
        // The tool heads take the colour too (head of brush 3, in the strip).
        assertEquals(0xffff0000, render().getPixel(222, 180));
        stroke(150);
        assertTrue(count(0xffff0000) > 300);

        // The green swatch is replaced by recent colour 0 before painting, so none of the stroke
        // is in that green.
        tapEntity(swatch(0xff3cd600));
        tapEntity(recentColour(0));
        stroke(250);
        assertEquals(0, count(0xff3cd600));
        assertTrue(painted(250, 250));

        tap(674, 332);
        stroke(350);
        boolean red = false, blue = false;
        Bitmap drawing = GameContext.scene.getPrimaryLayer().getBitmap();
        // Samples the 40 rows of x 250 across the stroke at 350; the rainbow tapped at 674, 332
        // must leave at least one strongly red and one strongly blue pixel.
        for (int y = 330; y < 370; y++) {
            int c = drawing.getPixel(250, y);
            red |= Color.red(c) > 200 && Color.blue(c) < 60;
            blue |= Color.blue(c) > 150 && Color.red(c) < 120 && Color.green(c) < 60;
        }
        assertTrue(red && blue);
    }

    @Test
    public void undoAndRedoStepThroughTheSnapshots() {
        launch();
        stroke(250);
        stroke(300);
        // Each undo takes back one stroke; a third undo, past the blank page, only shows a toast.
        tapEntity(control(GameContext.dataStore.undoButton));
        assertTrue(painted(250, 250) && !painted(250, 300));
        tapEntity(control(GameContext.dataStore.undoButton));
        assertTrue(!painted(250, 250) && !painted(250, 300));
        tapEntity(control(GameContext.dataStore.undoButton));
        assertEquals("No more undo available.", toast());

        // 350 is the Redo button's left edge; each tap restores one stroke, in the order they were
        // painted.
        tapToolbar(350);
        assertTrue(painted(250, 250) && !painted(250, 300));
        tapToolbar(350);
        assertTrue(painted(250, 250) && painted(250, 300));
        tapToolbar(350);
        assertEquals("No more redo available.", toast());
    }

    @Test
    public void clearWipesTheDrawingAndCanBeUndone() {
        launch();
        stroke(300);
        // 478 is Clear; clearing is kept as a step, so undo brings the stroke back.
        tapToolbar(478);
        assertTrue(!painted(250, 300));
        tapEntity(control(GameContext.dataStore.undoButton));
        assertTrue(painted(250, 300));
    }
}
