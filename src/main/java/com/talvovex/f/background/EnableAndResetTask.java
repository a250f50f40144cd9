package com.talvovex.f.background;

/**
 * Makes the same three b(true) calls as EnableButtonsTask, then calls showBackgroundSourceDialog.
 */
final class EnableAndResetTask implements Runnable {

    final PaintScene screen;

    EnableAndResetTask(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.mainLayer.b(true);
        screen.toolbarLayer.b(true);
        screen.controlPanel.b(true);
        screen.showBackgroundSourceDialog();
    }
}
