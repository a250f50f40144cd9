/*
 * Launches the app through the shared harness and checks two failures: a screenshot saved into a
 * directory that does not exist must show the failure toast and still run its callback, and a
 * missing asset must fail to load.
 */
package com.talvovex.kidspainta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talvovex.asset.TextureLoader;

import org.junit.Test;

public class ChecksTest extends AppHarness {

    @Test
    public void aFailedScreenshotIsReportedAndTheCallbackStillRuns() {
        launch();
        // A one-element array lets the lambda record the call, because a local captured by a
        // lambda must be effectively final.
        boolean[] called = {false};
        new ScreenshotListener(activity, () -> called[0] = true).b("sdcard/nowhere/1.png");
        run(100);
        assertEquals("FAILED capturing Screenshot: sdcard/nowhere/1.png !", toast());
        assertTrue(called[0]);
    }

    @Test
    public void aMissingAssetFailsItsLoad() {
        launch();
        try {
            TextureLoader.loadTexture("gfx/missing.png");
            fail();
        } catch (RuntimeException e) {
            // The load is expected to throw a RuntimeException whose message names
            // FileNotFoundException, not to return anything.
            assertTrue(e.getMessage().contains("FileNotFoundException"));
        }
    }
}
