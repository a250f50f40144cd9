/* Plain stand-in for the 2D game engine of this app: a region split into n x n tiles, numbered row
 * by row. */
package org.andengine.opengl.c.c;

import android.graphics.Rect;

public final class f extends d implements c {
    private final int n;

    private f(org.andengine.opengl.c.d texture, float width, float height, int n) {
        super(texture, 0, width, height);
        this.n = n;
    }

    public static f a(org.andengine.opengl.c.d texture, float width, float height, int n) {
        return new f(texture, width, height, n);
    }

    public f k() { return new f(a(), width, height, n); }

    @Override
    public Rect source(int tile) {
        int tileWidth = (int) width / n, tileHeight = (int) height / n;
        int left = tile % n * tileWidth, top = tile / n * tileHeight;
        return new Rect(left, top, left + tileWidth, top + tileHeight);
    }
}
