/* Plain stand-in for the 2D game engine of this app: a region of a texture, from x, at the top. */
package org.andengine.opengl.c.c;

import android.graphics.Rect;

public class d implements b {
    private final org.andengine.opengl.c.d texture;
    protected final float x, width;
    protected float height;

    public d(org.andengine.opengl.c.d texture, float x, float width, float height) {
        this.texture = texture;
        this.x = x;
        this.width = width;
        this.height = height;
    }

    @Override
    public org.andengine.opengl.c.d a() { return texture; }

    @Override
    public void a(float height) { this.height = height; }

    @Override
    public d i() { return new d(texture, x, width, height); }

    @Override
    public Rect source(int tile) { return new Rect((int) x, 0, (int) (x + width), (int) height); }
}
