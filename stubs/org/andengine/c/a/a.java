/* Plain stand-in for the 2D game engine of this app: changes an entity's alpha. */
package org.andengine.c.a;

public final class a extends c {

    public a(float from, float to) {
        this(from, to, org.andengine.d.h.a.c.LINEAR);
    }

    public a(float from, float to, org.andengine.d.h.a.c ease) {
        super(DEFAULT_SECONDS, from, to, null, ease);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
        item.a(item.t(), item.u(), item.v(), value);
    }
}
