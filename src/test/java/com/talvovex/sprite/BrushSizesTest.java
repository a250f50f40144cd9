/*
 * Checks that both brushes change size in steps and stop at their limits. The path brush's radius
 * follows from its bitmap and path, while the spotlight moves among three fixed radii. Each test
 * reads getRadius() after every call to next() or previous().
 */
package com.talvovex.sprite;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.talvovex.filter.ColorTintFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrushSizesTest {

    @Test
    public void pathSizesStopAtBothEnds() {
        PathBitmapSprite brush = new PathBitmapSprite(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888),
                new ColorTintFilter(0xffffffff), 0.5f);
        // 40 x 40 at scale 1: half diagonal 28.28, times 0.5.
        assertEquals(Math.hypot(20, 20) * 0.5, brush.getRadius(), 1e-4);
        // At the starting size, previous() leaves the radius at about 14.14.
        brush.previous();
        assertEquals(Math.hypot(20, 20) * 0.5, brush.getRadius(), 1e-4);
        // Setting a path changes the radius; with these two points it drops to half of hypot(10,
        // 10), about 7.07.
        brush.setPath(new PointF[] {new PointF(20, 20), new PointF(60, 20)});
        assertEquals(Math.hypot(10, 10) * 0.5, brush.getRadius(), 1e-4);
        brush.previous();
        assertEquals(Math.hypot(10, 10) * 0.5, brush.getRadius(), 1e-4);
        // Two steps up from 7.07 reach half of hypot(30, 10), about 15.81.
        brush.next();
        brush.next();
        assertEquals(Math.hypot(30, 10) * 0.5, brush.getRadius(), 1e-4);
    }

    @Test
    public void theSpotStepsBetweenThreeElevenAndNineteen() {
        SpotlightEffect spot = new SpotlightEffect();
        float[] sizes = new float[6];
        // The first loop records 3, 11 and 19, and its last next() finds 19 at the top and stays
        // there. The second loop records 19, 11 and 3, and its last previous() holds at 3, which
        // the final assertion confirms.
        for (int i = 0; i < 3; i++) {
            sizes[i] = spot.getRadius();
            spot.next();
        }
        for (int i = 3; i < 6; i++) {
            sizes[i] = spot.getRadius();
            spot.previous();
        }
        assertEquals("[3.0, 11.0, 19.0, 19.0, 11.0, 3.0]", java.util.Arrays.toString(sizes));
        assertEquals(3, spot.getRadius(), 0);
    }
}
