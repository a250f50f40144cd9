/*
 * Click handler for the next button that advances one page with the fade animation, unless
 * currentPage has reached 256 / tiles.length, which is 64 with four tiles.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

final class NextButtonListener implements ClickListener {
    final GalleryScreen screen;

    NextButtonListener(GalleryScreen screen) {
        this.screen = screen;
    }

    // ~ Methods =========================================================================

    @Override
    public final void onClick(ClickableSprite sprite) {
        if (screen.currentPage < 256 / screen.tiles.length) {
            screen.animatePageChange(screen.currentPage + 1);
        }
    }
}
