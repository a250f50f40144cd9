/*
 * A Runnable that calls handleArrowButton on the shared GameContext activity each time it runs.
 */
package com.talvovex.f.background;

import com.talvovex.core.GameContext;

final class ExitTask implements Runnable {

    final PaintScene screen;

    ExitTask(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        GameContext.activity.handleArrowButton();
    }
}
