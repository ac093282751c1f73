/*
 * Robolectric tests of the app's start, using the activity that the manifest names as launcher:
 * the splash image, the timed hand-off to GameActivity, and the back key on the splash screen.
 * Printed lines show what a run displays.
 */
package com.belretix.royaldefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the app launched as Android launches it, splash first, then the game screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenStartsGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Taking the launcher from the package manager tests whatever activity the manifest
        // declares, not a class named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ImageView image = splash.findViewById(R.id.iv_mm);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        System.out.println(launcher.getSimpleName() + " shows the splash image, "
                + bitmap.getWidth() + "x" + bitmap.getHeight());

        // Advancing the main looper's clock by five seconds runs any splash task due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // Once the game is started, the splash is expected to finish and recycle its bitmap.
        assertTrue(splash.isFinishing());
        assertTrue(bitmap.isRecycled());

        // The game is built from the started intent, as Android would launch it.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        System.out.println("GameActivity shows "
                + shadowOf(game).getContentView().getClass().getSimpleName()
                + (loading.isShowing() ? ", covered by the loading dialog" : ""));
        assertTrue(loading.isShowing());
    }

    @Test
    public void backOnSplashEndsProcess() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        // Releasing back on the splash is expected to end the process with status 0, trapped here,
        // and to finish the activity.
        assertEquals(0, GameActivityTest.exitStatusOf(() -> splash.onKeyUp(KeyEvent.KEYCODE_BACK, up)));
        assertTrue(splash.isFinishing());
    }
}
