package com.evdelin.basetools.appfeature;

import android.support.v4.app.Fragment;

/**
 * A feature page that FeatureActivity shows by its class name.
 */
public class AppFeatureNative extends Fragment {
}
