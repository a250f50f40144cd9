/* Plain stand-in for the 2D game engine of this app: a tiled sprite, which shows one tile of its
 * tiled region. */
package org.andengine.c.e;

public class f extends e {

    public f(org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager) {
        super(0, 0, region, vertexBufferManager);
    }

    public void b(int tile) { this.tile = tile; }
}
