/* Plain stand-in for the 2D game engine of this app: the engine options, of which only the camera
 * is used. */
package org.andengine.b.c;

public final class b {
    public final org.andengine.b.a.a_2 camera;

    public b(e orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }

    public b c() { return this; }
    public b d() { return this; }
    public void b() {
    }
}
