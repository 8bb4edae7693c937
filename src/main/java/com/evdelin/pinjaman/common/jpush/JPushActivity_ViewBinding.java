/*
 * Binds JPushActivity's views. The constructor looks up each required view in the source layout
 * and assigns it to the activity's field. It also wires the back button's click to onViewClicked
 * through ViewClickAction. unbind reverses all of this and may be called only once.
 */
package com.evdelin.pinjaman.common.jpush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.currency.CurrencyWebView;

public class JPushActivity_ViewBinding implements Unbinder {
  private JPushActivity target;

  private View titleHasBackView;

  public JPushActivity_ViewBinding(JPushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
    target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
    // The button is kept here so unbind can still detach its click listener after the activity's
    // field has been cleared.
    titleHasBackView = view;
    view.setOnClickListener(new ViewClickAction(this, target));
    target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
    target.jushWebview = Utils.findRequiredViewAsType(source, R.id.jush_webview, "field 'jushWebview'", CurrencyWebView.class);
  }

  @Override
  public void unbind() {
    JPushActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHasBack = null;
    target.titleHasTitle = null;
    target.jushWebview = null;

    titleHasBackView.setOnClickListener(null);
    titleHasBackView = null;
  }
}
