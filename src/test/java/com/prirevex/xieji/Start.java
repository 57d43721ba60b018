/*
 * Runs the app from its launcher entry under Robolectric, against the server that JobTestBase
 * starts. It resolves the launcher activity through the package manager and starts it, then waits
 * for the first activity it starts. It builds that screen too and gives it three seconds to load.
 * Finally it prints each shown, on-screen TextView that has text and draws the window into
 * target/start.png.
 */
package com.prirevex.xieji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as the host would run it: `mvn -B test -Dtest=Start`. Starts the replacement server,
 * launches the manifest's launcher activity, follows it to the first screen, prints what that screen
 * shows and writes target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start extends JobTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup takes the activity through create, start, resume and visible, so the launcher's
        // own timers begin.
        Activity activity = Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
        Intent[] next = new Intent[1];
        // Polls the main looper, because the launcher may start its next screen only after a
        // delayed task; fails after ten seconds.
        waitUntil("the launcher to open the next screen",
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Activity screen = Robolectric.buildActivity(launchedClass(next[0]), next[0]).setup().get();
        // Three seconds of real time with the looper kept running, so server answers land before
        // the screen is read.
        settle(3000);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        print(root);
        // At least 1×1, because createBitmap throws on a zero width or height, which a root that
        // was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchedClass(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component name.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(View view) {
        // A false getGlobalVisibleRect means the view is clipped fully out of sight, so it and its
        // children are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
