/*
 * Screen opened from a push notification that shows a titled web view loading the url passed in
 * the "url" extra. Its back button returns to FinishActivity if one is in the task stack,
 * otherwise to WorkActivity if present, otherwise to MainActivity, and then closes itself.
 */
package com.evdelin.pinjaman.common.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bkx408111j.baikaxianjin.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

/**
 * 推送h5跳转
 */
public class JPushActivity extends AppCompatActivity {

    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;
    @BindView(R.id.jush_webview)
    CurrencyWebView jushWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush);
        // Binding must follow setContentView so the required views exist; the annotated fields
        // stay null until this call.
        ButterKnife.bind(this);

        // The title is always the app name, whatever page is loaded.
        titleHasTitle.setText(getString(R.string.app_name));
        String url = getIntent().getStringExtra("url");
        jushWebview.load(this, url, null);
    }

    @OnClick(R.id.title_has_back)
    public void onViewClicked() {
        //判断任务栈中有无存在页面，存在则直接跳转回栈中页面，不存在直接跳转相应页面
        if (ActivityUtils.isActivityExistsInStack(FinishActivity.class)){
            startActivity(new Intent(JPushActivity.this, FinishActivity.class));
        }else if (ActivityUtils.isActivityExistsInStack(WorkActivity.class)){
            startActivity(new Intent(JPushActivity.this, WorkActivity.class));
        }else{
            startActivity(new Intent(JPushActivity.this, MainActivity.class));
        }
        // Finishing keeps this push page out of the back stack once the user has been sent
        // elsewhere.
        finish();
    }
}
