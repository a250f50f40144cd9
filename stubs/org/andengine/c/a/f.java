/* Plain stand-in for the 2D game engine of this app: told when a modifier starts and ends. */
package org.andengine.c.a;

public interface f {
    void a(Object item);

    void a(org.andengine.d.h.f modifier, Object item);
}
