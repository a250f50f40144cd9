/*
 * Click handler for the previous button that moves back one page with the fade animation and does
 * nothing on page 0, the same condition FadeInCallback uses to re-show this button.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

final class PrevButtonListener implements ClickListener {
    final GalleryScreen screen;

    PrevButtonListener(GalleryScreen screen) {
        this.screen = screen;
    }

    // ~ Methods =========================================================================

    @Override
    public final void onClick(ClickableSprite sprite) {
        if (screen.currentPage > 0) {
            screen.animatePageChange(screen.currentPage - 1);
        }
    }
}
