/*
 * Launch screen that starts two things side by side: a config load for the "loan" key, whose
 * callback may set targetPage, and a thread that signals the handler after three seconds. The
 * handler then opens the next screen according to targetPage.
 */
package com.evdelin.pinjaman;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.currency.CurrencyPrefs;
import com.evdelin.pinjaman.util.StatisticsHelper;

public class MainActivity extends AppCompatActivity {
    String auditState;
    int targetPage = 1; // 2 进入FinishActivity，其余进入WorkActivity

    Handler handler = new LaunchHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        StatisticsHelper.initAnalytics();
        Log.d("MainActivity", "getTaskId():" + getTaskId());
        CurrencyPrefs.loadConfig(this, "loan", new LoanCallback(this));
        new Thread(new DelayedLaunchTask(this)).start();
    }
}
