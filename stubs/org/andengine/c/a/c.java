/* Plain stand-in for the 2D game engine of this app: a modifier, which takes one value of its entity
 * from a start to an end over its time, eased, and tells its listener when it starts and ends. */
package org.andengine.c.a;

public abstract class c implements org.andengine.d.h.f {
    /** The time of a modifier made without one. */
    static final float DEFAULT_SECONDS = 0.25f;

    private final float seconds, from, to;
    private final f listener;
    private final org.andengine.d.h.a.c ease;
    private float elapsed = -1;

    protected c(float seconds, float from, float to, f listener, org.andengine.d.h.a.c ease) {
        this.seconds = seconds;
        this.from = from;
        this.to = to;
        this.listener = listener;
        this.ease = ease;
    }

    /** Moves on by the given seconds; true once finished. */
    public boolean update(org.andengine.c.c_2 item, float seconds) {
        if (elapsed < 0) {
            elapsed = 0;
            if (listener != null) listener.a(item);
        }
        elapsed += seconds;
        float progress = elapsed >= this.seconds ? 1 : elapsed / this.seconds;
        set(item, from + (to - from) * ease.a(progress));
        if (progress == 1 && listener != null) listener.a(this, item);
        return progress == 1;
    }

    protected abstract void set(org.andengine.c.c_2 item, float value);
}
