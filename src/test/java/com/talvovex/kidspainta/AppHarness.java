package com.talvovex.kidspainta;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ClickableSprite;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Launches KidsPaintA as Android does and drives it as a user: touches on the render view, time. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected KidsPaintA activity;
    protected View view;

    protected void launch() {
        activity = Robolectric.buildActivity(KidsPaintA.class).setup().get();
        view = activity.findViewById(R.id.render_view);
        run(2000);
    }

    protected static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch at a point of the 720 x 480 scene. */
    protected void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 720, y * view.getHeight() / 480, 0));
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        run(1500);
    }

    /** Taps the middle of a toolbar button, by its left edge. */
    protected void tapToolbar(float left) {
        tap(left + 29, 434);
    }

    protected void drag(float fromX, float fromY, float toX, float toY, int steps) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= steps; i++) {
            run(16);
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        run(1500);
    }

    /** Taps the middle of an entity of the scene (one not scaled about another point). */
    protected void tapEntity(org.andengine.c.c_2 entity) {
        float x = entity.e() / 2, y = entity.f() / 2;
        for (org.andengine.c.c_2 e = entity; e != null; e = e.parent()) {
            x += e.q();
            y += e.r();
        }
        tap(x, y);
    }

    /** The registered control that shows the given art. */
    protected static ClickableSprite control(org.andengine.opengl.c.c.b region) {
        for (org.andengine.c.c.d area : GameContext.rootScene.d()) {
            if (area instanceof ClickableSprite && ((ClickableSprite) area).H() == region) return (ClickableSprite) area;
        }
        throw new AssertionError("no such control");
    }

    /** What the engine shows now, drawn at 720 x 480. */
    protected static Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888);
        GameContext.rootScene.a(new org.andengine.opengl.util.e(new Canvas(bitmap)), new org.andengine.b.a.a_2());
        return bitmap;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
