/* Plain stand-in for the 2D game engine of this app: the camera, 720 x 480. */
package org.andengine.b.a;

public class a_2 {

    public float e() { return 720; }
    public float f() { return 480; }
}
