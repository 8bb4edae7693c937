package com.evdelin.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pages over a fragment array that navigate() may replace entries of.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private Fragment[] fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a replaced fragment shows.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
