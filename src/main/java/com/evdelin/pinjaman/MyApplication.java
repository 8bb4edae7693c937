/*
 * Process-wide setup. Multidex is installed as soon as the base context is attached, before
 * onCreate runs. onCreate then initializes the LitePal database layer, push and the utils library.
 * A static hook records the current activity in BaseApplication.
 */
package com.evdelin.pinjaman;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.evdelin.basetools.application.BaseApplication;
import com.evdelin.pinjaman.util.JPushInitializer;

import org.litepal.LitePal;

public class MyApplication extends Application {

    /**
     * 兼容65535方法，突破Android最大限制
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);

        JPushInitializer.init(this);

        //utils框架
        Utils.init(this);
    }

    public static void setCurrentActivity(Activity activity){
        BaseApplication.currentActivity = activity;
    }
}
