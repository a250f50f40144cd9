/*
 * Holds one PaintScene. The clicked sprite is ignored, so the same listener can be attached to any
 * number of sprites.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Click handler that forwards to PaintScene.openPageBrowser.
 */
final class OpenListener implements ClickListener {

    final PaintScene screen;

    OpenListener(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ClickableSprite clickable) {
        screen.openPageBrowser();
    }
}
