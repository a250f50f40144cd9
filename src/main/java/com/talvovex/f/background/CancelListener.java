/*
 * Holds the PaintScene given at construction. Each perform call reaches that same scene, and the
 * action keeps no state of its own.
 */
package com.talvovex.f.background;

import com.talvovex.ui.Action;

/**
 * Action that forwards to PaintScene.postDialogTask when performed.
 */
final class CancelListener implements Action {

    final PaintScene screen;

    CancelListener(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        screen.postDialogTask();
    }
}
