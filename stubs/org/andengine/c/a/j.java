/* Plain stand-in for the 2D game engine of this app: turns an entity. */
package org.andengine.c.a;

public final class j extends c {

    public j(float from, float to, org.andengine.d.h.a.c ease) {
        super(DEFAULT_SECONDS, from, to, null, ease);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
        item.setRotation(value);
    }
}
