package com.talvovex.f.background;

import com.talvovex.core.GameContext;

/**
 * Asks the activity for a screenshot, with EnableButtonsTask as the callback that brings the
 * hidden controls back after the save, whether it worked or not.
 */
final class CaptureTask implements Runnable {
    final PaintScene screen;

    CaptureTask(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        GameContext.activity.captureScreenshot(new EnableButtonsTask(screen));
    }
}
