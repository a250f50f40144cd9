/* Plain stand-in for the 2D game engine of this app: the screen orientation. */
package org.andengine.b.c;

public enum e {
    LANDSCAPE_FIXED
}
