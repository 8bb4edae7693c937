package com.evdelin.un;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdelin.currency.CurrencyPrefs;
import com.evdelin.currency.CurrencyWebView;

/**
 * The content tab: the page at the url that the loaded config holds under configKey().
 */
public class ContentFragment extends Fragment {

    protected String configKey() {
        return "content";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CurrencyWebView webView = new CurrencyWebView(getActivity());
        webView.load(getActivity(), CurrencyPrefs.getString(configKey(), ""), null);
        return webView;
    }
}
