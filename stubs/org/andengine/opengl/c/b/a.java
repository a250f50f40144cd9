/* Plain stand-in for the 2D game engine of this app: a texture decoded from a stream. */
package org.andengine.opengl.c.b;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class a extends org.andengine.opengl.c.d {

    public a(org.andengine.opengl.c.e textureManager, org.andengine.d.a.a.a.a opener,
            org.andengine.opengl.c.f options) throws IOException {
        try (InputStream in = opener.a()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Cannot decode the texture.");
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
