/*
 * Inflates the person tab and wires its single service entry. A click asks the hosting activity,
 * through ActionCallback, for navigation code 3 with a chat url built from device info. The
 * callback is taken from the context on attach and dropped on detach.
 */
package com.evdelin.pinjaman.finish.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.pinjaman.util.DeviceInfo;

/**
 * The person tab: one entry, the customer-service chat page.
 */
public class Person extends Fragment implements View.OnClickListener {
    private ActionCallback navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement ActionCallback leaves navigator null, so the click handler
        // depends on such a host.
        if (context instanceof ActionCallback) {
            navigator = (ActionCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        view.findViewById(R.id.person_service).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Code 3 opens the url in CurrencyWebActivity.
        navigator.navigate(3, DeviceInfo.buildChatUrl(getActivity()));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment doesn't hold it.
        navigator = null;
    }
}
