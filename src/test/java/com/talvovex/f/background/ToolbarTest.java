/*
 * Tests folding the toolbar. The arrow button, the Menu key, the toolbar button at 540, a tap on
 * the canvas and Back each fold it; Back while it is folded finishes the activity. assertExpanded
 * checks the state and that the three layers sit at 390, 0 and 0 when expanded and at 480, -196
 * and -390 when folded.
 */
package com.talvovex.f.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.talvovex.core.GameContext;
import com.talvovex.kidspainta.AppHarness;

import org.junit.Test;

public class ToolbarTest extends AppHarness {

    private static void assertExpanded(boolean expanded) {
        PaintScene toolbar = GameContext.scene.getToolbar();
        assertEquals(expanded, toolbar.isExpanded());
        assertEquals(expanded ? 390 : 480, toolbar.toolbarLayer.r(), 0.01);
        assertEquals(expanded ? 0 : -196, toolbar.mainLayer.r(), 0.01);
        assertEquals(expanded ? 0 : -390, toolbar.controlPanel.r(), 0.01);
    }

    private void key(int code) {
        // Sends a full press, down then up, and runs the looper 1.5 s as tap does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        run(1500);
    }

    @Test
    public void theArrowKeysHideAndOutsideTapsFoldTheToolbar() {
        launch();
        assertExpanded(true);
        tap(412, 199);
        assertExpanded(false);
        tap(412, 15);
        assertExpanded(true);
        key(KeyEvent.KEYCODE_MENU);
        assertExpanded(false);
        key(KeyEvent.KEYCODE_MENU);
        assertExpanded(true);
        tapToolbar(540);
        assertExpanded(false);
        tap(412, 15);
        // The arrow tap has just expanded the toolbar, so this tap on the canvas is what folds it.
        tap(200, 300);
        assertExpanded(false);
        tap(412, 15);
        // The first Back only folds the toolbar; the second, while it is folded, finishes the
        // activity.
        key(KeyEvent.KEYCODE_BACK);
        assertExpanded(false);
        assertFalse(activity.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
