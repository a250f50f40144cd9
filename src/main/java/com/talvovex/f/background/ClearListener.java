/*
 * Holds one PaintScene. The clicked sprite passed to onClick is ignored, so one instance can serve
 * any number of sprites.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Click handler that forwards to PaintScene.postExitTask.
 */
final class ClearListener implements ClickListener {

    final PaintScene screen;

    ClearListener(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ClickableSprite clickable) {
        screen.postExitTask();
    }
}
