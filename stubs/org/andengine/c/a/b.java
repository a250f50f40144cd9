/* Plain stand-in for the 2D game engine of this app: the click pulse, which scales an entity up a
 * little and back. */
package org.andengine.c.a;

public final class b extends c {

    public b(org.andengine.d.h.a.c ease) {
        super(DEFAULT_SECONDS, 0, 1, null, ease);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
        item.g(1 + 0.2f * (float) Math.sin(Math.PI * value));
    }
}
