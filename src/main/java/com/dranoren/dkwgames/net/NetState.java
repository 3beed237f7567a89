/*
 * Keeps a process-wide connection flag and at most one listener, created lazily through
 * getInstance(). setConnect only stores the flag and netStateChange notifies the listener without
 * passing any state, so a listener that reads isConnect() sees the new value only if setConnect
 * ran first.
 */
package com.dranoren.dkwgames.net;

import com.dranoren.dkwgames.callback.NetConnectCallback;

public class NetState {

    private static NetState netState;
    private boolean isConnect = false;

    private NetConnectCallback netConnectCallback;

    public static NetState getInstance() {
        if(netState == null) {
            netState = new NetState();
        }

        return netState;

    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    /**
     * A new callback replaces any earlier one.
     */
    public void setNetConnectCallback(NetConnectCallback netConnectCallback) {
        this.netConnectCallback = netConnectCallback;
    }

    public void removeNetConnectCallback() {
        if(netConnectCallback != null) {
            netConnectCallback = null;
        }
    }

    public void netStateChange() {
        if(netConnectCallback != null) {
            netConnectCallback.onNectChange();
        }


    }

}
