/*
 * Tests the bitmap filters on flat squares. filtered fills a size x size source with one colour
 * and applies the filter onto a new transparent bitmap of the same size. The rainbow draws six
 * bands of rows, sized from the first bitmap it is given. The tint multiplies each colour channel
 * and keeps the source alpha.
 */
package com.talvovex.filter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.talvovex.core.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    private static Bitmap filtered(BitmapFilter filter, int size, int colour) {
        Bitmap source = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        source.eraseColor(colour);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        filter.apply(new Canvas(out), source);
        return out;
    }

    @Test
    public void rainbowPaintsSixBandsOfRowsFromTheFirstBitmapsBounds() {
        RainbowFilter rainbow = new RainbowFilter();
        Bitmap out = filtered(rainbow, 100, Color.WHITE);
        // Bands of 99 / 6 = 16 rows: red, to orange halfway, ..., violet; rows from 96 stay empty.
        assertEquals(Color.rgb(255, 0, 0), out.getPixel(50, 0));
        assertEquals(Color.rgb(255, 64, 0), out.getPixel(50, 8));
        assertEquals(Color.rgb(255, 128, 0), out.getPixel(50, 16));
        assertEquals(Color.rgb(0, 0, 255), out.getPixel(50, 64));
        assertEquals(0, out.getPixel(50, 96));
        assertEquals(0, out.getPixel(99, 50));
        // The same instance drawing 200 x 200 still leaves row 150 empty, so the bands keep the
        // 16-row size taken from the first, 100-pixel bitmap.
        Bitmap larger = filtered(rainbow, 200, Color.WHITE);
        assertEquals(0, larger.getPixel(50, 150));
        // For 6 pixels, (6 - 1) / 6 is 0 rows per band, so nothing is drawn.
        assertEquals(0, filtered(new RainbowFilter(), 6, Color.WHITE).getPixel(0, 0));
    }

    @Test
    public void tintMultipliesTheColourAndKeepsAlpha() {
        // White tinted by a colour gives that colour.
        assertEquals(0xff804020, filtered(new ColorTintFilter(0xff804020), 4, Color.WHITE).getPixel(1, 1));
        assertEquals(0xff336699, filtered(new ColorTintFilter(Color.WHITE), 4, 0xff336699).getPixel(1, 1));
        // A black tint zeroes red, green and blue, but alpha stays at 255.
        assertEquals(0xff000000, filtered(new ColorTintFilter(Color.BLACK), 4, 0xff336699).getPixel(1, 1));
        assertEquals(0x80, Color.alpha(filtered(new ColorTintFilter(0xff804020), 4, 0x80ffffff).getPixel(1, 1)));
        // argb scales 0.5 to 127, not 128, so 127.5 is truncated.
        assertEquals(Color.argb(255, 127, 0, 0), GameContext.argb(1, 0.5f, 0, 0));
    }
}
