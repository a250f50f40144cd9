/* Plain stand-in for the 2D game engine of this app: a bitmap source of a given size. */
package org.andengine.opengl.c.a.b;

public abstract class a {
    private final int width, height;

    protected a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int g() { return width; }
    public int h() { return height; }
}
