/*
 * A click handler that calls undo on the PaintScene it was built with, whichever sprite was
 * clicked.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

final class UndoListener implements ClickListener {

    final PaintScene screen;

    UndoListener(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ClickableSprite clickable) {
        screen.undo();
    }
}
