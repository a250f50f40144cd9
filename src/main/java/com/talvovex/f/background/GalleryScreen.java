/*
 * Paged picture picker with four tile sprites, each backed by its own reusable texture, showing
 * four consecutive numbered foreground images per page, plus previous and next buttons. show()
 * loads a page, registers the tiles and buttons with the engine and starts a modifier on the
 * screen. The button listeners call animatePageChange, which hides the buttons and schedules
 * FadeOutCallback to swap the page and FadeInCallback to restore the buttons. showPage stores the
 * current page in preferences. A tile click goes to TileClickListener, which unregisters the same
 * entities and ends in TransitionEndListener.
 */
package com.talvovex.f.background;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;
import com.talvovex.ui.ClickableSprite;

public final class GalleryScreen extends org.andengine.c.a_2 {
    ClickableSprite[] tiles;
	ClickableSprite prevButton;
	ClickableSprite nextButton;

	private org.andengine.opengl.c.a.a.a_2[] tileTextures;
	private org.andengine.opengl.c.c.b[]   tileRegions;

	/**
	 * Read by the button listeners to choose the next page and check its bounds, and written only
	 * by showPage.
	 */
	int currentPage = 0;

	public GalleryScreen() {

	    /**
	     * Configure screen
	     */
	    c(360f, 240f);

	    /**
	     * Add background
	     */
        a(SpriteFactory.createSprite(0f, 0f, GameContext.dataStore.bookIcon));

        /**
         * Add tiles
         */
        tileTextures = new org.andengine.opengl.c.a.a.a_2[4];
        tileRegions = new org.andengine.opengl.c.c.d[tileTextures.length];
        for (int i = 0; i < tileTextures.length; ++i) {
            tileTextures[i] = new org.andengine.opengl.c.a.a.a_2(GameContext.activity.h());
            tileRegions[i] = org.andengine.opengl.c.c.e.a(tileTextures[i]);
            // These four textures are reused for every page; showPage reloads them in place rather
            // than creating new ones.
            tileTextures[i].l();
        }

        tiles = new ClickableSprite[tileTextures.length];
        for (int i = 0; i < tiles.length; ++i) {
            ClickableSprite sprite = tiles[i] = SpriteFactory.createBatchSprite(0f, 0f, tileRegions[i]);
            // Provisional id; showPage overwrites it with page * 4 + i.
            sprite.imageId = i;
            sprite.setListener(new TileClickListener(this));

            sprite.c(0f, 0f);
            // The factor is the smaller of designSize.x / e() and designSize.y / f(), so the
            // tighter of the two ratios wins.
            sprite.g(Math.min(GameContext.designSize.x / sprite.e(), GameContext.designSize.y / sprite.f()));

            a(sprite);
        }

        // Fixed two-by-two layout: tiles 0 and 1 share first coordinate 72, tiles 2 and 3 share
        // 397, and the second coordinate is 55 or 270.
        tiles[0].a(72f, 55f);
        tiles[1].a(72f, 270f);
        tiles[2].a(397f, 55f);
        tiles[3].a(397f, 270f);

        /**
         * Add prev button
         */
        prevButton = SpriteFactory.createBatchSprite(-15f + 2f, 440f + 2f - 20f, GameContext.dataStore.backIcon);
        prevButton.setListener(new PrevButtonListener(this));
        a(prevButton);

        /**
         * Add next button
         */
        nextButton = SpriteFactory.createBatchSprite(665f - 18f, 440f + 2f - 20f, GameContext.dataStore.forwardIcon);
        nextButton.setListener(new NextButtonListener(this));
        a(nextButton);
	}

	/**
	 * Must run before a tile click, because TileClickListener unregisters exactly the entities
	 * registered here.
	 */
	public final void show(final int page) {
	    /**
         * Show data
         */
        showPage(page);

	    /**
	     * Reset its property
	     */
        g(0f);
        b(true);

        /**
         * Register tiles and buttons
         */
        for (int i = 0; i < tiles.length; i++) {
            GameContext.engine.a((org.andengine.c.c.d) tiles[i]);
        }
        GameContext.engine.a((org.andengine.c.c.d) prevButton);
        GameContext.engine.a((org.andengine.c.c.d) nextButton);
        // The tile-click path later starts another modifier of this kind on the screen, with
        // TransitionEndListener attached.
        a(new org.andengine.c.a.k(org.andengine.d.h.a.b.a()));
	}

    public final void setFinishCallback(Runnable finishCallback) {
        this.finishCallback = finishCallback;
    }

    // ===========================================================
    // Fields
    // ===========================================================

    Runnable finishCallback;

    // ===========================================================
    // Methods
	// ===========================================================

	public final void showPage(int page) {
	    // For example, page 2 gives 8, so the tiles show images 8 to 11.
	    final int startImageId = page * tiles.length;

	    currentPage = page;
	    // Saved on every page change, including those made through show().
	    Preferences.prefsEditor.putInt("CURRENT_PAGE", page);
	    Preferences.prefsEditor.commit();

	    /**
	     * Change the texture the sprites are using
	     */
	    for (int i = 0; i < tileTextures.length; i++) {
	        tileTextures[i].n();
	        tiles[i].imageId = startImageId + i;
	        // Only ids above 256 are hidden, so image 256 still loads: on page 64 tile 0 shows 256
	        // and tiles 1 to 3 are hidden.
	        if (startImageId + i > 256) {
	            tiles[i].b(false);
	        } else {
	            org.andengine.opengl.c.a.a.b.a(tileTextures[i], GameContext.activity.getApplicationContext(), "gfx/foregrounds/" + tiles[i].imageId + ".png");
		        tileTextures[i].f();
		        tiles[i].b(true);
	        }
	    }
	}

	/**
	 * Does no bounds check of its own; the button listeners only call it with a page from 0 to 64.
	 */
	void animatePageChange(final int toPage) {
	    /**
	     * Hide buttons
	     */
        prevButton.b(false);
        nextButton.b(false);

	    /**
	     * Start animation
	     */
        float duration = 0.25f;
        for (int i = 0; i < tiles.length; ++i) {
            tiles[i].A();
            tiles[i].a(new org.andengine.c.a.a(1f, 0f, org.andengine.d.h.a.g.a()));
        }
        // At 0.25 s the new page is loaded and faded in; at 0.5 s the buttons return. Because the
        // buttons stay hidden for the whole half second, a second change cannot start on top of
        // this one.
        a(new org.andengine.b.b.b.b(duration, new FadeOutCallback(this, toPage)));
        a(new org.andengine.b.b.b.b(duration * 2, new FadeInCallback(this, toPage)));
	}
}
