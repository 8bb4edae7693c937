package com.evdelin.pinjaman.working.Fragment;

import android.view.ViewTreeObserver;

/**
 * Wraps the detail text once the view has its width, then stops listening.
 */
class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DetailFragment fragment;

    ContentLayoutListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.contentView.setText(fragment.wrapText(fragment.contentView));
        fragment.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
