/*
 * Click listener installed on JPushActivity's back button. The debouncing base class drops rapid
 * repeat taps, and doClick forwards each accepted tap to onViewClicked.
 */
package com.evdelin.pinjaman.common.jpush;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickAction extends DebouncingOnClickListener {
  final JPushActivity_ViewBinding binding;

  final JPushActivity activity;

  ViewClickAction(JPushActivity_ViewBinding binding, JPushActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
