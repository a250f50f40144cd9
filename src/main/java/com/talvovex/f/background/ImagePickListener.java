/*
 * Handles the choice in a background source dialog. Position 0 starts the camera capture intent
 * with request code 1, and position 1 starts the gallery pick intent with request code 0. Any
 * other position does nothing. Results return to the activity's onActivityResult together with the
 * request code given here, and this listener never dismisses the dialog.
 */
package com.talvovex.f.background;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.talvovex.core.GameContext;

final class ImagePickListener implements DialogInterface.OnClickListener {

    final BackgroundSourceDialog outer;

    ImagePickListener(BackgroundSourceDialog dialog) {
        outer = dialog;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        if (i == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            GameContext.activity.startActivityForResult(intent, 1);
        } else if (i == 1) {
            GameContext.activity.startActivityForResult(
                    new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
        }
    }
}
