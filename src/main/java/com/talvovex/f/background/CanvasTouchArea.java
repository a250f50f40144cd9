package com.talvovex.f.background;

import com.talvovex.ui.ClearingSprite;

/**
 * A sprite at 0,0 on the canvas texture. It sends every touch event to its UndoableCanvas.onTouch
 * and returns that result, which onTouch always sets to true.
 */
final class CanvasTouchArea extends ClearingSprite {

    final UndoableCanvas owner;

    CanvasTouchArea(UndoableCanvas owner,
            org.andengine.opengl.c.c.b textureRegion,
            org.andengine.opengl.d.e bufferManager) {
        super(0, 0, textureRegion, bufferManager);

        this.owner = owner;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 event, float x, float y) {
        return owner.onTouch(event);
    }
}
