/*
 * Runs on a background thread started by MainActivity, sleeps three seconds, then sends message
 * code 1 to the activity's handler. The handler then reads targetPage, so any value the config
 * callback set within those three seconds decides the next screen.
 */
package com.evdelin.pinjaman;

import android.os.Message;

class DelayedLaunchTask implements Runnable {
    final MainActivity activity;

    DelayedLaunchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
            Message message = Message.obtain();
            message.what = 1;
            this.activity.handler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
