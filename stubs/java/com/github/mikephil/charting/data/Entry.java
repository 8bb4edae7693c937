/*
 * Stand-in for the MPAndroidChart chart library (one chart value).
 * This is NOT the real library.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float value;
    private final int xIndex;

    public Entry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }
}
