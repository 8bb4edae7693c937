/*
 * Back click for AboutFragment: asks the host navigator to restore tab 2's default page, which
 * WorkActivity.navigate handles under code 4.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    AboutBackClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View clickView) {
        fragment.navigator.navigate(4, "2");
    }
}
