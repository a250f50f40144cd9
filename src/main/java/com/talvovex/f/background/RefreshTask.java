package com.talvovex.f.background;

/**
 * Runnable that re-attaches the arrow button, then clears the drawing.
 */
final class RefreshTask implements Runnable {

    final PaintScene screen;

    RefreshTask(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.attachArrowButton();
        screen.drawingScene.getPrimaryLayer().clear();
    }
}
