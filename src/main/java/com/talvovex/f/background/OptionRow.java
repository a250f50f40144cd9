/*
 * A sprite placed at 173, 2 that holds four item sprites. Their layout flips between a
 * left-opening order and a right-opening order. setItems creates the first two items from
 * data-store textures, stores the two it is given and applies the left-opening layout. setOpenLeft
 * then moves all four items using one of the two point tables.
 */
package com.talvovex.f.background;

import android.graphics.PointF;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;

public final class OptionRow extends org.andengine.c.e.e {

    /**
     * Right-opening order: first, fourth, second, third.
     */
    private static final PointF[] openRightPositions = {
        new PointF(11, 11),
        new PointF(71, 23),
        new PointF(112, 28),
        new PointF(139, 23)};

    /**
     * Left-opening order: fourth, second, third, first. The first item therefore moves from 11,11
     * to 115,11.
     */
    private static final PointF[] openLeftPositions = {
        new PointF(10, 23),
        new PointF(45, 28),
        new PointF(75, 23),
        new PointF(115, 11)};
    private org.andengine.c.e.e firstItem;
    private org.andengine.c.e.e secondItem;
    private org.andengine.c.e.e thirdItem;
    private org.andengine.c.e.e fourthItem;
    /**
     * Records the last layout applied, and isOpenLeft reports it.
     */
    private boolean            openLeft = false;

    public OptionRow(org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e bufferManager) {
        super(173, 2, textureRegion, bufferManager);
    }

    public final float getFirstItemCenter() {
        // Returns q() plus half of e(). Valid only after setItems has run.
        return firstItem.q() + firstItem.e() / 2;
    }

    /**
     * Only the first two items are attached here with a(). setOpenLeft and getFirstItemCenter use
     * all four fields, so this must run first.
     */
    public final void setItems(org.andengine.c.e.e third, org.andengine.c.e.e fourth) {
        firstItem = SpriteFactory.createOriginSprite(GameContext.dataStore.brushboxSphere);
        a(firstItem);

        secondItem = SpriteFactory.createOriginSprite(GameContext.dataStore.brushboxBrushes);
        a(secondItem);

        thirdItem = third;

        fourthItem = fourth;

        // The left-opening layout is the starting one.
        setOpenLeft(true);
    }

    public final void setOpenLeft(boolean openLeft) {
        this.openLeft = openLeft;
        // Both branches use all four items, so the third and fourth items passed to setItems must
        // not be null.
        if (openLeft) {
            fourthItem.a(openLeftPositions[0].x, openLeftPositions[0].y);
            secondItem.a(openLeftPositions[1].x, openLeftPositions[1].y);
            thirdItem.a(openLeftPositions[2].x, openLeftPositions[2].y);
            firstItem.a(openLeftPositions[3].x, openLeftPositions[3].y);
        } else {
            firstItem.a(openRightPositions[0].x, openRightPositions[0].y);
            fourthItem.a(openRightPositions[1].x, openRightPositions[1].y);
            secondItem.a(openRightPositions[2].x, openRightPositions[2].y);
            thirdItem.a(openRightPositions[3].x, openRightPositions[3].y);
        }
    }

    public final boolean isOpenLeft() {
        return openLeft;
    }
}
