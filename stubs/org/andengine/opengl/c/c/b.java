/* Plain stand-in for the 2D game engine of this app: a region of a texture. */
package org.andengine.opengl.c.c;

import android.graphics.Rect;

public interface b {
    org.andengine.opengl.c.d a();

    /** Sets the region's height. */
    void a(float height);

    b i();

    /** Where the given tile lies in the texture's bitmap. */
    Rect source(int tile);
}
