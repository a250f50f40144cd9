/*
 * Holds every texture region and bitmap the toolbox UI uses, all filled in one pass by loadAll
 * from fixed asset paths. Most entries become engine texture regions through TextureLoader. Brush
 * and tool-head images stay plain Android bitmaps decoded straight from the asset manager.
 * TextureLoader.init must have run first, because both paths use its stored engine and context.
 * Head images are read only for indices flagged in headEnabled, so headBitmaps keeps null slots
 * for the others.
 */
package com.talvovex.asset;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.andengine.opengl.c.c.f;

public final class ToolboxTextures {
    public org.andengine.opengl.c.c.b toolboxUpper;
    public org.andengine.opengl.c.c.b toolboxLower;
    public org.andengine.opengl.c.c.b toolboxBrushbox;
    public org.andengine.opengl.c.c.b brushboxSphere;
    public org.andengine.opengl.c.c.b brushboxBrushes;

    public org.andengine.opengl.c.c.b addButton;
    public org.andengine.opengl.c.c.b subtractButton;
    public org.andengine.opengl.c.c.b colorPad;
    public org.andengine.opengl.c.c.b colorSubPad;
    public org.andengine.opengl.c.c.b rainbow;
    /**
     * Tiled region split into 2 tiles.
     */
    public f colorCell;

    public org.andengine.opengl.c.c.b arrowButton;
    public org.andengine.opengl.c.c.b buttonBackground;
    public org.andengine.opengl.c.c.b buttonForeground;
    /**
     * Tiled region split into 3 tiles.
     */
    public f backgroundMode;

    public org.andengine.opengl.c.c.b saveButton;
    public org.andengine.opengl.c.c.b clearButton;
    public org.andengine.opengl.c.c.b backButton;
    public org.andengine.opengl.c.c.b redoButton;
    public org.andengine.opengl.c.c.b undoButton;
    public org.andengine.opengl.c.c.b shareButton;
    
    public org.andengine.opengl.c.c.b bookIcon;
    public org.andengine.opengl.c.c.b backIcon;
    public org.andengine.opengl.c.c.b forwardIcon;

    /**
     * Both arrays hold 18 regions, indexed the same way as headBitmaps and brushBitmaps.
     */
    public org.andengine.opengl.c.c.b[] toolTextures;
    public org.andengine.opengl.c.c.b[] shadowTextures;
    
    public Bitmap[] headBitmaps;
    public Bitmap[] brushBitmaps;
    
    /**
     * Indices 3 to 10 and 13 to 17 are set to true. Indices 0, 1, 2, 11 and 12 stay false, so
     * those heads get no bitmap.
     */
    public static final boolean[] headEnabled = new boolean[18];
    static {
        headEnabled[3] = true;
        headEnabled[4] = true;
        headEnabled[5] = true;
        headEnabled[6] = true;
        headEnabled[7] = true;
        headEnabled[8] = true;
        headEnabled[9] = true;
        headEnabled[10] = true;

        headEnabled[13] = true;
        headEnabled[14] = true;
        headEnabled[15] = true;
        headEnabled[16] = true;
        headEnabled[17] = true;
    }

    /**
     * Decodes gfx/tools/head<i>.png for each enabled index i from 0 to 17. Any exception prints
     * its trace and breaks out of the loop, leaving every later slot null. For example, a failure
     * at index 5 leaves slots 5 through 17 unset.
     */
    private void loadHeadBitmaps() {
        headBitmaps = new Bitmap[18];
        AssetManager manager = TextureLoader.context.getAssets();
        for (int i = 0; i < 18; i ++) {
            try {
                if (headEnabled[i]) {
                    InputStream in = manager.open("gfx/tools/head" + i + ".png");
                    headBitmaps[i] = BitmapFactory.decodeStream(in);
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }
    
    /**
     * Regions load first, then the brush bitmaps, then the head bitmaps. A missing regular texture
     * makes loadTexture throw, which aborts everything after it. The bitmap loops only log the
     * error and stop early.
     */
    public void loadAll() {
        toolboxUpper = TextureLoader.loadTexture("gfx/toolbox_upper.png");
        toolboxLower = TextureLoader.loadTexture("gfx/toolbox_lower.png");
        toolboxBrushbox = TextureLoader.loadTexture("gfx/toolbox_brushbox.png");
        brushboxSphere = TextureLoader.loadTexture("gfx/brushbox_sphere.png");
        brushboxBrushes = TextureLoader.loadTexture("gfx/brushbox_brushes.png");
        addButton = TextureLoader.loadTexture("gfx/buttons/add.png");
        subtractButton = TextureLoader.loadTexture("gfx/buttons/subtract.png");
        arrowButton = TextureLoader.loadTexture("gfx/buttons/arrow.png");
        // Each sequence yields 18 regions, tool0 to tool17 and shadow0 to shadow17.
        toolTextures = TextureLoader.loadTextureSequence("gfx/tools/tool");
        shadowTextures = TextureLoader.loadTextureSequence("gfx/tools/shadow");
        colorPad = TextureLoader.loadTexture("gfx/colorpad.png");
        colorSubPad = TextureLoader.loadTexture("gfx/colorsubpad.png");
        rainbow = TextureLoader.loadTexture("gfx/rainbow.png");
        colorCell = TextureLoader.loadTiledTexture("gfx/colorcell.png", 2);
        buttonBackground =
            TextureLoader.loadTexture("gfx/buttons/background.png");
        buttonForeground =
            TextureLoader.loadTexture("gfx/buttons/foreground.png");
        backgroundMode =
            TextureLoader.loadTiledTexture("gfx/buttons/backgroundmode.png", 3);

        saveButton = TextureLoader.loadTexture("gfx/buttons/save.png");
        clearButton = TextureLoader.loadTexture("gfx/buttons/clear.png");
        backButton = TextureLoader.loadTexture("gfx/buttons/back.png");
        undoButton = TextureLoader.loadTexture("gfx/buttons/undo.png");
        redoButton = TextureLoader.loadTexture("gfx/buttons/redo.png");
        shareButton = TextureLoader.loadTexture("gfx/buttons/share.png");
        
        bookIcon = TextureLoader.loadTexture("gfx/book.png");
        backIcon = TextureLoader.loadTexture("gfx/back.png");
        forwardIcon = TextureLoader.loadTexture("gfx/forward.png");

        // Loads brush0.png to brush17.png. An exception while opening or closing prints its trace
        // and stops the loop, so later entries stay null.
        brushBitmaps = new Bitmap[18];
        AssetManager manager = TextureLoader.context.getAssets();
        for (int i = 0; i < 18; i ++) {
            try {
                InputStream in = manager.open("gfx/brushes/brush" + i + ".png");
                brushBitmaps[i] = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Runs last and applies the same stop-at-first-exception rule to the head images.
        loadHeadBitmaps();
    }
}
