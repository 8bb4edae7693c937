/*
 * Runs on the UI thread after AuditCallback sees the audit flag change. It finishes FinishActivity
 * and starts MainActivity, which reruns the launch decision.
 */
package com.evdelin.pinjaman.finish;

import android.content.Intent;

import com.evdelin.pinjaman.MainActivity;

class ReturnToMainTask implements Runnable {
    final AuditCallback callback;

    ReturnToMainTask(AuditCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.finish();
        this.callback.activity.startActivity(new Intent(this.callback.activity, MainActivity.class));
    }
}
