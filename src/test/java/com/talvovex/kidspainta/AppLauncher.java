package com.talvovex.kidspainta;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches KidsPaintA under Robolectric as Android launches it, runs
 * the engine for a few seconds and prints what came up. Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        KidsPaintA activity = Robolectric.buildActivity(KidsPaintA.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("KidsPaintA started: scene " + (GameContext.scene != null ? "built" : "missing")
                + ", toolbar " + (GameContext.scene.getToolbar().isExpanded() ? "expanded" : "collapsed")
                + ", brush " + Preferences.prefs.getInt("CURRENT_TOOL", -1) + " selected ("
                + GameContext.scene.getBrush().getClass().getSimpleName() + "), ad view "
                + (activity.adView.isShown() ? "shown" : "hidden"));
    }
}
