/* Plain stand-in for the 2D game engine of this app: scales an entity; without values it grows from
 * 0 to 1 (with an ease) or shrinks from 1 to 0 (with a listener). */
package org.andengine.c.a;

public final class k extends c {

    public k(org.andengine.d.h.a.c ease) {
        super(DEFAULT_SECONDS, 0, 1, null, ease);
    }

    public k(f listener) {
        this(1, 0, listener);
    }

    public k(float from, float to, f listener) {
        super(DEFAULT_SECONDS, from, to, listener, org.andengine.d.h.a.c.LINEAR);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
        item.g(value);
    }
}
