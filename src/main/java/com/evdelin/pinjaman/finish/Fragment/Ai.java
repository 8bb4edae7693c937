package com.evdelin.pinjaman.finish.Fragment;

import com.evdelin.un.ContentFragment;

/**
 * The ai tab: a web page like the content tab's, at the config's "ai" url.
 */
public class Ai extends ContentFragment {

    @Override
    protected String configKey() {
        return "ai";
    }
}
