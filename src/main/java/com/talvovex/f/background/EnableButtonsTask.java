/*
 * A Runnable that calls b(true) on the scene's main layer, toolbar layer and control panel, in
 * that order.
 */
package com.talvovex.f.background;

final class EnableButtonsTask implements Runnable {

    final PaintScene screen;

    EnableButtonsTask(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.mainLayer.b(true);
        screen.toolbarLayer.b(true);
        screen.controlPanel.b(true);
    }
}
