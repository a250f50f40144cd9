/* Plain stand-in for the 2D game engine of this app: an easing, linear here. */
package org.andengine.d.h.a;

public final class b {

    public static c a() {
        return c.LINEAR;
    }
}
