/* Plain stand-in for the 2D game engine of this app: the drawing state, over an Android Canvas. */
package org.andengine.opengl.util;

import android.graphics.Canvas;

public final class e {
    public final Canvas canvas;

    public e(Canvas canvas) {
        this.canvas = canvas;
    }

    public void g() { canvas.save(); }
    public void h() { canvas.restore(); }
    public void a(float x, float y) { canvas.translate(x, y); }
    public void c() {
    }
}
