package com.evdelin.basetools.application;

import android.app.Activity;

public class BaseApplication {
    /**
     * Set by the tabbed screens through MyApplication.setCurrentActivity.
     */
    public static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}
