/*
 * Empty marker interface; it declares no methods.
 */
package com.evdelin.base.listener;

public interface ActivityListener {
}
