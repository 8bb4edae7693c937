/*
 * WebView that, through load, turns JavaScript on and keeps navigation inside itself before
 * loading a url with or without extra headers.
 */
package com.evdelin.currency;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class CurrencyWebView extends WebView {
    public CurrencyWebView(Context context) {
        super(context);
    }

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * JavaScript is on, and links open inside this view. headers may be null.
     */
    public void load(Activity activity, String url, Map<String, String> headers) {
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient stops link clicks from being handed to an outside browser.
        setWebViewClient(new WebViewClient());
        if (headers == null) {
            loadUrl(url);
        } else {
            loadUrl(url, headers);
        }
    }
}
