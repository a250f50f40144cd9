/*
 * Holds one PaintScene and ignores the clicked sprite, so a single instance can serve any sprite
 * it is attached to.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Click handler that forwards to PaintScene.increaseBrushSize.
 */
final class ResetListener implements ClickListener {

    final PaintScene screen;

    ResetListener(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ClickableSprite clickable) {
        screen.increaseBrushSize();
    }
}
