/*
 * Background loop that feeds progress updates into Work_Three's handler, then one final message
 * whose code the caller chooses.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.os.Message;

class ProgressRunnable implements Runnable {
    final Work_Three fragment;
    final int finalWhat;
    int progress;

    ProgressRunnable(Work_Three fragment, int finalWhat) {
        this.fragment = fragment;
        this.finalWhat = finalWhat;
        progress = 0;
    }

    @Override
    public void run() {
        // progress starts at 0 and is incremented before each send. arg1 therefore runs from 1
        // through 101, about 10 ms apart.
        while (progress <= 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            progress++;
            Message msg = fragment.handler.obtainMessage();
            msg.what = 1;
            msg.arg1 = progress;
            fragment.handler.sendMessage(msg);
        }
        // The closing message carries only finalWhat, which WorkThreeHandler uses to pick the
        // toast.
        Message msg = fragment.handler.obtainMessage();
        msg.what = finalWhat;
        fragment.handler.sendMessage(msg);
    }
}
