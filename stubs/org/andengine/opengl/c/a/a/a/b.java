/* Plain stand-in for the 2D game engine of this app: a source of bitmaps for a texture atlas. */
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;

public interface b {
    Bitmap a(Bitmap.Config config);
}
