/*
 * Fetches a JSON object over HTTP and copies each of its keys into default SharedPreferences as a
 * string. getString then serves those values to the rest of the app. The preferences handle is
 * static, and init sets it. loadConfig calls init itself, then downloads on its own thread. It
 * writes all the keys in one commit and only afterwards signals the callback.
 */
package com.evdelin.currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.currency.callback.CurrencyCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

/**
 * The remote config: each key of the JSON object served at config_url + name is kept as a string
 * in the app's SharedPreferences.
 */
public class CurrencyPrefs {
    /**
     * Null until init or loadConfig has run; getString needs one of them first.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Loads on a background thread and calls back there. A failed load is logged, keeps the stored
     * values and calls nothing.
     */
    public static void loadConfig(Context context, final String name, final CurrencyCallback callback) {
        init(context);
        // The config name is appended to the base url as is, so the name must include any leading
        // slash or path part the server expects.
        final String url = context.getString(R.string.config_url) + name;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject config = new JSONObject(get(url));
                    // All keys go into one editor, so a parse or read failure before commit leaves
                    // every stored value as it was.
                    SharedPreferences.Editor editor = prefs.edit();
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        editor.putString(key, config.getString(key));
                    }
                    // commit writes synchronously, so the stored values can be read as soon as
                    // onComplete fires.
                    editor.commit();
                } catch (Exception e) {
                    Log.w("CurrencyPrefs", "config " + name + " not loaded", e);
                    return;
                }
                // Reached only after a successful commit; the callback runs on this background
                // thread, not the main one.
                callback.onComplete();
            }
        }).start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 becomes an exception, which loadConfig logs and treats as
            // a failed load.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // Runs on success and on every throw, so the connection is released either way.
            connection.disconnect();
        }
    }
}
