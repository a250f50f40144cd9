/* Plain stand-in for the 2D game engine of this app: a one-shot timer, run by the entity it is
 * registered on. */
package org.andengine.b.b.b;

public final class b {
    private final float seconds;
    private final a callback;
    private float elapsed;

    public b(float seconds, a callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    /** Moves on by the given seconds; calls the callback and answers true once the time is up. */
    public boolean update(float seconds) {
        elapsed += seconds;
        if (elapsed < this.seconds) return false;
        callback.a();
        return true;
    }
}
