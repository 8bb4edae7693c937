/*
 * Single entry point for starting the push library, called from MyApplication.onCreate with the
 * application.
 */
package com.evdelin.pinjaman.util;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class JPushInitializer {
    public static void init(Application application){
        JPushInterface.init(application);
    }
}
