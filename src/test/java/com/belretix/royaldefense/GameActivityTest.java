/*
 * Robolectric tests of GameActivity and its GLView as the engine sees them: what creation hands
 * the engine, the loading dialog, lifecycle calls, the back key, and the renderer and touch path.
 * Engine calls land in ShadowNativeLib's static fields, which the tests read after each step.
 * exitStatusOf is shared with LaunchTest for code that ends the process.
 */
package com.belretix.royaldefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.drarivia.ShadowNativeLib;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** Runs the action with System.exit trapped, and returns the status it exited with, or -1. */
    static int exitStatusOf(Runnable action) {
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission keeps the manager from refusing ordinary operations,
            // including its own removal in the finally block.
            @Override
            public void checkPermission(Permission permission) {
            }

            // Recording the code and then throwing stops System.exit, so the test JVM lives on;
            // the exception leaves action.run and is swallowed below.
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (RuntimeException e) {
            // The trapped exit.
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }

    @Test
    public void createHandsEngineTheDataAndCoversGame() throws Exception {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        AssetFileDescriptor data = activity.getAssets().openFd("data.mp3");

        assertEquals(activity.getPackageCodePath(), ShadowNativeLib.path);
        // The engine gets the APK path plus the asset's offset and length within it, so it can
        // read data.mp3 straight from the package file; openFd works only for an asset stored
        // uncompressed.
        assertEquals(data.getStartOffset(), ShadowNativeLib.start);
        assertEquals(data.getLength(), ShadowNativeLib.size);
        // Guards against both sides being zero, which would let the equality checks above pass
        // with no data.
        assertTrue(ShadowNativeLib.start > 0 && ShadowNativeLib.size > 0);
        assertEquals(activity.getExternalFilesDir(null).getAbsolutePath(), ShadowNativeLib.dir);
        assertTrue(shadowOf(activity).getContentView() instanceof GLView);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
    }

    @Test
    public void showGameDismissesLoadingDialogOnce() {
        Robolectric.buildActivity(GameActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();

        GameActivity.showGame();
        assertFalse(loading.isShowing());
        loading.show();
        // A second call is expected to leave the re-shown dialog alone.
        GameActivity.showGame();
        assertTrue(loading.isShowing());
    }

    @Test
    public void lifecycleReachesEngine() {
        // Cleared first, so the assertion proves that setup itself set the flag.
        GameActivity.isFirst = false;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        assertTrue(GameActivity.isFirst);
        assertEquals(1, ShadowNativeLib.resumes);

        controller.pause().stop();
        assertEquals(1, ShadowNativeLib.pauses);
        // Destroy is expected to end the process with status 0, and the engine's onDestroy to have
        // run before that exit.
        assertEquals(0, exitStatusOf(controller::destroy));
        assertTrue(ShadowNativeLib.destroyed);
    }

    @Test
    public void backFinishesOnlyWhenEngineAgrees() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        ShadowNativeLib.exitAnswer = false;
        // Both halves of the press are sent; with the engine refusing, the activity must not
        // finish.
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(up);
        assertFalse(activity.isFinishing());
        ShadowNativeLib.exitAnswer = true;
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(up);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewDrivesEngine() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        GLView view = (GLView) shadowOf(activity).getContentView();
        // GLSurfaceView keeps its renderer in mRenderer; this checks that the constructor
        // registered the view itself.
        assertSame(view, ReflectionHelpers.getField(view, "mRenderer"));

        // Called directly, in the order a GL thread would use: surface created, size changed, then
        // one frame.
        view.onSurfaceCreated(null, null);
        view.onSurfaceChanged(null, 800, 480);
        view.onDrawFrame(null);
        assertTrue(ShadowNativeLib.preinited);
        assertEquals(800, ShadowNativeLib.width);
        assertEquals(480, ShadowNativeLib.height);
        assertEquals(1, ShadowNativeLib.steps);

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        ShadowNativeLib.touchAnswer = true;
        // dispatchTouchEvent returns what the engine answered, and the engine got the very same
        // event object.
        assertTrue(view.dispatchTouchEvent(touch));
        assertSame(touch, ShadowNativeLib.lastTouch);
    }
}
