/*
 * Touchable sprite that can hold a filtered preview of a bitmap and an offset overlay sprite.
 * Given a bitmap, the second constructor makes a CanvasTexture of the bitmap's size, wraps it in a
 * texture and attaches a child sprite built from it. drawTo clears that canvas, lets a
 * BitmapFilter paint the bitmap into it, then calls sprite.H().a().f(). The position setters keep
 * the overlay at (-4, +3) from this sprite. Touches whose f() is true go to the owning
 * PaintScene's selectBrush.
 */
package com.talvovex.paint.view;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;
import com.talvovex.filter.BitmapFilter;
import com.talvovex.f.background.PaintScene;

import org.andengine.c.c_2;
import org.andengine.c.e.e;
import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.f;

public final class PaintSprite extends e {

    /**
     * Starts at -1; this class never reads it.
     */
    public int slotIndex = -1;

    public PaintSprite(PaintScene listener,
            org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vbom) {
        super(0, 0, textureRegion, vbom);
        this.listener = listener;
        GameContext.setDefaultBlend(this);
    }

    public PaintSprite(final PaintScene listener, final Bitmap bm,
            final org.andengine.opengl.c.c.b overlayTR, final org.andengine.opengl.d.e vbom) {
        super(0, 0, overlayTR, vbom);
        this.listener = listener;
        GameContext.setDefaultBlend(this);

        // With a null bitmap no surface or child sprite is made, so drawTo returns at once.
        if (bm == null) {
            return;
        }

        bitmap = bm;
        surface = new com.talvovex.ui.CanvasTexture(bm.getWidth(),
                bm.getHeight());
        a_2 texture = new a_2(
                GameContext.activity.h(), bm.getWidth(), bm.getHeight(),
                f.f);
        texture.a(surface);
        texture.l();

        sprite = SpriteFactory
                .createOriginSprite(org.andengine.opengl.c.c.e.a(texture));
        a((c_2) sprite);
    }

    public final void refresh() {
        L();
    }

    @Override
    public final void a(float x, float y) {
        super.a(x, y);
        if (overlay != null) {
            // E.g. moving to (100, 50) puts the overlay at (96, 53).
            overlay.a(-4.0F + x, 3.0F + y);
        }
    }

    public final void drawTo(BitmapFilter filter) {
        if (sprite == null) {
            return;
        }
        // Clearing to transparent first keeps pixels from an earlier filter from showing through.
        surface.getCanvas().drawColor(0, PorterDuff.Mode.CLEAR);
        filter.apply(surface.getCanvas(), bitmap);
        sprite.H().a().f();
    }

    public final void attachOverlay(e overlay) {
        this.overlay = overlay;
        // Calls a(q(), r()) so the offset logic in a(x, y) places the new overlay at once.
        a(q(), r());
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()) {
            listener.selectBrush(this);
        }
        // Every event is consumed, even those not passed to selectBrush.
        return true;
    }

    @Override
    public final void b_(float x) {
        super.b_(x);
        if (overlay != null) {
            overlay.b_(-4.0F + x);
        }
    }

    @Override
    public final void d(float y) {
        super.d(y);
        if (overlay != null) {
            overlay.d(3.0F + y);
        }
    }

    private PaintScene listener;
    private e overlay;
    private com.talvovex.ui.CanvasTexture surface;
    private Bitmap bitmap;
    private e sprite;
}
