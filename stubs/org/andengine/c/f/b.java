/* Plain stand-in for the 2D game engine of this app: told how a screen capture ended. */
package org.andengine.c.f;

public interface b {
    void a(String path);

    void b(String path);
}
