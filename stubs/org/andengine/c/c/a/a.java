/* Plain stand-in for the 2D game engine of this app: a scene background, which draws nothing. */
package org.andengine.c.c.a;

public final class a {

    public a(byte colour) {
    }
}
