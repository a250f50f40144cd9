package com.talvovex.f.background;

import android.graphics.PointF;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;

/**
 * Four items placed in fixed slots; setItems creates the first two from the data store and takes
 * the third and fourth from the caller.
 */
public final class OptionRow extends org.andengine.c.e.e {

    private static final PointF[] shownPositions = {
        new PointF(11, 11),
        new PointF(71, 23),
        new PointF(112, 28),
        new PointF(139, 23)};

    private static final PointF[] hiddenPositions = {
        new PointF(10, 23),
        new PointF(45, 28),
        new PointF(75, 23),
        new PointF(115, 11)};
    private org.andengine.c.e.e firstItem;
    private org.andengine.c.e.e secondItem;
    private org.andengine.c.e.e thirdItem;
    private org.andengine.c.e.e fourthItem;
    private boolean            shown = false;

    public OptionRow(org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e bufferManager) {
        super(173, 2, textureRegion, bufferManager);
    }

    public final float getFirstItemCenter() {
        return firstItem.q() + firstItem.e() / 2;
    }

    /**
     * Only the first two items are attached here with a(). setShown and getFirstItemCenter use all
     * four fields, so this must run first.
     */
    public final void setItems(org.andengine.c.e.e third, org.andengine.c.e.e fourth) {
        firstItem = SpriteFactory.createOriginSprite(GameContext.dataStore.brushboxSphere);
        a(firstItem);

        secondItem = SpriteFactory.createOriginSprite(GameContext.dataStore.brushboxBrushes);
        a(secondItem);

        thirdItem = third;

        fourthItem = fourth;

        setShown(true);
    }

    /**
     * Both branches place all four items, but in a different item-to-slot order, so slot order
     * does not follow item order.
     */
    public final void setShown(boolean isShown) {
        shown = isShown;
        if (isShown) {
            fourthItem.a(hiddenPositions[0].x, hiddenPositions[0].y);
            secondItem.a(hiddenPositions[1].x, hiddenPositions[1].y);
            thirdItem.a(hiddenPositions[2].x, hiddenPositions[2].y);
            firstItem.a(hiddenPositions[3].x, hiddenPositions[3].y);
        } else {
            firstItem.a(shownPositions[0].x, shownPositions[0].y);
            fourthItem.a(shownPositions[1].x, shownPositions[1].y);
            secondItem.a(shownPositions[2].x, shownPositions[2].y);
            thirdItem.a(shownPositions[3].x, shownPositions[3].y);
        }
    }

    public final boolean isShown() {
        return shown;
    }
}
