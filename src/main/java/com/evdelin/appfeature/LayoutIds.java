/*
 * Holds layout resource ids: the calculator page's own layout and the two stock Android spinner
 * item layouts.
 */
package com.evdelin.appfeature;

import com.bkx408111j.baikaxianjin.R;

/**
 * The layouts that the feature pages inflate.
 */
public class LayoutIds {
    public static final int featureGjj = R.layout.feature_gjj;
    public static final int spinnerItem = android.R.layout.simple_spinner_item;
    public static final int spinnerDropdownItem = android.R.layout.simple_spinner_dropdown_item;
}
