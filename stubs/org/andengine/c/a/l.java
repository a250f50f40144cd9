/* Plain stand-in for the 2D game engine of this app: runs two modifiers one after the other. */
package org.andengine.c.a;

public final class l extends c {
    private final c first, second;
    private boolean firstDone;

    public l(c first, c second) {
        super(0, 0, 0, null, null);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean update(org.andengine.c.c_2 item, float seconds) {
        if (!firstDone) {
            firstDone = first.update(item, seconds);
            return false;
        }
        return second.update(item, seconds);
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
    }
}
