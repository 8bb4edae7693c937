package com.evdelin.currency.callback;

/**
 * Called once a config load has stored its values.
 */
public interface CurrencyCallback {
    void onComplete();
}
