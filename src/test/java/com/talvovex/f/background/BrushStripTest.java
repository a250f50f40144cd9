/*
 * Tests the brush strip and the size buttons: which brush is chosen on start from the CURRENT_TOOL
 * preference, how tapping a brush selects, stores and previews it, how the strip scrolls and snaps
 * back within its bounds, and how brush size steps up and down. preview reads the private
 * mainCanvas of PaintScene by reflection and copies its bitmap, so later drawing cannot change a
 * snapshot taken before a tap.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;
import com.talvovex.kidspainta.AppHarness;
import com.talvovex.paint.view.ScrollablePage;
import com.talvovex.sprite.CircleBrushSprite;
import com.talvovex.sprite.PathBitmapSprite;
import com.talvovex.ui.CanvasLayer;

import java.lang.reflect.Field;

import org.junit.Test;

public class BrushStripTest extends AppHarness {

    private static Bitmap preview() throws Exception {
        Field field = PaintScene.class.getDeclaredField("mainCanvas");
        field.setAccessible(true);
        return ((CanvasLayer) field.get(GameContext.scene.getToolbar())).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    private static ScrollablePage strip() {
        // Returns the first ScrollablePage among the areas listed by rootScene.d().
        for (org.andengine.c.c.d area : GameContext.rootScene.d()) {
            if (area instanceof ScrollablePage) return (ScrollablePage) area;
        }
        throw new AssertionError("no strip");
    }

    @Test
    public void startSelectsTheSavedBrushOnTheLastPaletteRow() {
        launch();
        assertTrue(GameContext.scene.getToolbar().isExpanded());
        assertTrue(GameContext.scene.getBrush() instanceof CircleBrushSprite);
        // With no saved choice, brush 1 is selected and stored at once as CURRENT_TOOL 1.
        assertEquals(1, Preferences.prefs.getInt("CURRENT_TOOL", -1));
        ColorSwatch lastRow = (ColorSwatch) GameContext.scene.getToolbar().controlPanel.selectedSwatch;
        assertEquals(0x45 / 255f, lastRow.t(), 1e-6);

        // commit writes at once, so the second launch reads slot 16.
        Preferences.prefsEditor.putInt("CURRENT_TOOL", 16).commit();
        launch();
        assertEquals(16, GameContext.scene.getToolbar().selectedBrush.slotIndex);
    }

    @Test
    public void tappingABrushSelectsSavesAndPreviewsIt() throws Exception {
        launch();
        Bitmap before = preview();
        // Brush 3: 30 + 50 * 3 into the strip, which rests at x 20; unselected brushes stand at y 143.
        tap(20 + 180 + 22, 160);
        assertTrue(GameContext.scene.getBrush() instanceof PathBitmapSprite);
        assertFalse(GameContext.scene.getBrush() instanceof CircleBrushSprite);
        // Selecting stores the slot index straight away.
        assertEquals(3, Preferences.prefs.getInt("CURRENT_TOOL", -1));
        assertFalse(before.sameAs(preview()));
    }

    @Test
    public void theStripScrollsAndSnapsBackWithinItsBounds() {
        launch();
        ScrollablePage strip = strip();
        assertEquals(20, strip.q(), 0.01);
        // A drag to the right, past the strip's start, leaves the value at 20.
        drag(250, 110, 330, 110, 10);
        assertEquals(20, strip.q(), 0.01);
        // A fast fling left runs past the last brush and snaps back to the strip's end.
        drag(410, 110, 160, 110, 3);
        // The far bound is -640.
        assertEquals(-640, strip.q(), 0.01);
        drag(100, 110, 200, 110, 10);
        // A 100-pixel drag back to the right moves the strip from -640 to about -540.
        assertEquals(-540, strip.q(), 2);
    }

    @Test
    public void biggerAndSmallerStepThroughTheSizesAndStopAtTheEnds() {
        launch();
        float[] radii = new float[6];
        // The radius is read before each tap, so radii[i] is the size after i taps of the add
        // button.
        for (int i = 0; i < radii.length; i++) {
            radii[i] = GameContext.scene.getBrush().getRadius();
            tapEntity(control(GameContext.dataStore.addButton));
        }
        // Brush 1 grows through 16, 24, 32, 48 and 64 pixels: 5 % of the half diagonal.
        assertEquals(Math.hypot(8, 8) * 0.05, radii[0], 1e-4);
        assertTrue(radii[1] > radii[0] && radii[4] > radii[3]);
        assertEquals(Math.hypot(32, 32) * 0.05, radii[5], 1e-4);
        // At 64 pixels after four taps, the fifth tap changes nothing.
        assertEquals(radii[4], radii[5], 0);
        // 603 is the smaller button's left edge; five taps go 48, 32, 24, 16, and the last one
        // stays at 16.
        for (int i = 0; i < 5; i++) tapToolbar(603);
        assertEquals(radii[0], GameContext.scene.getBrush().getRadius(), 0);
    }
}
