/*
 * Builds the color picker: a 5 by 5 grid of swatches and a rainbow button on one pad sprite, and
 * four recent-color brush buttons on another. Touching a swatch or brush calls selectSwatch, which
 * resets the previous selection, marks the new one and sends a ColorTintFilter of its color to the
 * PaintScene. pushRecentColor copies the selected color into the brush row. Touch areas are not
 * added by the constructor: registerTouchAreas adds them to the root scene and
 * unregisterTouchAreas removes them.
 */
package com.talvovex.f.background;

import android.graphics.Color;
import android.graphics.PointF;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;
import com.talvovex.filter.ColorTintFilter;
import com.talvovex.ui.ClearingSprite;
import com.talvovex.ui.ClickableSprite;

public final class ColorPalettePanel extends org.andengine.c.a_2 {

    /**
     * Packed ARGB rows. Every row must be as long as row 0, because the channel table is sized
     * from row 0.
     */
    public static final int[][] PALETTE_COLORS = new int[][]{
                new int[]{0xff9e6234, 0xff940000, 0xffff0000, 0xffff8726, 0xffffde00},
                new int[]{0xffedff75, 0xff90e300, 0xff3cd600, 0xff0f9b00, 0xff00ffa2},
                new int[]{0xff00f6ff, 0xff2791ff, 0xff0037b5, 0xff7000a4, 0xff9b43ff},
                new int[]{0xffff3de1, 0xffffa6ca, 0xffff0073, 0xffcf005d, 0xff000000},
                new int[]{0xff454545, 0xff7b7b7b, 0xffb8b8b8, 0xffe9e9e9, 0xffffffff}
            };
    /**
     * Top-left of the swatch grid inside paletteArea. Cells are 52 apart across and 60 apart down.
     */
    private static final PointF ORIGIN_POINT = new PointF(14, 10);
    /**
     * Positions of the brush buttons inside brushArea. The length of this array sets how many
     * brushes exist.
     */
    private static final PointF[] BRUSH_POINTS = new PointF[]{
        new PointF(12, 82),
        new PointF(59, 82),
        new PointF(107, 82),
        new PointF(154, 82)};
    /**
     * A static table indexed [channel][row][column], with channels alpha, red, green and blue
     * scaled to 0..1. The first panel built fills it, and later panels reuse it.
     */
    private static float[][][] colorTable = null;
    /**
     * Read only by registerTouchAreas and getPanelHeight.
     */
    protected boolean brushesVisible = true;
    protected boolean enabled = true;
    /**
     * The last selected sprite, which may be a swatch or a brush. It is null until the first
     * selection.
     */
    protected org.andengine.c.e.a_2 selectedSwatch = null;
    PaintScene screen;
    private ClearingSprite paletteArea;
    private ClearingSprite brushArea;
    private ClickableSprite rainbowButton;
    private org.andengine.c.e.a_2[][] swatches;
    private org.andengine.c.e.a_2[] brushes;

    public ColorPalettePanel(PaintScene screen) {
        super();

        this.screen = screen;

        if (colorTable == null) {
            // Each channel is divided by 255f, so 0xff000000 gives alpha 1.0 and red, green and
            // blue of 0.
            colorTable = new float[4][PALETTE_COLORS.length][PALETTE_COLORS[0].length];

            for (int i = 0; i < PALETTE_COLORS.length; ++i) {
                for (int j = 0; j < PALETTE_COLORS[0].length; ++j) {
                    colorTable[0][i][j] = Color.alpha(PALETTE_COLORS[i][j]) / 255f;
                    colorTable[1][i][j] = Color.red(PALETTE_COLORS[i][j]) / 255f;
                    colorTable[2][i][j] = Color.green(PALETTE_COLORS[i][j]) / 255f;
                    colorTable[3][i][j] = Color.blue(PALETTE_COLORS[i][j]) / 255f;
                }
            }
        }

        brushArea = SpriteFactory.createSprite(430, 250, GameContext.dataStore.colorSubPad);
        a(brushArea);

        paletteArea = SpriteFactory.createSprite(430, 0, GameContext.dataStore.colorPad);
        a(paletteArea);

        rainbowButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.rainbow);
        rainbowButton.a(209, 312);
        rainbowButton.setListener(new PaletteListener(this));
        paletteArea.a(rainbowButton);

