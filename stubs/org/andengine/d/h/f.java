/* Plain stand-in for the 2D game engine of this app: a modifier, as its listener sees it. */
package org.andengine.d.h;

public interface f {
}
