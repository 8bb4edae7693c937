package com.evdelin.pinjaman.working.tabs;

import com.bkx408111j.baikaxianjin.R;

public class WorkTabs {

    /**
     * Icons and texts are matched by index with FragmentHolder's home, content and work pages.
     */
    private final int[] iconIds = {
            R.drawable.work_home_selector,
            R.drawable.work_content_selector,
            R.drawable.work_setting_selector
    };

    private final int[] textIds = {
            R.string.work_home_text,
            R.string.work_content_text,
            R.string.work_setting_text
    };

    public int[] getIconIds() {
        return iconIds;
    }

    public int[] getTextIds() {
        return textIds;
    }
}
