/* Plain stand-in for the 2D game engine of this app: an area that takes touches. */
package org.andengine.c.c;

public interface d {
    /** Gets a touch inside the area, in the area's own coordinates; true when it is used. */
    boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
