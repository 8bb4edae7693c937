/*
 * Config-load callback for FinishActivity. It rereads the audit flag and, only when it differs
 * from the activity's stored value, records the new value and posts ReturnToMainTask to the UI
 * thread.
 */
package com.evdelin.pinjaman.finish;

import com.evdelin.currency.callback.CurrencyCallback;

class AuditCallback implements CurrencyCallback {
    final FinishActivity activity;

    AuditCallback(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        boolean newInAudit = FinishActivity.checkInAudit();
        if (this.activity.inAudit != newInAudit) {
            this.activity.inAudit = newInAudit;
            this.activity.runOnUiThread(new ReturnToMainTask(this));
        }
    }
}
