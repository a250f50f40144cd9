/*
 * Holds one PaintScene and ignores the clicked sprite, so any sprite it is attached to triggers
 * the same call.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Click handler that forwards to PaintScene.shareImage.
 */
final class ShareListener implements ClickListener {

    final PaintScene screen;

    ShareListener(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ClickableSprite clickable) {
        screen.shareImage();
    }
}
