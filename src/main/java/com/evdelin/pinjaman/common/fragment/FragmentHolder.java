/*
 * Lazily created process-wide holder of three fragments in slots 0 to 2, all built with the
 * holder. Double-checked locking on the volatile instance field ensures only one holder is built
 * even when threads race. Each new… method replaces one slot with a fresh fragment and returns it.
 * getFragments returns the field itself, so its callers see the replaced fragment in that slot.
 */
package com.evdelin.pinjaman.common.fragment;

import android.support.v4.app.Fragment;

import com.evdelin.pinjaman.working.Fragment.Work_Three;
import com.evdelin.un.ContentFragment;
import com.evdelin.version3.HomeFragment;

public class FragmentHolder {
    private static volatile FragmentHolder instance;

    private Fragment[] fragments;

    private FragmentHolder() {
        fragments = new Fragment[]{new HomeFragment(),new ContentFragment(),new Work_Three()};
    }

    public static FragmentHolder getInstance() {
        if (instance == null) {
            synchronized (FragmentHolder.class) {
                if (instance == null)
                    instance = new FragmentHolder();
            }
        }
        return instance;
    }

    public Fragment[] getFragments() {
        return fragments;
    }

    public Fragment newHomeFragment() {
        fragments[0] = new HomeFragment();
        return fragments[0];
    }

    public Fragment newContentFragment() {
        fragments[1] = new ContentFragment();
        return fragments[1];
    }

    public Fragment newWorkFragment() {
        fragments[2] = new Work_Three();
        return fragments[2];
    }

}
