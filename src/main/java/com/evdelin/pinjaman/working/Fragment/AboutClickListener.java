/*
 * Debounced listener that Work_Three_ViewBinding attaches to the about icon. It passes the clicked
 * view to Work_Three.onViewClicked, which switches on the view id.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final Work_Three_ViewBinding binding;
  final Work_Three fragment;
  AboutClickListener(Work_Three_ViewBinding binding, Work_Three fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View clickView) {
    fragment.onViewClicked(clickView);
  }
}
