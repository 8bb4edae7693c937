/*
 * Stand-in for the JPush push-service library (cn.jpush.android.api.JPushInterface).
 * Only logs; this is NOT the real library.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    public static void init(Context context) {
        Log.d("JPushInterface", "init");
    }
}
