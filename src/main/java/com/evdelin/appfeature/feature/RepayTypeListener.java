/*
 * Stores each repayment-type selection into the fragment's fangshi field, so the next calculate
 * click uses that type.
 */
package com.evdelin.appfeature.feature;

import android.view.View;
import android.widget.AdapterView;

/**
 * The chosen position is the repayment type: 0 等額本息, 1 等額本金.
 */
class RepayTypeListener implements AdapterView.OnItemSelectedListener {
    final FeatureGJJ fragment;

    RepayTypeListener(FeatureGJJ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.fangshi = position;
    }

    /**
     * Losing the selection keeps the last chosen type.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
