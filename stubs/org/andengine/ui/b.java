/* Plain stand-in for the 2D game engine of this app: called when the game's resources are made. */
package org.andengine.ui;

public interface b {
    void a();
}
