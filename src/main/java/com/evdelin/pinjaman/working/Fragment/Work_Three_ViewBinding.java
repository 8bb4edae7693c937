/*
 * Binds Work_Three's four icon fields from the inflated view and gives each icon its own
 * debouncing listener that forwards to Work_Three.onViewClicked. Each view is kept in a field so
 * unbind can detach its listener after nulling the target's fields. unbind throws if called a
 * second time.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkx408111j.baikaxianjin.R;

public class Work_Three_ViewBinding implements Unbinder {
  private Work_Three target;

  private View clearView;
  private View aboutView;
  private View loveView;
  private View checkVersionView;

  public Work_Three_ViewBinding(Work_Three target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, and
    // castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.work3_clear, "field 'work3Clear' and method 'onViewClicked'");
    target.work3Clear = Utils.castView(view, R.id.work3_clear, "field 'work3Clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.work3_about, "field 'work3About' and method 'onViewClicked'");
    target.work3About = Utils.castView(view, R.id.work3_about, "field 'work3About'", ImageView.class);
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.work3_love, "field 'work3Love' and method 'onViewClicked'");
    target.work3Love = Utils.castView(view, R.id.work3_love, "field 'work3Love'", ImageView.class);
    loveView = view;
    view.setOnClickListener(new LoveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.work3_checkVersion, "field 'work3CheckVersion' and method 'onViewClicked'");
    target.work3CheckVersion = Utils.castView(view, R.id.work3_checkVersion, "field 'work3CheckVersion'", ImageView.class);
    checkVersionView = view;
    // Same pattern as the three icons above, with a listener class of its own.
    view.setOnClickListener(new CheckVersionClickListener(this, target));
  }

  @Override
  public void unbind() {
    Work_Three target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind hit the check above.
    this.target = null;

    target.work3Clear = null;
    target.work3About = null;
    target.work3Love = null;
    target.work3CheckVersion = null;

    clearView.setOnClickListener(null);
    clearView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    loveView.setOnClickListener(null);
    loveView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
  }
}
