/*
 * Timer callback run at the end of a page change that re-shows the previous and next buttons
 * hidden by animatePageChange, each only if a page exists in that direction.
 */
package com.talvovex.f.background;

import org.andengine.b.b.b.a;

final class FadeInCallback implements a {
    final GalleryScreen screen;

    FadeInCallback(GalleryScreen screen, int page) {
        this.screen = screen;
        this.page = page;
    }

    // ~ Fields ==========================================================================

    private final int page;

    // ~ Methods =========================================================================

    @Override
    public final void a() {
        // Show the page buttons that still lead somewhere
        if (page > 0) {
            screen.prevButton.b(true);
        }
        // With four tiles the limit is 256 / 4 = 64, so on page 64 the next button stays hidden.
        if (page < 256 / screen.tiles.length) {
            screen.nextButton.b(true);
        }
    }
}