        // The grid size follows PALETTE_COLORS.
        swatches = new org.andengine.c.e.a_2[PALETTE_COLORS.length][PALETTE_COLORS[0].length];
        for (int i = 0; i < PALETTE_COLORS.length; ++i) {
            for (int j = 0; j < PALETTE_COLORS[i].length; ++j) {
                swatches[i][j] = new ColorSwatch(this, GameContext.dataStore.colorCell.k(), SpriteFactory.getVertexBufferManager());
                GameContext.setDefaultBlend(swatches[i][j]);
                // Cell [i][j] sits at 14 + 52j, 10 + 60i, so cell [1][2] is at 118, 70.
                swatches[i][j].a(
                        ORIGIN_POINT.x + 52 * j,
                        ORIGIN_POINT.y + 60 * i);
                // Table rows 1, 2 and 3 are passed first and row 0 last, so alpha comes at the
                // end.
                swatches[i][j].a(
                        colorTable[1][i][j], colorTable[2][i][j],
                        colorTable[3][i][j], colorTable[0][i][j]);
                paletteArea.a(swatches[i][j]);
            }
        }

        brushes = new org.andengine.c.e.a_2[BRUSH_POINTS.length];
        for (int i = 0; i < brushes.length; ++i) {
            // Brushes share the swatch texture, and this constructor gives them no color. They get
            // colors only through pushRecentColor.
            brushes[i] = new BrushButton(this, GameContext.dataStore.colorCell.k(), SpriteFactory.getVertexBufferManager());
            GameContext.setDefaultBlend(brushes[i]);
            brushes[i].a(BRUSH_POINTS[i].x, BRUSH_POINTS[i].y);
            brushArea.a(brushes[i]);
        }
    }

    /**
     * The brushes are skipped while brushesVisible is false, but unregisterTouchAreas always passes
     * them.
     */
    public final void registerTouchAreas() {
        for (int i = 0; i < swatches.length; ++i) {
            for (int j = 0; j < swatches[i].length; ++j) {
                GameContext.rootScene.a((org.andengine.c.c.d) swatches[i][j]);
            }
        }

        GameContext.rootScene.a((org.andengine.c.c.d) rainbowButton);

        if (brushesVisible) {
            for (int i = 0; i < brushes.length; ++i) {
                GameContext.rootScene.a((org.andengine.c.c.d) brushes[i]);
            }
        }
    }

    public final void selectRow(int row) {
        // Selects column 0 of the row. Row must be 0 to 4, or the array access throws.
        selectSwatch(swatches[row][0]);
    }

    public final void unregisterTouchAreas() {
        for (int i = 0; i < swatches.length; ++i) {
            for (int j = 0; j < swatches[i].length; ++j) {
                GameContext.rootScene.b((org.andengine.c.c.d) swatches[i][j]);
            }
        }

        GameContext.rootScene.b((org.andengine.c.c.d) rainbowButton);

        for (int i = 0; i < brushes.length; ++i) {
            GameContext.rootScene.b((org.andengine.c.c.d) brushes[i]);
        }
    }

    public final void pushRecentColor() {
        if (selectedSwatch == null) {
            return;
        }

        // Only t(), u() and v() are compared and copied, so w() is not carried over to the
        // brushes.
        float r = selectedSwatch.t();
        float g = selectedSwatch.u();
        float b = selectedSwatch.v();

        // skip colors already among the recent brushes
        for (int i = 0; i < brushes.length; ++i) {
            if ((brushes[i].t() == r
                    && brushes[i].u() == g
                    && brushes[i].v() == b)) {
                return;
            }
        }

        // Walks from the last brush toward the first, so each brush takes its neighbour's values
        // before that neighbour is overwritten. The last brush's values are lost, and brush 0 then
        // takes the new color.
        for (int i = brushes.length - 1; i > 0; --i) {
            brushes[i].h(brushes[i - 1].t());
            brushes[i].i(brushes[i - 1].u());
            brushes[i].j(brushes[i - 1].v());
        }
        brushes[0].b(r, g, b);
    }

    /**
     * Measured from paletteArea.r() down to r() + f() of the brush area, or of the rainbow button
     * when brushes are hidden.
     */
    public final float getPanelHeight() {
        if (brushesVisible) {
            return (brushArea.r() + brushArea.f())
                    - paletteArea.r();
        } else {
            return (rainbowButton.r() + rainbowButton.f())
                    - paletteArea.r();
        }
    }

    void selectSwatch(org.andengine.c.e.a_2 swatch) {
        // A sprite whose m() is false is ignored, and the current selection stays as it is.
        if (!swatch.m()) {
            return;
        }

        // Selecting the same sprite again also goes through this reset, and the sprite is then
        // marked again.
        if (selectedSwatch != null) {
            selectedSwatch.a();
            selectedSwatch.b(0);
            selectedSwatch = null;
        }

        swatch.b();
        // A new filter is sent on every selection, even when the same swatch is selected twice.
        screen.setBrushColor(new ColorTintFilter(GameContext.argb(
                swatch.w(), // alpha
                swatch.t(), // red
                swatch.u(), // green
                swatch.v()))); // blue

        selectedSwatch = swatch;
    }
}
