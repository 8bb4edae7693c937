/*
 * Stand-in for the LitePal database library (org.litepal.LitePal).
 * Only keeps the application context; this is NOT the real library.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context appContext;

    private LitePal() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
