/* Plain stand-in for the 2D game engine of this app: the resolution policy. */
package org.andengine.b.c.a;

public final class b {
}
