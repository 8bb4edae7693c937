/*
 * Fragment that inflates the about layout and keeps the host as its navigator while attached. It
 * reports page start and end to StatisticsHelper on resume and pause. Its back icon goes through
 * AboutBackClickListener, which reads the package-private navigator field and sends code 4 with
 * "2".
 */
package com.evdelin.pinjaman.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.pinjaman.util.StatisticsHelper;

public class AboutFragment extends Fragment {
    ActionCallback navigator;
    private ImageView backView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements ActionCallback is kept. Otherwise navigator stays null.
        if (context instanceof ActionCallback) {
            navigator = (ActionCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        backView = (ImageView) view.findViewById(R.id.about_back);
        backView.setOnClickListener(new AboutBackClickListener(this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached fragment no longer holds on to the host.
        navigator = null;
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
}
