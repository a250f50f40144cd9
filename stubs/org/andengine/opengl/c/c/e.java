/* Plain stand-in for the 2D game engine of this app: makes the region of a whole texture. */
package org.andengine.opengl.c.c;

public final class e {

    public static d a(org.andengine.opengl.c.d texture) {
        return new d(texture, 0, texture.a(), texture.b());
    }
}
