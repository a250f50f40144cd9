/*
 * Horizontal gesture-scroll scene, bounded at x 0, that pins PaintSprite children vertically. Each
 * added PaintSprite gets its starting e() and f() stored on it as a PointF. Every update clamps
 * the stored y into [0, pageHeight - child.r()]. If that differs from the child's f(), the new y
 * is written through H().a, l and refresh.
 */
package com.talvovex.paint.view;

import android.graphics.PointF;

import com.talvovex.ui.GestureScrollScene;

import org.andengine.c.c_2;
import org.andengine.opengl.d.e;

public final class ScrollablePage extends GestureScrollScene {

    public ScrollablePage(e vbom) {
        super(vbom);
        setMinX(0);
        enableHorizontalScroll();
    }

    @Override
    public final void a(c_2 entity) {
        super.a(entity);
        if (entity instanceof PaintSprite) {
            // Remember the initial position of the sprite
            entity.a(new PointF(entity.e(), entity.f()));
        }
    }

    /**
     * The fixed page width, 410.
     */
    public final float getPageWidth() {
        return pageWidth;
    }

    @Override
    protected final void c(float secondsElapsed) {
        super.c(secondsElapsed);
        // Fix the children's Y position when scroll unboundly
        for (c_2 childBase : r) {
            if (childBase instanceof PaintSprite) {
                PaintSprite child = (PaintSprite) childBase;
                PointF initialPosition = (PointF) child.E();
                // With pageHeight 168, r() of 40 and a stored y of 150, min(128, 150) gives 128.
                // If r() exceeds 168 the bound turns negative and y is raised to 0.
                float y = Math.min(pageHeight - child.r(), initialPosition.y);
                if (y < 0) {
                    y = 0;
                }
                if (y != child.f()) {
                    child.H().a(y);
                    child.l(y);
                    child.refresh();
                }
            }
        }
    }

    private float pageWidth = 410;
    private float pageHeight = 168;

}
