/*
 * Checks the ad timing: after onCreate the ad stays hidden for 30 seconds, shows for 10, then
 * stays hidden for 30 more before it shows again.
 */
package com.talvovex.kidspainta;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class AdsTest extends AppHarness {

    @Test
    public void theAdShowsAfterThirtySecondsForTenSecondsInTurn() {
        launch();
        // onCreate queued the first show at 30 s; launching took 2 s.
        assertEquals(View.GONE, activity.adView.getVisibility());
        // 2 + 26 = 28 s, still hidden; the next 4 s reach 32 s, past the first show at 30 s.
        run(26000);
        assertEquals(View.GONE, activity.adView.getVisibility());
        run(4000);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // At 42 s the 10-second showing is over; the next show comes 30 s later.
        run(10000);
        assertEquals(View.GONE, activity.adView.getVisibility());
        run(26000);
        assertEquals(View.GONE, activity.adView.getVisibility());
        run(4000);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }
}
