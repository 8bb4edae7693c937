/*
 * Back click for the help page. It first sends code 13 so the tab bar becomes visible again, then
 * code 4 with "2" to restore tab 2's default page.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener {
    final HelpDetailFragment fragment;

    HelpBackClickListener(HelpDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View clickView) {
        fragment.navigator.navigate(13, null);
        fragment.navigator.navigate(4, "2");
    }
}
