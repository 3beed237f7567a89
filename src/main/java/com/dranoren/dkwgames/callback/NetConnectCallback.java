/*
 * Declares one callback, onNectChange, taking no arguments and returning nothing.
 */
package com.dranoren.dkwgames.callback;

public interface NetConnectCallback {
    void onNectChange();
}
