/*
 * Builds and drives the painting screen. onSceneCreated attaches a background, two undoable canvas
 * layers, a foreground entity, an overlay and the toolbar to the new scene, in that order. Touch
 * input goes through handleTouch into paintStroke, which stamps the current brush onto the layers'
 * canvases; handleTouch then uploads the changed layers. The brush and the last stamped point are
 * shared between calls, so each stroke must begin with first set to true before its follow-up
 * points. setBrush must have been called before painting, because paintStroke reads the brush
 * without a check.
 */
package com.talvovex.scene;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.FloatMath;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;
import com.talvovex.f.background.BackgroundView;
import com.talvovex.f.background.ColorPalettePanel;
import com.talvovex.f.background.GalleryScreen;
import com.talvovex.f.background.PaintScene;
import com.talvovex.f.background.UndoableCanvas;
import com.talvovex.sprite.DualCanvasDrawable;
import com.talvovex.sprite.PathPlayable;
import com.talvovex.ui.CanvasLayer;

public final class DrawingScene implements SceneCallback {
    private BackgroundView backgroundView;

    private PaintScene toolbar;

    private GalleryScreen overlay;

    private UndoableCanvas primaryLayer, secondaryLayer;

    /**
     * Package-visible so SceneAttachTask can clear it and attach a fitted entity.
     */
    org.andengine.c.a_2 foreground;

    private PathPlayable brush;

    /**
     * Holds the position of the last stamp, not the last touch point, so leftover distance carries
     * into the next call.
     */
    private PointF lastPoint = new PointF();


    /**
     * Attaches the primary layer's sprite to the root scene; unregisterPrimaryLayer undoes this.
     */
    public void registerPrimaryLayer() {
        GameContext.rootScene.a((org.andengine.c.c.d) this.primaryLayer.getSprite());
    }

    /**
     * The secondary layer is uploaded only for dual-canvas brushes, since only drawDual draws on
     * it.
     */
    public void handleTouch(final float x, final float y, final boolean first) {
        this.paintStroke(this.primaryLayer, this.secondaryLayer, x, y, first,
            false);
        this.primaryLayer.uploadTexture();
        if (this.brush instanceof DualCanvasDrawable) {
            this.secondaryLayer.uploadTexture();
        }
    }

    public void setBackgroundImage(final Bitmap bitmap) {
        this.backgroundView.setImage(bitmap);
    }

    public void setBrush(
        final PathPlayable brush) {
        this.brush = brush;
    }

    /**
     * force lets the first point be stamped even when the brush reports that it is not visible.
     */
    public void paintStroke(final CanvasLayer primary,
        final CanvasLayer secondary, float x, float y, final boolean first,
        final boolean force) {
        // The angle is left at 0 unless this is not the first point and the brush reports
        // isOrientedToStroke().
        float angle = 0;
        if (!first && this.brush.isOrientedToStroke()) {
            // Gives the stroke direction in degrees. For example, moving from (0, 0) to (0, 10)
            // gives atan2(10, 0) = 90.
            angle =
                (float) Math.toDegrees((float) Math.atan2(y - this.lastPoint.y, x
                    - this.lastPoint.x));
        }

        if (!first) {
            // Stamps the brush at even spacing from the last point towards (x, y).
            float radius = this.brush.getRadius();
            float dx = x - this.lastPoint.x;
            float dy = y - this.lastPoint.y;
            float length = FloatMath.sqrt(dx * dx + dy * dy);
            // Builds a step vector of length radius along the stroke. For example, radius 4 from
            // (0, 0) to (10, 0) gives a step of (4, 0).
            float rateX = dx / length * radius;
            float rateY = dy / length * radius;

            float currentX = this.lastPoint.x;
            float currentY = this.lastPoint.y;

            // Stamps at each whole multiple of radius that is strictly below length. With radius 4
            // and length 10, stamps land at 4 and 8, and the leftover 2 carries over. A
            // zero-length move runs no stamps.
            for (int j = 1; j * radius < length; j++) {
                currentX += rateX;
                currentY += rateY;
                if (this.brush instanceof DualCanvasDrawable) {
                    ((DualCanvasDrawable) this.brush).drawDual(
                        primary.getCanvas(), secondary.getCanvas(), currentX,
                        currentY, angle);
                } else {
                    this.brush.draw(primary.getCanvas(), currentX, currentY,
                        angle);
                }
            }

            // If no stamp fit, lastPoint stays where it was, so short moves add up until together
            // they span a radius.
            this.lastPoint.x = currentX;
            this.lastPoint.y = currentY;
        } else {
            // The first point uses the plain draw even for dual-canvas brushes, so it marks only
            // the primary canvas.
            if (this.brush.isVisible() || force) {
                this.brush.draw(primary.getCanvas(), x, y, angle);
            }
            this.lastPoint.x = x;
            this.lastPoint.y = y;
        }
    }

    @Override
    public void onSceneCreated(final org.andengine.c.a_2 newScene) {
        // Registered before the children are built, because the drawing layers and toolbar are
        // constructed with this instance.
        GameContext.scene = this;
        
        // Initializes the background
        this.backgroundView = new BackgroundView(SpriteFactory.getVertexBufferManager());
        newScene.a(this.backgroundView);

        this.primaryLayer =
            new UndoableCanvas(this);
        newScene.a(this.primaryLayer);

        this.secondaryLayer =
            new UndoableCanvas(this);
        newScene.a(this.secondaryLayer);

        this.foreground = new org.andengine.c.a_2();
        newScene.a(this.foreground);

        // Add overlay

        this.overlay = new GalleryScreen();
        this.overlay.b(false);
        newScene.a(this.overlay);

        // Adds the toolbar
        this.toolbar =
            new PaintScene(this);
        newScene.a(this.toolbar);
        // Restores the saved tool, defaulting to index 1 when CURRENT_TOOL has not been stored.
        this.toolbar.selectBrushAt(Preferences.prefs.getInt("CURRENT_TOOL", 1));
        // Starts on the last palette row.
        this.toolbar.getControlPanel().selectRow(
            ColorPalettePanel.PALETTE_COLORS.length - 1);
        this.toolbar.attachControls();
    }

    /**
     * Does not attach directly: a SceneAttachTask handed to GameContext.activity.b clears the
     * foreground and adds the fitted entity.
     */
    public void attachEntity(final org.andengine.c.e.e entity) {
        GameContext.activity.b(new SceneAttachTask(this,
            entity));
    }

    public void unregisterPrimaryLayer() {
        GameContext.rootScene.b((org.andengine.c.c.d) this.primaryLayer.getSprite());
    }

    public PathPlayable getBrush() {
        return this.brush;
    }

    public PaintScene getToolbar() {
        return this.toolbar;
    }

    public BackgroundView getBackgroundView() {
        return this.backgroundView;
    }

    public GalleryScreen getOverlay() {
        return this.overlay;
    }

    public UndoableCanvas getPrimaryLayer() {
        return this.primaryLayer;
    }
    
    public UndoableCanvas getSecondaryLayer() {
        return this.secondaryLayer;
    }
}
