/* Plain stand-in for the 2D game engine of this app: a texture atlas, whose bitmap is drawn from its
 * sources each time it is loaded. */
package org.andengine.opengl.c.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends org.andengine.opengl.c.d {
    private final List<org.andengine.opengl.c.a.a.a.b> sources = new ArrayList<>();

    /** A texture of a whole picture, 720 x 480. */
    public a_2(org.andengine.opengl.c.e textureManager) {
        this(textureManager, 720, 480, org.andengine.opengl.c.f.f);
    }

    public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
        this.width = width;
        this.height = height;
    }

    public void a(org.andengine.opengl.c.a.a.a.b source) { sources.add(source); }
    public void n() { sources.clear(); }

    @Override
    public void l() {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            bitmap.eraseColor(0);
        }
        Canvas canvas = new Canvas(bitmap);
        for (org.andengine.opengl.c.a.a.a.b source : sources) {
            canvas.drawBitmap(source.a(Bitmap.Config.ARGB_8888), 0, 0, null);
        }
    }
}
