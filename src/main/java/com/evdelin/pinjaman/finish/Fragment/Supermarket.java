package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.un.ContentFragment;

/**
 * The supermarket tab: a web page like the content tab's, at the config's "supermarket" url.
 */
public class Supermarket extends ContentFragment {

    @Override
    protected String configKey() {
        return "supermarket";
    }
}
