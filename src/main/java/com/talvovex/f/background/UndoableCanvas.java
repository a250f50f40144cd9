/*
 * A 720 by 480 drawing layer that keeps five bitmap snapshots as undo history. Index 0 holds the
 * newest snapshot, and currentPage counts how many steps back the view is. undo and redo copy that
 * page onto the live canvas. Each clear, and each touch where event.g() is true, calls rollPages.
 * rollPages drops pages newer than currentPage, shifts the rest one slot later and saves the live
 * canvas into page 0. Touches arrive through CanvasTouchArea and are passed on to the
 * DrawingScene.
 */
package com.talvovex.f.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.scene.DrawingScene;
import com.talvovex.sprite.DualCanvasDrawable;
import com.talvovex.ui.CanvasLayer;

public final class UndoableCanvas extends CanvasLayer {

    protected Bitmap[] pageBitmaps;
    /**
     * True for pages that hold a saved state. undo moves only to a marked page.
     */
    protected boolean[] pageDirty;
    protected Canvas[] pageCanvases;
    /**
     * 0 is the newest page, and larger values step further back.
     */
    protected int currentPage;
    private DrawingScene host;

    public UndoableCanvas(DrawingScene drawingScene) {
        super(720, 480, (byte) 0);

        pageBitmaps = new Bitmap[5];
        pageDirty = new boolean[pageBitmaps.length];
        pageCanvases = new Canvas[pageBitmaps.length];

        currentPage = 0;
        host = drawingScene;

        // This sprite sends touches back to onTouch.
        sprite = new CanvasTouchArea(this, textureRegion, SpriteFactory.getVertexBufferManager());
        a(sprite);

        for (int i = 0; i < pageBitmaps.length; ++i) {
            // pages are configured to move up to pageBitmaps.length - 1 undos
            pageBitmaps[i] = Bitmap.createBitmap(
                    720, 480, Bitmap.Config.ARGB_8888);
            pageCanvases[i] = new Canvas(pageBitmaps[i]);
            pageDirty[i] = false;
        }
        // Page 0 is marked although it stays blank, so it serves as the starting state.
        pageDirty[0] = true;
    }

    private void rollPages() {
        // Pages 0 to currentPage-1 are redo states and are discarded here.
        if (currentPage > 0) {
            // Clear dirty flags for the pages we're going to clobber
            for (int j = pageBitmaps.length - currentPage; j < pageBitmaps.length; ++j) {
                pageDirty[j] = false;
            }

            // Move the pages we want to keep to the front
            for (int j = 0; j < pageBitmaps.length - currentPage; ++j) {
                // Dirty flags stay in place during this loop. With five pages and currentPage 2,
                // the bitmaps end in the order 2, 3, 4, 1, 0, and flags 3 and 4 are cleared.
                swapPages(currentPage + j, j, false);
            }

            // At this point, we're in the first frame.
            currentPage = 0;
        }

        // Make space to save the current page.
        for (int j = pageBitmaps.length - 1; j > 0; j--) {
            // [j] = [j-1]
            swapPages(j, j - 1, true);
        }

        // Update the space to show current state
        pageCanvases[0].drawColor(0, PorterDuff.Mode.CLEAR);
        // Before the shift, the bitmap now at page 0 was the last one, so it is cleared above and
        // then filled from the live canvas.
        pageCanvases[0].drawBitmap(canvasTexture.getBitmap(), 0, 0, null);
        pageDirty[0] = true;
    }

    /**
     * The canvas is cleared before drawing, so the transparent parts of the saved page do not keep
     * newer strokes.
     */
    private void restorePage() {
        canvasTexture.getCanvas().drawColor(0, PorterDuff.Mode.CLEAR);
        canvasTexture.getCanvas().drawBitmap(pageBitmaps[currentPage], 0, 0, null);
        texture.f();
    }

    /**
     * Each Bitmap moves together with its Canvas, so every canvas keeps drawing into its own
     * bitmap. Dirty flags move only when swapDirtyFlag is true.
     */
    private void swapPages(int n1, int n2, boolean swapDirtyFlag) {
        // Swap bitmap.
        Bitmap t = pageBitmaps[n1];
        Canvas c = pageCanvases[n1];

        pageBitmaps[n1] = pageBitmaps[n2];
        pageCanvases[n1] = pageCanvases[n2];
        pageBitmaps[n2] = t;
        pageCanvases[n2] = c;

        // Swap dirty flag.
        if (swapDirtyFlag) {
            boolean d = pageDirty[n1];

            pageDirty[n1] = pageDirty[n2];
            pageDirty[n2] = d;
        }
    }

    @Override
    public final void clear() {
        super.clear();
        // rollPages runs after super.clear(), so page 0 takes whatever the canvas holds after
        // clearing, and the clear becomes its own undo step.
        rollPages();
    }

    public final boolean onTouch(org.andengine.input.a.a_2 event) {
        // event.h() forwards the position with false and event.f() with true. Only event.g() saves
        // a snapshot.
        if (event.h()) {
            host.handleTouch(event.b(), event.c(), false);
        } else if (event.f()) {
            host.handleTouch(event.b(), event.c(), true);
        } else if (event.g()) {
            if (host.getBrush() instanceof DualCanvasDrawable) {
                UndoableCanvas primary = host.getPrimaryLayer();
                UndoableCanvas secondary = host.getSecondaryLayer();

                // Merge the secondary layer into the primary one, then clear it.
                primary.getCanvas().drawBitmap(secondary.getBitmap(), 0, 0, null);

                host.getSecondaryLayer().getCanvas().drawColor(0, PorterDuff.Mode.CLEAR);

                // Both layers changed in memory, so both are uploaded.
                host.getPrimaryLayer().uploadTexture();
                host.getSecondaryLayer().uploadTexture();
            }

            // Runs after any merge above, so the snapshot includes it. The selected color is then
            // added to the recent brushes.
            rollPages();
            host.getToolbar().getControlPanel().pushRecentColor();
        }

        return true;
    }

    public final boolean undo() {
        // Moves one page older only if that page exists within the five and is marked. With two
        // saved states, currentPage can go from 0 to 1 but not from 1 to 2 while page 2 is
        // unmarked.
        if (currentPage != pageBitmaps.length - 1 && pageDirty[currentPage + 1]) {
            currentPage++;
            restorePage();
            return true;
        } else {
            return false;
        }
    }

    public final boolean redo() {
        // Page 0 is the newest state, so at page 0 there is nothing to redo and false is returned.
        if (currentPage == 0) {
            return false;
        }

        --currentPage;
        restorePage();

        return true;
    }
}
