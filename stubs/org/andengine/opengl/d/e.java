/* Plain stand-in for the 2D game engine of this app: the vertex buffer manager, which has nothing to
 * do when drawing goes through Android's Canvas. */
package org.andengine.opengl.d;

public final class e {
}
