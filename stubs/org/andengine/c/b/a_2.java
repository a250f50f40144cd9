/* Plain stand-in for the 2D game engine of this app: a rectangle filled with its colour; a touch
 * area and a shape. */
package org.andengine.c.b;

import android.graphics.Color;
import android.graphics.Paint;

public class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d, org.andengine.c.d.d {

    public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferManager) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        centerX = Float.NaN;
        centerY = Float.NaN;
    }

    @Override
    public float e() { return width; }

    @Override
    public float f() { return height; }

    @Override
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) { return false; }

    @Override
    public void a(int blendFunction) {
    }

    @Override
    protected void b(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
        Paint paint = new Paint();
        paint.setColor(Color.argb(alpha, red, green, blue));
        gl.canvas.drawRect(0, 0, width, height, paint);
    }
}
