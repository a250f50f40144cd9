/* Plain stand-in for the 2D game engine of this app: called when the scene is filled. */
package org.andengine.ui;

public interface d {
    void a();
}
