/*
 * Forwards a click on the back icon to FeatureActivity.onViewClicked. The debouncing base class
 * decides whether a click reaches doClick at all.
 */
package com.evdelin.pinjaman.working;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureViewClickListener extends DebouncingOnClickListener {
  final FeatureActivity_ViewBinding binding;
  final FeatureActivity activity;
  FeatureViewClickListener(FeatureActivity_ViewBinding binding, FeatureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View clickView) {
    activity.onViewClicked();
  }
}
