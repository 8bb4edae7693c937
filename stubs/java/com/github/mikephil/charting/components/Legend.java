/*
 * Stand-in for the MPAndroidChart chart library (chart legend settings).
 * Only stores values; this is NOT the real library.
 */
package com.github.mikephil.charting.components;

public class Legend {

    private float textSize;
    private float formSize;

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }
}
