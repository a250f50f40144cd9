/*
 * Tests rules below the user interface by calling the scene objects directly: how many undo steps
 * UndoableCanvas keeps, the order of the palette swatches, refusing a slot that has no brush
 * profile, and the spacing of stamps along a stroke. snapshot floods the whole layer with one
 * colour and then sends an ACTION_UP touch, which records a snapshot, so shown can tell which
 * snapshot is current by reading one pixel.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;
import com.talvovex.filter.BitmapFilter;
import com.talvovex.kidspainta.AppHarness;
import com.talvovex.paint.view.PaintSprite;
import com.talvovex.sprite.PathPlayable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RulesTest extends AppHarness {

    private static void snapshot(UndoableCanvas canvas, int colour) {
        canvas.getCanvas().drawColor(colour);
        canvas.onTouch(new org.andengine.input.a.a_2(0, 0, MotionEvent.ACTION_UP, null));
    }

    private static int shown(UndoableCanvas canvas) {
        return canvas.getBitmap().getPixel(10, 10);
    }

    @Test
    public void undoKeepsFourStepsBackAndANewStrokeDropsTheRedoSteps() {
        launch();
        UndoableCanvas canvas = GameContext.scene.getPrimaryLayer();
        // Six snapshots, coloured 1 to 6 in the low byte.
        for (int i = 1; i <= 6; i++) snapshot(canvas, 0xff000000 | i);
        // From snapshot 6, undo reaches 5, 4, 3 and 2 and then refuses, so four steps back are
        // kept and snapshot 1 is dropped.
        for (int i = 5; i >= 2; i--) {
            assertTrue(canvas.undo());
            assertEquals(0xff000000 | i, shown(canvas));
        }
        assertFalse(canvas.undo());
        // Redo moves forward one step, from 2 to 3.
        assertTrue(canvas.redo());
        assertEquals(0xff000003, shown(canvas));
        // A new snapshot taken after an undo drops the redo steps, so redo fails and undo returns
        // to 3.
        snapshot(canvas, 0xff000007);
        assertFalse(canvas.redo());
        assertTrue(canvas.undo());
        assertEquals(0xff000003, shown(canvas));
    }

    @Test
    public void theSwatchesShowThePaletteColoursInRows() {
        launch();
        int i = 0;
        for (org.andengine.c.c.d area : GameContext.rootScene.d()) {
            if (area instanceof ColorSwatch) {
                ColorSwatch swatch = (ColorSwatch) area;
                // Swatch i holds row i / 5, column i % 5; for example, swatch 7 is row 1, column
                // 2.
                int colour = ColorPalettePanel.PALETTE_COLORS[i / 5][i % 5];
                assertEquals(Color.red(colour) / 255f, swatch.t(), 1e-6);
                assertEquals(Color.green(colour) / 255f, swatch.u(), 1e-6);
                assertEquals(Color.blue(colour) / 255f, swatch.v(), 1e-6);
                assertEquals(1, swatch.w(), 1e-6);
                i++;
            }
        }
        // Twenty-five swatches in all: five rows of five.
        assertEquals(25, i);
    }

    @Test
    public void aSlotWithoutABrushProfileIsRefusedBeforeItIsSaved() {
        launch();
        PaintSprite stray = new PaintSprite(GameContext.scene.getToolbar(), GameContext.dataStore.toolTextures[0],
                GameContext.activity.g());
        // Slot 18 has no brush profile; selectBrush must throw before anything is stored, so
        // CURRENT_TOOL stays at 1.
        stray.slotIndex = 18;
        try {
            GameContext.scene.getToolbar().selectBrush(stray);
            fail();
        } catch (RuntimeException e) {
            assertEquals("No brush profile found.", e.getMessage());
        }
        assertEquals(1, Preferences.prefs.getInt("CURRENT_TOOL", -1));
    }

    @Test
    public void aStrokeStampsAtEvenStepsAndCarriesTheGapOver() {
        launch();
        List<Float> stamps = new ArrayList<>();
        boolean[] visible = {false};
        // The stub brush records the x of each stamp and has radius 10; the stamps below come at
        // steps of 10.
        GameContext.scene.setBrush(new PathPlayable() {
            public void next() {}
            public void previous() {}
            public void load(BitmapFilter filter) {}
            public void draw(Canvas canvas, float x, float y, float angle) { stamps.add(x); }
            public float getRadius() { return 10; }
            public boolean isVisible() { return visible[0]; }
            public boolean isOrientedToStroke() { return false; }
        });
        UndoableCanvas layer = GameContext.scene.getPrimaryLayer();
        // The first call, with true, stamps nothing while the brush reports itself invisible.
        GameContext.scene.paintStroke(layer, layer, 0, 0, true, false);
        assertTrue(stamps.isEmpty());
        // Moving from 0 to 35 stamps at 10, 20 and 30; the 5 left over carries to the next move.
        GameContext.scene.paintStroke(layer, layer, 35, 0, false, false);
        assertEquals(List.of(10f, 20f, 30f), stamps);
        // Moving on to 45 adds only 40: the carried 5 plus 5 more make one step, and 5 is carried
        // again.
        GameContext.scene.paintStroke(layer, layer, 45, 0, false, false);
        assertEquals(List.of(10f, 20f, 30f, 40f), stamps);
        visible[0] = true;
        // With the brush visible, a call with true stamps once, at the start point x 5.
        GameContext.scene.paintStroke(layer, layer, 5, 0, true, false);
        assertEquals(5f, stamps.get(4), 0);
    }
}
