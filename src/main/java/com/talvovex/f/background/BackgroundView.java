/*
 * Draws the scene background in one of two ways: as a solid colored rectangle, or as an image
 * sprite placed by one of five image layouts. The dialog converts list positions with
 * modeFromIndex and reads the current position back with getModeIndex. setImage replaces the
 * sprite and, if the mode was COLOR, switches to CENTER. The draw override b wraps the chosen
 * layout in a balanced set of gl.g() and gl.h() calls.
 */
package com.talvovex.f.background;

import android.graphics.Bitmap;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.asset.TextureLoader;
import com.talvovex.core.GameContext;

public final class BackgroundView extends org.andengine.c.a_2 {

    /**
     * Starts as COLOR, so no image is needed until setImage is called.
     */
    private BackgroundMode mode = BackgroundMode.COLOR;
    private org.andengine.c.b.a_2 colorRect;
    /**
     * Null until setImage runs. setMode accepts image modes only once this is set.
     */
    private org.andengine.c.e.e imageSprite;

    public BackgroundView(org.andengine.opengl.d.e bufferManager) {
        super();

        colorRect = new org.andengine.c.b.a_2(0, 0, 720, 480, bufferManager);
    }

    /**
     * Positions 0 and 1 both give COLOR, and the caller sets the actual color separately. Any
     * position outside 0 to 6 returns null.
     */
    public static BackgroundMode modeFromIndex(int position) {
        BackgroundMode mode = null;
        switch (position) {
            case 0:
            case 1:
                mode = BackgroundMode.COLOR;
                break;
            case 2:
                mode = BackgroundMode.TILED;
                break;
            case 3:
                mode = BackgroundMode.STRETCHED;
                break;
            case 4:
                mode = BackgroundMode.ORIGINAL;
                break;
            case 5:
                mode = BackgroundMode.CENTER;
                break;
            case 6:
                mode = BackgroundMode.ZOOM;
                break;
        }

        return mode;
    }

    /**
     * Reverses modeFromIndex. COLOR gives 0 when colorRect.t() is above zero and 1 otherwise. A
     * mode not listed keeps -1.
     */
    public final int getModeIndex() {
        int res = -1;
        switch (mode) {
            case COLOR:
                res = colorRect.t() > 0 ? 0 : 1;
                break;
            case TILED:
                res = 2;
                break;
            case STRETCHED:
                res = 3;
                break;
            case ORIGINAL:
                res = 4;
                break;
            case CENTER:
                res = 5;
                break;
            case ZOOM:
                res = 6;
                break;
        }

        return res;
    }

    public final void setColor(float r, float g, float b) {
        colorRect.b(r, g, b);
    }

    public final void setImage(Bitmap bitmap) {
        // The previous sprite is dropped before the new texture is loaded.
        if (imageSprite != null) {
            imageSprite.H().a().g();
            imageSprite = null;
        }

        imageSprite = SpriteFactory.createOriginSprite(
                TextureLoader.loadTexture(bitmap));

        // Switching from COLOR to CENTER makes the new image visible. If an image mode is already
        // active, it is kept.
        if (mode == BackgroundMode.COLOR) {
            setMode(BackgroundMode.CENTER);
        }
    }

    public final void setMode(BackgroundMode newMode) {
        // An image mode is rejected while no image exists, and mode and toolbar stay unchanged.
        // COLOR is accepted with or without an image.
        if (newMode != BackgroundMode.COLOR && imageSprite == null) {
            GameContext.showToast("Please select a background image first.");
        } else {
            mode = newMode;
            // The toolbar is told of every accepted mode.
            GameContext.scene.getToolbar().setMode(newMode);
        }
    }

    @Override
    protected final void b(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
        super.b(gl, camera);

        // This gl.g() pairs with the gl.h() at the end, and each inner g() has its own h(). Keep
        // the nesting balanced when adding modes.
        gl.g();

        // The sprite is put back at 0,0 before each layout, so the placement and scale set by
        // STRETCHED or ZOOM do not carry into other modes.
        if (imageSprite != null) {
            imageSprite.l();
            imageSprite.a(0, 0);
        }

        if (mode == BackgroundMode.COLOR) {
            colorRect.a(gl, camera);
        } else if (mode == BackgroundMode.TILED) {
            gl.g();
            // Columns step by g() and rows by h(). The inner g()/h() pair returns to the column
            // start before shifting by one step. With a step of 200 and camera.e() of 720, i takes
            // 0, 200, 400 and 600.
            for (int i = 0; i <= camera.e(); i += imageSprite.g()) {
                gl.g();
                for (int j = 0; j <= camera.f(); j += imageSprite.h()) {
                    imageSprite.a(gl, camera);
                    gl.a(0, imageSprite.h());
                }
                gl.h();

                gl.a(imageSprite.g(), 0);
            }
            gl.h();
        } else if (mode == BackgroundMode.STRETCHED) {
            // Scales each axis by the camera extent over the sprite size, so both axes are filled.
            // For example, camera.e() 720 over e() 360 gives 2.
            imageSprite.a(
                    (720 - imageSprite.e()) / 2,
                    (480 - imageSprite.f()) / 2);
            imageSprite.a_(
                    camera.e() / imageSprite.e(),
                    camera.f() / imageSprite.f());
            imageSprite.a(gl, camera);
        } else if (mode == BackgroundMode.ORIGINAL) {
            imageSprite.a(gl, camera);
        } else if (mode == BackgroundMode.CENTER) {
            gl.g();
            // Offsets by half of the leftover space. When g() is 320 and h() is 240, the offset is
            // 200, 120.
            gl.a(
                    (720 - imageSprite.g()) / 2,
                    (480 - imageSprite.h()) / 2);
            imageSprite.a(gl, camera);
            gl.h();
        } else if (mode == BackgroundMode.ZOOM) {
            imageSprite.a(
                    (720 - imageSprite.e()) / 2,
                    (480 - imageSprite.f()) / 2);
            // The smaller ratio is used so the whole image fits. Ratios of 2 and 1.5 give a scale
            // of 1.5.
            imageSprite.g(Math.min(camera.e() / imageSprite.e(),
                    camera.f() / imageSprite.f()));
            imageSprite.a(gl, camera);
        }

        gl.h();
    }
}
