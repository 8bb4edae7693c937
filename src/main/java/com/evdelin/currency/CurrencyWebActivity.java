/*
 * Opens a full-screen CurrencyWebView on the url, and optional request headers, passed in the
 * starting intent.
 */
package com.evdelin.currency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one web page in a CurrencyWebView.
 */
public class CurrencyWebActivity extends AppCompatActivity {

    public static void start(Activity activity, String url, Map<String, String> headers) {
        Intent intent = new Intent(activity, CurrencyWebActivity.class);
        intent.putExtra("url", url);
        if (headers != null) {
            // Map is not Serializable, so the headers are copied into a HashMap to travel as an
            // intent extra. Without headers the extra is absent.
            intent.putExtra("headers", new HashMap<String, String>(headers));
        }
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrencyWebView webView = new CurrencyWebView(this);
        setContentView(webView);
        // An absent headers extra comes back as null, which load treats as a plain loadUrl.
        webView.load(this, getIntent().getStringExtra("url"),
                (Map<String, String>) getIntent().getSerializableExtra("headers"));
    }
}
