/*
 * Timer callback run partway through a page change that loads the target page into the tiles and
 * then starts a 0-to-1 modifier on each tile, the reverse of the 1-to-0 one animatePageChange
 * applies.
 */
package com.talvovex.f.background;

import org.andengine.b.b.b.a;

final class FadeOutCallback implements a {
    final GalleryScreen screen;

    FadeOutCallback(GalleryScreen screen, int page) {
        this.screen = screen;
        this.page = page;
    }

    // ~ Fields ==========================================================================

    private final int page;

    // ~ Methods =========================================================================
 
    @Override
    public final void a() {
        screen.showPage(page);
        for (int i = 0; i < screen.tiles.length; ++i) {
            // Same A()-then-modifier order that animatePageChange uses for its own modifier.
            screen.tiles[i].A();
            screen.tiles[i].a(new org.andengine.c.a.a(0f, 1f, org.andengine.d.h.a.g.a()));
        }
    }
}
