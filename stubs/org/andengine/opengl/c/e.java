/* Plain stand-in for the 2D game engine of this app: the texture manager. */
package org.andengine.opengl.c;

public final class e {

    public void a(d texture) { texture.l(); }
}
