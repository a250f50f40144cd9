/* Plain stand-in for the 2D game engine of this app: an animated sprite; nothing animates, b() shows
 * the selected tile (1). */
package org.andengine.c.e;

public class a_2 extends f {

    public a_2(org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager) {
        super(region, vertexBufferManager);
    }

    public void a() {
    }

    public void b() { b(1); }
}
