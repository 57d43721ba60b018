/*
 * Checks the launch path end to end. The manifest's launcher must be SplashActivity, the first
 * activity it starts must be MainActivity, and MainActivity must come to show two texts served by
 * the test server's catalogue. Each wait polls the main looper for up to ten seconds.
 */
package com.prirevex.xieji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher counts down into MainActivity, whose Home tab fills from the server. */
public class StartTest extends JobTestBase {

    @Test
    public void launcherReachesHomeFilledFromCatalogue() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        // The splash starts MainActivity only when its countdown ends, so this polls instead of
        // checking once.
        waitUntil("the countdown to open the next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Both texts must be shown at the same time, matched exactly against visible TextViews.
        waitUntil("the home modules", () -> showsText(main, "限时特惠") && showsText(main, "海苔脆片"));
    }
}
