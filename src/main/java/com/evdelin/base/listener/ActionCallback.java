package com.evdelin.base.listener;

/**
 * Implemented by the tabbed screens; their fragments ask for a page change with a code.
 */
public interface ActionCallback {
    void navigate(int code, String args);
}
