/*
 * Stand-in for the MPAndroidChart chart library (pie chart data).
 * Only stores values; this is NOT the real library.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData {

    private final List<String> xLabels;
    private final PieDataSet dataSet;
    private float valueTextSize;

    public PieData(List<String> xLabels, PieDataSet dataSet) {
        this.xLabels = xLabels;
        this.dataSet = dataSet;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }
}
