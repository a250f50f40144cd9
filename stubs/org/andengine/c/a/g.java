/* Plain stand-in for the 2D game engine of this app: moves an entity along x. */
package org.andengine.c.a;

public final class g extends c {

    public g(float seconds, float from, float to, org.andengine.d.h.a.c ease) {
        this(seconds, from, to, null, ease);
    }

    public g(float seconds, float from, float to, f listener, org.andengine.d.h.a.c ease) {
        super(seconds, from, to, listener, ease);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
        item.b_(value);
    }
}
