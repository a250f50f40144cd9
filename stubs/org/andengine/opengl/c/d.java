/* Plain stand-in for the 2D game engine of this app: a texture, which holds a bitmap. */
package org.andengine.opengl.c;

import android.graphics.Bitmap;

public class d {
    protected int width, height;
    protected Bitmap bitmap;

    public int a() { return width; }
    public int b() { return height; }
    public Bitmap bitmap() { return bitmap; }

    /** Loads the texture. */
    public void l() {
    }

    /** Loads the texture again from its sources. */
    public void f() { l(); }

    /** Unloads the texture. */
    public void g() { bitmap = null; }
}
