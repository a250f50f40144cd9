/* Plain stand-in for the 2D game engine of this app: a region of a texture split into tiles. */
package org.andengine.opengl.c.c;

public interface c extends b {
}
