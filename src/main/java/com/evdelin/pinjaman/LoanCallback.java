/*
 * Config-load callback for MainActivity. It reads the stored isInAudit flag, which defaults to
 * YES, and sets targetPage to 2 only when the flag is exactly NO. That value later sends launch to
 * FinishActivity.
 */
package com.evdelin.pinjaman;

import android.util.Log;

import com.evdelin.currency.CurrencyPrefs;
import com.evdelin.currency.callback.CurrencyCallback;

class LoanCallback implements CurrencyCallback {
    final MainActivity activity;

    LoanCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Log.d("MainActivity", "onComplete: ");
        this.activity.auditState = CurrencyPrefs.getString("isInAudit", "YES");
        if ("NO".equals(this.activity.auditState)) {
            this.activity.targetPage = 2;
        }
    }
}
