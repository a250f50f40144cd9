/* Plain stand-in for the 2D game engine of this app: runs two modifiers together. */
package org.andengine.c.a;

public final class i extends c {
    private final c first, second;
    private boolean firstDone, secondDone;

    public i(c first, c second) {
        super(0, 0, 0, null, null);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean update(org.andengine.c.c_2 item, float seconds) {
        firstDone = firstDone || first.update(item, seconds);
        secondDone = secondDone || second.update(item, seconds);
        return firstDone && secondDone;
    }

    @Override
    protected void set(org.andengine.c.c_2 item, float value) {
    }
}
