/*
 * Click handler shared by all four tiles. It places the chosen tile's picture in the scene,
 * unregisters the gallery's tiles and buttons from the engine, and starts the modifier whose
 * listener closes the gallery.
 */
package com.talvovex.f.background;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;
import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

final class TileClickListener implements ClickListener {
    final GalleryScreen screen;

    TileClickListener(GalleryScreen screen) {
        this.screen = screen;
    }

    // ~ Methods =========================================================================

    @Override
     public final void onClick(ClickableSprite sprite) {
         // The chosen tile's texture region is laid over the drawing as a new sprite.
         GameContext.scene.attachEntity(SpriteFactory.createOriginSprite(sprite.H().i()));
         // Cleared here, when a picture is chosen.
         GameContext.pendingAction = null;
         // Counterpart of the registrations in GalleryScreen.show, covering the same four tiles
         // and two buttons.
         for (int i = 0; i < screen.tiles.length; i++) {
             GameContext.engine.b((org.andengine.c.c.d) screen.tiles[i]);
         }
         GameContext.engine.b((org.andengine.c.c.d) screen.prevButton);
         GameContext.engine.b((org.andengine.c.c.d) screen.nextButton);
         // TransitionEndListener disables the screen and posts the finish callback from its
         // two-argument method.
         screen.a(
             new org.andengine.c.a.k(new TransitionEndListener(screen))
             );
     }
}
