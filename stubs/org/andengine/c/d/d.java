/* Plain stand-in for the 2D game engine of this app: a shape's blend setting. */
package org.andengine.c.d;

public interface d {
    void a(int blendFunction);
}
