/*
 * Receiver for push clicks. It reads the JSON extra, parses it into PushPayload and opens
 * JPushActivity with the payload's url in a new task. When any step throws NullPointerException,
 * such as absent extras or a missing extra string, it instead reopens FinishActivity, WorkActivity
 * or MainActivity. That fallback uses the same stack check as JPushActivity's back button.
 */
package com.evdelin.pinjaman.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.d("JPushReceiver", "点击");
            Bundle bundle = intent.getExtras();
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.d("JPushReceiver", extra);
            Gson gson = new Gson();
            PushPayload payload = gson.fromJson(extra, PushPayload.class);
            Log.d("JPushReceiver", payload.getUrl());

            Intent h5Intent = new Intent(context, JPushActivity.class);
            h5Intent.putExtra("url", payload.getUrl());
            // NEW_TASK is needed because a receiver's context is not an activity.
            h5Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(h5Intent);
        } catch (NullPointerException e) {
            Log.d("JPushReceiver", "空指针");
            // The target class is chosen below, preferring screens already in the task stack.
            Intent pageIntent = new Intent();
            //判断任务栈中有无存在页面，存在则直接跳转回栈中页面，不存在直接跳转相应页面
            if (ActivityUtils.isActivityExistsInStack(FinishActivity.class)){
                Log.d("JPushActivity","finish");
                pageIntent.setClass(context, FinishActivity.class);
            }else if (ActivityUtils.isActivityExistsInStack(WorkActivity.class)){
                pageIntent.setClass(context, WorkActivity.class);
            }else{
                pageIntent.setClass(context, MainActivity.class);
            }
            // Same flag, for the same non-activity context.
            pageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pageIntent);
        }
    }
}
