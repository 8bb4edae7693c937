/*
 * Handler that applies ProgressRunnable's messages to Work_Three on the looper of the thread that
 * built it. Code 1 sets the HUD progress from arg1. Codes 2 and 3 dismiss the HUD and show the
 * clear or check-version toast, and any other code is ignored.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bkx408111j.baikaxianjin.R;

import java.lang.ref.WeakReference;

class WorkThreeHandler extends Handler {
    /**
     * Weak reference, so queued messages do not keep a discarded fragment alive. Messages that
     * arrive after the fragment is collected are dropped by the null check below.
     */
    private final WeakReference<Work_Three> fragmentRef;

    public WorkThreeHandler(Work_Three fragment) {
        fragmentRef = new WeakReference<Work_Three>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        Work_Three fragment = fragmentRef.get();
        if (fragment != null) {
            switch (msg.what) {
                case 1:
                    // progressHud is whichever HUD the most recent clear or check-version click
                    // created.
                    fragment.progressHud.setProgress(msg.arg1);
                    break;
                case 2:
                    fragment.progressHud.dismiss();
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.v1_work_three_toast_clear_text), Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    fragment.progressHud.dismiss();
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.v1_work_three_toast_checkversion_text), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }
}
