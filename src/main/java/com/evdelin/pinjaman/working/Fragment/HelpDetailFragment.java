/*
 * Fragment for the help page: it inflates its layout, sets the shared title-bar text from a string
 * resource, and routes the back icon to HelpBackClickListener. That listener uses the navigator
 * captured in onAttach. On resume and pause it reports page start and end to StatisticsHelper.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.pinjaman.util.StatisticsHelper;

public class HelpDetailFragment extends Fragment {

    /**
     * Package-private so that HelpBackClickListener can call it. It is null before onAttach, after
     * onDetach, or when the host is not an ActionCallback.
     */
    ActionCallback navigator;
    private ImageView backView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionCallback) {
            navigator = (ActionCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_fragment_help_detail, container, false);
        // The back and title views come from a title bar inside the help layout, looked up with
        // the same ids the other pages use.
        backView = (ImageView) view.findViewById(R.id.title_has_back);
        TextView textView = (TextView) view.findViewById(R.id.title_has_title);
        textView.setText(getString(R.string.V2_HelpFragment_title));
        backView.setOnClickListener(new HelpBackClickListener(this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
