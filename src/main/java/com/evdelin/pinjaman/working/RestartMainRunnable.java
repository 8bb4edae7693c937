/*
 * Run on the UI thread after an audit-state change. It finishes the WorkActivity held by the
 * listener, then starts MainActivity from that same activity.
 */
package com.evdelin.pinjaman.working;

import android.content.Intent;

import com.evdelin.pinjaman.MainActivity;

class RestartMainRunnable implements Runnable {
    final AuditStateListener listener;

    RestartMainRunnable(AuditStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
        listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
    }
}
