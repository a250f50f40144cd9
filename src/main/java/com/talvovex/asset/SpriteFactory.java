/*
 * Builds the game's sprite types around one vertex buffer manager held in a static field, and
 * applies GameContext's default blend to each new sprite before returning it. Each constructor
 * receives whatever the field holds at that moment, so setVertexBufferManager has to run before
 * any create method is used.
 */
package com.talvovex.asset;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ClearingSprite;
import com.talvovex.ui.ClickableSprite;
import com.talvovex.ui.TouchActionSprite;

import org.andengine.opengl.c.c.f;

/**
 * Factory for producing sprite objects.
 */
public final class SpriteFactory {
    /**
     * Shared by every sprite made here; stays null until setVertexBufferManager is called.
     */
    private static org.andengine.opengl.d.e vertexBufferManager;


    public static ClearingSprite createSprite(final float x,
        final float y,
        final org.andengine.opengl.c.c.b textureRegion) {
        ClearingSprite sprite =
            new ClearingSprite(x, y, textureRegion,
                SpriteFactory.vertexBufferManager);
        GameContext.setDefaultBlend(sprite);
        return sprite;
    }

    
    /**
     * Unlike the other create methods, this one takes no position, only the tiled region.
     */
    public static TouchActionSprite createTiledSprite(
        final f textureRegion) {
        TouchActionSprite sprite =
            new TouchActionSprite(textureRegion,
                SpriteFactory.vertexBufferManager);
        GameContext.setDefaultBlend(sprite);
        return sprite;
    }

    /**
     * Starts the sprite at the origin (0, 0) rather than at a caller-given point.
     */
    public static org.andengine.c.e.e createOriginSprite(
        final org.andengine.opengl.c.c.b textureRegion) {
        org.andengine.c.e.e sprite =
            new org.andengine.c.e.e(0.0F, 0.0F, textureRegion,
                SpriteFactory.vertexBufferManager);
        GameContext.setDefaultBlend(sprite);
        return sprite;
    }


    public static org.andengine.opengl.d.e getVertexBufferManager() {
        return SpriteFactory.vertexBufferManager;
    }

    /**
     * Later calls only affect sprites created afterwards, because existing sprites already
     * received the old value.
     */
    public static void setVertexBufferManager(
        final org.andengine.opengl.d.e vertexBufferManager) {
        SpriteFactory.vertexBufferManager = vertexBufferManager;
    }

    /**
     * Same steps as createSprite, but it builds a ClickableSprite.
     */
    public static ClickableSprite createBatchSprite(final float x,
        final float y,
        final org.andengine.opengl.c.c.b textureRegion) {
        ClickableSprite sprite =
            new ClickableSprite(x, y, textureRegion,
                SpriteFactory.vertexBufferManager);
        GameContext.setDefaultBlend(sprite);
        return sprite;
    }
}
