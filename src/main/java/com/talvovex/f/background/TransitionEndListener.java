/*
 * Listener attached to the modifier that a tile click starts on the gallery screen. Its
 * one-argument method does nothing, and its two-argument method disables the screen and hands any
 * pending finish callback to the UI handler.
 */
package com.talvovex.f.background;

import com.talvovex.core.GameContext;

final class TransitionEndListener implements org.andengine.c.a.f {
    final GalleryScreen screen;

    TransitionEndListener(GalleryScreen screen) {
        this.screen = screen;
    }

    // ~ Methods =========================================================================

    @Override
    public final void a(Object pItem) {
    }

    @Override
    public final void a(org.andengine.d.h.f pEntityModifier, Object pItem) {
        // Disable the gallery screen
        screen.b(false);

        // Trigger callback if necessary
        if (screen.finishCallback != null) {
            GameContext.handler.post(screen.finishCallback);
            // Cleared after posting, so one setFinishCallback call yields at most one run.
            screen.finishCallback = null;
        }
    }
}
