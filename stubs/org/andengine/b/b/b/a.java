/* Plain stand-in for the 2D game engine of this app: called when a timer runs out. */
package org.andengine.b.b.b;

public interface a {
    void a();
}
