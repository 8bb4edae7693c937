/*
 * Stand-in for the MPAndroidChart chart library (pie chart view).
 * Keeps what it is given and draws nothing special; this is NOT the real library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

/**
 * Extends plain View and draws no slices, unlike MPAndroidChart's PieChart, which renders its data
 * as a pie.
 */
public class PieChart extends View {

    private final Legend legend = new Legend();
    private String description;
    private boolean drawHoleEnabled;
    private float rotationAngle;
    private boolean rotationEnabled;
    private boolean usePercentValues;
    private int animationDurationX;
    private int animationDurationY;
    private PieData data;
    private Entry[] highlights;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    /**
     * Only stores the durations and redraws, whereas MPAndroidChart animates the chart over them.
     */
    public void animateXY(int durationX, int durationY) {
        this.animationDurationX = durationX;
        this.animationDurationY = durationY;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void highlightValues(Entry[] highlights) {
        this.highlights = highlights;
        invalidate();
    }
}
