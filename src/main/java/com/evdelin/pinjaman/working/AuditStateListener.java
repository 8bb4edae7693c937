/*
 * Config-load callback that rereads the stored audit flag and, only when it differs from the value
 * cached on the activity, stores the new value and schedules a restart of the main screen on the
 * UI thread.
 */
package com.evdelin.pinjaman.working;

import com.evdelin.currency.callback.CurrencyCallback;

class AuditStateListener implements CurrencyCallback {
    final WorkActivity activity;

    AuditStateListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

        boolean auditState = WorkActivity.checkInAudit();
        if (activity.inAudit != auditState) {
            activity.inAudit = auditState;
            activity.runOnUiThread(new RestartMainRunnable(this));
        }
    }
}
