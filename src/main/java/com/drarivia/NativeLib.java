/*
 * Exposes static entry points into native code, which the static block loads when the class is
 * first initialized, so native calls can resolve; lifecycle, frame, touch and payment events are
 * forwarded through them.
 */
package com.drarivia;

import android.view.MotionEvent;

public class NativeLib {
    static {
        System.loadLibrary("bass");
        System.loadLibrary("jnirender");
    }

    public static native void preinit();

    public static native void init(int w, int h);

    public static native void onCreate(String path, long start, long size, String dir);

    public static native void step();

    public static native boolean onTouchEvent(MotionEvent event);

    public static native void onResume();

    public static native void onPause();

    public static native void onDestroy();

    public static native boolean exit();

    public static native void paySuccess(boolean success);
}
