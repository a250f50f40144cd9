/*
 * Turns bitmaps and asset files into texture regions for the engine. It uses an engine and an
 * Android context that init stores in static fields. init must run before any load, and the
 * package's stream openers read that same context. Each loader builds a texture, calls l() on it,
 * and wraps it in a region, except loadTiledTexture, which builds a tiled region instead. The two
 * loadTexture overloads rethrow failures as RuntimeException carrying only the cause's text.
 */
package com.talvovex.asset;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import com.talvovex.ui.BitmapTexture;
import org.andengine.b.a_2;
import org.andengine.opengl.c.f;

public final class TextureLoader {
    protected static a_2 engine;
    /**
     * Set only by init; AssetStreamOpener and TiledAssetStreamOpener read it directly to open
     * assets.
     */
    protected static Context context;


    public static org.andengine.opengl.c.c.b loadTexture(final Bitmap bitmap) {
        try {
            BitmapTexture bitmapTexture = new BitmapTexture(bitmap);
            // Sizes the texture to the bitmap's own width and height.
            org.andengine.opengl.c.a.a.a_2 texture =
                new org.andengine.opengl.c.a.a.a_2(
                    TextureLoader.engine.f(), bitmap.getWidth(),
                    bitmap.getHeight(),
                    f.f);
            texture.a(bitmapTexture);
            texture.l();
            return org.andengine.opengl.c.c.e.a(texture);
        } catch (Exception e) {
            // Keeps only e.toString(), so the original exception is not attached as the cause.
            throw new RuntimeException(e.toString());
        }
    }

    public static org.andengine.opengl.c.c.b loadTexture(
        final String filename) {
        try {
            org.andengine.opengl.c.b.a texture =
                new org.andengine.opengl.c.b.a(TextureLoader.engine
                    .f(),
                    new AssetStreamOpener(
                        filename),
                        f.f);
            texture.l();
            return org.andengine.opengl.c.c.e.a(texture);
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Loads a sprite sheet.
     * @param filename asset path of the sprite sheet file.
     * @param dimension tile count for the region.
     */
    public static org.andengine.opengl.c.c.f loadTiledTexture(
        final String filename, final int dimension) {
        org.andengine.opengl.c.b.a texture = null;
        try {
            texture =
                new org.andengine.opengl.c.b.a(TextureLoader.engine.f(),
                    new TiledAssetStreamOpener(
                        filename),
                        f.f);
        } catch (IOException e) {
            // Should not happen, since we are reading texture from asset.
        }
        texture.l();

        // Builds a tiled region over the texture with the given tile count, for example 2 for the
        // color cell and 3 for the background mode button in ToolboxTextures.
        org.andengine.opengl.c.c.f tiledTextureRegion =
            org.andengine.opengl.c.c.f.a(texture, texture.a(),
                texture.b(), dimension);
        return tiledTextureRegion;
    }

    public static void init(
        final a_2 engine,
        final Context context) {
        TextureLoader.engine = engine;
        TextureLoader.context = context;
    }


    public static org.andengine.opengl.c.c.b[] loadTextureSequence(
        final String prefix) {
        // Always loads exactly 18 frames, from prefix0.png through prefix17.png. For example,
        // "gfx/tools/tool" gives gfx/tools/tool0.png up to tool17.png. A missing frame throws from
        // loadTexture and aborts the whole sequence.
        org.andengine.opengl.c.c.b[] regions = new org.andengine.opengl.c.c.b[18];
        for (int i = 0; i < 18; i++) {
            regions[i] =
                TextureLoader.loadTexture(prefix + i + ".png");
        }
        return regions;
    }

}
