/* Plain stand-in for the 2D game engine of this app: the activity that hosts the engine. It shows the
 * subclass's layout, keeps the view it names as the render view, and once onCreate has returned runs
 * the game's start: resources, scene, then the scene's filling, after which the engine runs. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class LayoutGameActivity extends Activity {
    protected RenderView e_3;
    private org.andengine.b.a_2 engine;
    private final org.andengine.opengl.d.e vertexBufferManager = new org.andengine.opengl.d.e();

    protected abstract int getLayoutId();

    protected abstract int getRenderViewId();

    public abstract org.andengine.b.c.b b();

    public abstract void a(org.andengine.ui.b callback);

    public abstract void a(org.andengine.ui.c callback);

    public abstract void a(org.andengine.ui.d callback);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new org.andengine.b.a_2(b().camera);
        setContentView(getLayoutId());
        e_3 = findViewById(getRenderViewId());
        e_3.engine = engine;
        new Handler(Looper.getMainLooper()).post(this::startGame);
    }

    private void startGame() {
        a((org.andengine.ui.b) () -> a((org.andengine.ui.c) scene ->
                a((org.andengine.ui.d) () -> engine.start(scene, e_3))));
    }

    @Override
    protected void onDestroy() {
        engine.stop();
        super.onDestroy();
    }

    public org.andengine.b.a_2 f() { return engine; }
    public org.andengine.opengl.d.e g() { return vertexBufferManager; }
    public org.andengine.opengl.c.e h() { return engine.f(); }
    public void a(Runnable task) { engine.runOnUpdate(task); }
    public void b(Runnable task) { engine.runOnUpdate(task); }
}
