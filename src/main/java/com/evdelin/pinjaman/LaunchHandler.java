/*
 * Handles the message sent after MainActivity's startup delay. Code 1 opens FinishActivity when
 * targetPage is 2 and WorkActivity otherwise, then finishes MainActivity so it leaves the back
 * stack. The activity is held through a weak reference, so a message that arrives after the
 * activity was collected does nothing.
 */
package com.evdelin.pinjaman;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

import java.lang.ref.WeakReference;

class LaunchHandler extends Handler {
    private final WeakReference<MainActivity> activityRef;

    public LaunchHandler(MainActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Any code other than 1 is ignored.
        switch (msg.what) {
            case 1:
                MainActivity activity = this.activityRef.get();
                if (activity != null) {
                    Log.d("MainActivity", "handleMessage: " + activity.targetPage);
                    if (activity.targetPage == 2) {
                        activity.startActivity(new Intent(activity, FinishActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, WorkActivity.class));
                    }
                    activity.finish();
                }
                break;
        }
    }
}
