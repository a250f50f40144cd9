/* Plain stand-in for the 2D game engine of this app: moves an entity along y. */
package org.andengine.c.a;

public final class h extends c {

    public h(float seconds, float from, float to, org.andengine.d.h.a.c ease) {
        this(seconds, from, to, null, ease);
    }

    public h(float seconds, float from, float to, f listener, org.andengine.d.h.a.c ease) {
        super(seconds, from, to, listener, ease);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
        item.d(value);
    }
}
