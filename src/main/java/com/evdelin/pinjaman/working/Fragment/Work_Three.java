/*
 * Tab page with four icons bound through ButterKnife to one click handler that switches on the
 * view id. Clear and check-version each show a KProgressHUD and start a ProgressRunnable thread.
 * Its messages reach WorkThreeHandler, which updates and then dismisses that HUD, and the final
 * code, 2 or 3, selects the toast. About asks the host for navigation code 5, and the love icon
 * opens a store page for a fixed package id. Host interfaces are captured in onAttach and released
 * in onDetach.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bkx408111j.baikaxianjin.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.base.listener.ActivityListener;
import com.evdelin.pinjaman.util.StatisticsHelper;

public class Work_Three extends Fragment {

    @BindView(R.id.work3_clear)
    ImageView work3Clear;
    @BindView(R.id.work3_about)
    ImageView work3About;
    @BindView(R.id.work3_love)
    ImageView work3Love;
    @BindView(R.id.work3_checkVersion)
    ImageView work3CheckVersion;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder binding;

    private ActionCallback navigator;
    private ActivityListener backHandler;

    /**
     * Assigned on each clear or check-version click before the progress thread starts, so the
     * handler's first message finds it set.
     */
    KProgressHUD progressHud;
    /**
     * Created along with the fragment, so it uses the looper of the constructing thread.
     */
    Handler handler = new WorkThreeHandler(this);

    /**
     * whatAfter becomes the final message code: 2 for clear, 3 for check version. Each call starts
     * a new thread.
     */
    private void startProgress(int whatAfter) {
        new Thread(new ProgressRunnable(this, whatAfter)).start();
    }

    /**
     * Builds a market: details URI for appPackageName. If no app can handle it, the exception is
     * only logged and nothing opens.
     */
    public static void openAppStore(Activity activity, String appPackageName, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is read through getActivity rather than the context argument. Each interface is
        // optional, and its field stays null when the host does not implement it.
        if (this.getActivity() instanceof ActionCallback) {
            navigator = (ActionCallback) this.getActivity();
        }
        if (this.getActivity() instanceof ActivityListener) {
            backHandler = (ActivityListener) this.getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v1_fragment_work3, container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view fields and click listeners along with the destroyed view. A second unbind
        // on the same binding throws.
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
        backHandler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsHelper.onPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsHelper.onPageStart();
    }

    @OnClick({R.id.work3_clear, R.id.work3_about, R.id.work3_love, R.id.work3_checkVersion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work3_clear:
                // Determinate pie with a maximum of 100, fed by the per-step progress values from
                // ProgressRunnable.
                progressHud = KProgressHUD.create(getActivity())
                        .setMaxProgress(100)
                        .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                        .show();
                startProgress(2);
                break;
            case R.id.work3_about:
                // Code 5 makes WorkActivity place an AboutFragment in slot 2.
                navigator.navigate(5, null);
                break;
            case R.id.work3_love:
                openAppStore(getActivity(), "com.bkx408111j.baikaxianjin", "com.android.vending");
                break;
            case R.id.work3_checkVersion:
                // Indeterminate, cancellable spinner with a label. startProgress(3) later makes
                // the handler dismiss it and show the check-version toast.
                progressHud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true)
                        .setLabel(getString(R.string.v1_work_three_dialog_checkversion_text))
                        .setAnimationSpeed(3)
                        .show();
                startProgress(3);
                break;
        }
    }
}
