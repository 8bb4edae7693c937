/*
 * Stand-in for the Umeng analytics library (com.umeng.analytics.MobclickAgent).
 * Every call only logs; this is NOT the real library.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    /** Page start. */
    public static void a(String pageName) {
        Log.d(TAG, "onPageStart: " + pageName);
    }

    /** Page end. */
    public static void b(String pageName) {
        Log.d(TAG, "onPageEnd: " + pageName);
    }

    /** Pause. */
    public static void a(Context context) {
        Log.d(TAG, "onPause");
    }

    /** Resume. */
    public static void b(Context context) {
        Log.d(TAG, "onResume");
    }

    /** Catch-uncaught-exceptions setting. */
    public static void a(boolean enabled) {
        Log.d(TAG, "setCatchUncaughtExceptions: " + enabled);
    }
}
