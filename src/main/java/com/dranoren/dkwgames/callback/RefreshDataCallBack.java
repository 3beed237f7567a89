/*
 * Declares one callback, onRefresh, taking no arguments and returning nothing.
 */
package com.dranoren.dkwgames.callback;

public interface RefreshDataCallBack {
    void onRefresh();
}
