package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.un.ContentFragment;

/**
 * The credit tab: a web page like the content tab's, at the config's "credit" url.
 */
public class Credit extends ContentFragment {

    @Override
    protected String configKey() {
        return "credit";
    }
}
