/* Plain stand-in for the 2D game engine of this app: an easing curve, from progress 0..1 to 0..1. */
package org.andengine.d.h.a;

public interface c {
    c LINEAR = progress -> progress;

    float a(float progress);
}
