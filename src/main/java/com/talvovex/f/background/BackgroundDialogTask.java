/*
 * Builds and shows a single-choice dialog of seven background options, preselecting the position
 * that BackgroundView.getModeIndex reports. The choice is handled by BackgroundModeListener, which
 * receives this task so it can reach the same scene.
 */
package com.talvovex.f.background;

import android.app.AlertDialog;

import com.talvovex.core.GameContext;

final class BackgroundDialogTask implements Runnable {

    final PaintScene screen;

    BackgroundDialogTask(PaintScene screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GameContext.activity);
        builder.setTitle("Select background mode");
        // The order of these labels must match the positions used by BackgroundView.modeFromIndex
        // and getModeIndex, which run from 0 to 6.
        builder.setSingleChoiceItems(new String[]{"White Color", "Black Color", "Tiled", "Stretched",
                "Original", "Center", "Zoom"}, screen.drawingScene.getBackgroundView().getModeIndex(),
                new BackgroundModeListener(this));
        builder.create().show();
    }
}
