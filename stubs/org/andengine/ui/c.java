/* Plain stand-in for the 2D game engine of this app: given the scene that the engine runs. */
package org.andengine.ui;

public interface c {
    void a(org.andengine.c.c.e scene);
}
