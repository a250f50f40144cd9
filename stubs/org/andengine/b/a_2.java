/* Plain stand-in for the 2D game engine of this app: the engine. About 60 times a second, on the
 * main looper, it runs the queued tasks and updates its scene; it draws the scene through Android's
 * Canvas and hands it the touches. */
package org.andengine.b;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private final org.andengine.b.a.a_2 camera;
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> tasks = new ArrayList<>();
    private org.andengine.c.c.e scene;
    private View view;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            List<Runnable> due = new ArrayList<>(tasks);
            tasks.clear();
            for (Runnable task : due) task.run();
            long now = SystemClock.uptimeMillis();
            scene.c_((now - lastFrame) / 1000f);
            lastFrame = now;
            view.invalidate();
            handler.postDelayed(this, 16);
        }
    };

    public a_2(org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }

    public org.andengine.opengl.c.e f() { return textureManager; }
    public void a(org.andengine.c.c.d area) { scene.a(area); }
    public void b(org.andengine.c.c.d area) { scene.b(area); }
    public void i() {
    }

    /** Runs the task before the next update. */
    public void runOnUpdate(Runnable task) { tasks.add(task); }

    public void start(org.andengine.c.c.e scene, View view) {
        this.scene = scene;
        this.view = view;
        lastFrame = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    public void stop() { handler.removeCallbacks(frame); }

    public void draw(Canvas canvas, int viewWidth, int viewHeight) {
        if (scene == null) return;
        canvas.scale(viewWidth / camera.e(), viewHeight / camera.f());
        scene.a(new org.andengine.opengl.util.e(canvas), camera);
    }

    /** Hands a touch on the view to the scene, scaled from the view's size to the camera's. */
    public boolean touch(MotionEvent event, int viewWidth, int viewHeight) {
        if (scene == null) return false;
        float x = event.getX() * camera.e() / viewWidth, y = event.getY() * camera.f() / viewHeight;
        return scene.touch(new org.andengine.input.a.a_2(x, y, event.getActionMasked(), MotionEvent.obtain(event)));
    }
}
