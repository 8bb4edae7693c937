package com.evdelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.currency.CurrencyPrefs;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/**
 * The config server on the port that config_url names, serving whatever config holds.
 */
public class TestSupport {
    public static volatile String config;
    private static HttpServer server;

    public static void startServer(String json) throws Exception {
        config = json;
        Context app = RuntimeEnvironment.getApplication();
        URI url = URI.create(app.getString(R.string.config_url));
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/loan", exchange -> {
            byte[] body = config.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Stores a config value as a loaded config would, and points CurrencyPrefs at it. */
    public static void store(String key, String value) {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, value).commit();
        CurrencyPrefs.init(app);
    }

    /** Runs the main looper until the activity starts another one, for up to 10 s. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Clicks as a person would, then lets the click debouncer re-arm. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run its due work and the next frame, so views are laid out. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the config key holds the value, for up to 10 s. */
    public static void awaitStored(String key, String value) throws InterruptedException {
        for (int i = 0; i < 200 && !value.equals(CurrencyPrefs.getString(key, null)); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
