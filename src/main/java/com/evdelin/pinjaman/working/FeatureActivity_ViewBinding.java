/*
 * Binds FeatureActivity's two title views from the source view and routes clicks on the back icon
 * to onViewClicked through a debouncing listener. unbind reverses all of this and may run only
 * once.
 */
package com.evdelin.pinjaman.working;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bkx408111j.baikaxianjin.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  private View titleBackView;

  public FeatureActivity_ViewBinding(FeatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
    target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
    // The view is kept so that unbind can still detach its listener after the target's field has
    // been cleared.
    titleBackView = view;
    view.setOnClickListener(new FeatureViewClickListener(this, target));
    target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHasBack = null;
    target.titleHasTitle = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
