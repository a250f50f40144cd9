/* Plain stand-in for the 2D game engine of this app: puts an image of the app's assets into an atlas. */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b {

    public static void a(a_2 atlas, Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            atlas.a(config -> bitmap);
        } catch (IOException e) {
            throw new IllegalArgumentException(assetPath, e);
        }
    }
}
