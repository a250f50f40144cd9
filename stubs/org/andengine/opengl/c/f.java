/* Plain stand-in for the 2D game engine of this app: texture options. */
package org.andengine.opengl.c;

public final class f {
    public static final f f = new f();
}
