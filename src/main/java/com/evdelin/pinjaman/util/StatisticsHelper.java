/*
 * Static wrappers over MobclickAgent analytics calls. They cover session tracking through onResume
 * and onPause, page tracking under one fixed page name, and a setup call that turns off automatic
 * activity duration tracking.
 */
package com.evdelin.pinjaman.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计帮助类
 */

public class StatisticsHelper {
    /**
     * Uses the same page name as onPageEnd, so change both together.
     */
    public static void onPageStart() {
        MobclickAgent.onPageStart("MainScreen");
    }

    public static void onResume(Context mContext) {
        MobclickAgent.onResume(mContext);
    }

    public static void onPageEnd() {
        MobclickAgent.onPageEnd("MainScreen");
    }

    public static void onPause(Context mContext) {
        MobclickAgent.onPause(mContext);
    }

    public static void initAnalytics() {
        MobclickAgent.openActivityDurationTrack(false);
    }
}
