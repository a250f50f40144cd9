/* Plain stand-in for the 2D game engine of this app: a touch on the scene. */
package org.andengine.input.a;

import android.view.MotionEvent;

public final class a_2 {
    private final float x, y;
    private final int action;
    private final MotionEvent motionEvent;

    public a_2(float x, float y, int action, MotionEvent motionEvent) {
        this.x = x;
        this.y = y;
        this.action = action;
        this.motionEvent = motionEvent;
    }

    public float b() { return x; }
    public float c() { return y; }
    public boolean f() { return action == MotionEvent.ACTION_DOWN; }
    public boolean g() { return action == MotionEvent.ACTION_UP; }
    public boolean h() { return action == MotionEvent.ACTION_MOVE; }
    public MotionEvent i() { return motionEvent; }
}
