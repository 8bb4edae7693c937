/*
 * Runs the calculation when the calculate button is clicked. It hands the term spinner and pie
 * chart it was built with to the fragment's JiSuan method.
 */
package com.evdelin.appfeature.feature;

import android.view.View;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.PieChart;

class CalculateClickListener implements View.OnClickListener {
    final FeatureGJJ fragment;
    final Spinner termSpinner;
    final PieChart chart;

    CalculateClickListener(FeatureGJJ fragment, Spinner termSpinner, PieChart chart) {
        this.fragment = fragment;
        this.termSpinner = termSpinner;
        this.chart = chart;
    }

    @Override
    public void onClick(View clickView) {
        fragment.JiSuan(termSpinner, chart);
    }
}
