/*
 * Applies the dialog choice: it sets the mode for the list position, then sets white or black for
 * the first two positions, then dismisses the dialog.
 */
package com.talvovex.f.background;

import android.content.DialogInterface;

final class BackgroundModeListener implements DialogInterface.OnClickListener {

    final BackgroundDialogTask dialogTask;

    BackgroundModeListener(BackgroundDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        // For positions 2 to 6, setMode keeps the old mode when no image has been set. The dialog
        // is still dismissed.
        dialogTask.screen.drawingScene.getBackgroundView().setMode(BackgroundView.modeFromIndex(i));
        if (i == 0) {
            // White Color
            dialogTask.screen.drawingScene.getBackgroundView().setColor(1, 1, 1);
        } else if (i == 1) {
            // Black Color
            dialogTask.screen.drawingScene.getBackgroundView().setColor(0, 0, 0);
        }
        di.dismiss();
    }
}
