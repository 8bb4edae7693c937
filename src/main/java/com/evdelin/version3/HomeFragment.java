/*
 * Inflates the home tab with its single calculator entry. A click starts FeatureActivity, naming
 * the FeatureGJJ fragment by class name and passing the title text. FeatureActivity then builds
 * and shows the calculator page.
 */
package com.evdelin.version3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.appfeature.feature.FeatureGJJ;
import com.evdelin.pinjaman.working.FeatureActivity;

/**
 * Home tab: one entry, the housing-fund loan calculator.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v3_fragment_home, container, false);
        view.findViewById(R.id.home_gjj).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // FeatureActivity shows the fragment named by "code" under the "title" text.
        Intent intent = new Intent(getActivity(), FeatureActivity.class);
        // The title text is what FeatureGJJTest expects to see in FeatureActivity's title bar.
        intent.putExtra("title", getString(R.string.home_gjj_text));
        // The fully qualified class name, so FeatureActivity can create the fragment from the
        // string alone.
        intent.putExtra("code", FeatureGJJ.class.getName());
        startActivity(intent);
    }
}
