package com.evdelin.appfeature.feature;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Sets the rate field to the housing-fund rate of the chosen term's band: 4.0% up to 5 years,
 * 4.5% above.
 */
class TermSelectListener implements AdapterView.OnItemSelectedListener {
    final FeatureGJJ fragment;
    final EditText rateEdit;

    TermSelectListener(FeatureGJJ fragment, EditText rateEdit) {
        this.fragment = fragment;
        this.rateEdit = rateEdit;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int years = Integer.parseInt(parent.getItemAtPosition(position).toString());
        rateEdit.setText(years <= 5 ? "4.0" : "4.5");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
