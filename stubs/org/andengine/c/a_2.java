/* Plain stand-in for the 2D game engine of this app: a plain entity. */
package org.andengine.c;

public class a_2 extends c_2 {
}
