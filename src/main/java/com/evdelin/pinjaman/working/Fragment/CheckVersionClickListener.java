/*
 * Debounced click listener for the version-check view, built by Work_Three's view binding. It
 * forwards each accepted click to the fragment's onViewClicked.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the view to onViewClicked after debouncing.
 */
class CheckVersionClickListener extends DebouncingOnClickListener {
  final Work_Three_ViewBinding binding;
  final Work_Three fragment;
  CheckVersionClickListener(Work_Three_ViewBinding binding, Work_Three fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View clickView) {
    fragment.onViewClicked(clickView);
  }
}
