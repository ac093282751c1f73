// Stand-in for the game engine (native libraries bass and jnirender), which is not rebuilt here: a
// Robolectric shadow of NativeLib that keeps what the app hands the engine, for a run to read.
package com.drarivia;

import android.view.MotionEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(NativeLib.class)
public class ShadowNativeLib {

    public static String path;
    public static long start;
    public static long size;
    public static String dir;
    public static boolean preinited;
    public static int width;
    public static int height;
    public static int steps;
    public static MotionEvent lastTouch;
    public static boolean touchAnswer;
    public static int pauses;
    public static int resumes;
    public static boolean destroyed;
    public static boolean exitAnswer;
    public static Boolean paySuccess;

    /**
     * Robolectric runs this empty body in place of NativeLib's static initializer, so none of that
     * class's static setup runs in tests.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void preinit() {
        preinited = true;
    }

    @Implementation
    protected static void init(int w, int h) {
        width = w;
        height = h;
    }

    @Implementation
    protected static void onCreate(String path, long start, long size, String dir) {
        ShadowNativeLib.path = path;
        ShadowNativeLib.start = start;
        ShadowNativeLib.size = size;
        ShadowNativeLib.dir = dir;
    }

    @Implementation
    protected static void step() {
        steps++;
    }

    @Implementation
    protected static boolean onTouchEvent(MotionEvent event) {
        lastTouch = event;
        return touchAnswer;
    }

    @Implementation
    protected static void onResume() {
        resumes++;
    }

    @Implementation
    protected static void onPause() {
        pauses++;
    }

    @Implementation
    protected static void onDestroy() {
        destroyed = true;
    }

    @Implementation
    protected static boolean exit() {
        return exitAnswer;
    }

    @Implementation
    protected static void paySuccess(boolean success) {
        paySuccess = success;
    }

    @Resetter
    public static void reset() {
        path = null;
        start = 0;
        size = 0;
        dir = null;
        preinited = false;
        width = 0;
        height = 0;
        steps = 0;
        lastTouch = null;
        touchAnswer = false;
        pauses = 0;
        resumes = 0;
        destroyed = false;
        exitAnswer = false;
        paySuccess = null;
    }
}
