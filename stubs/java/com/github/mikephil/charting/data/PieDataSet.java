/*
 * Stand-in for the MPAndroidChart chart library (pie chart data set).
 * Only stores values; this is NOT the real library.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    private final List<Entry> entries;
    private final String label;
    private float sliceSpace;
    private List<Integer> colors;

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setSliceSpace(float space) {
        this.sliceSpace = space;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
