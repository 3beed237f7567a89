// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): statistics of the received stream.
package com.volcengine.androidcloud.common.model;

public class StreamStats {

    private int rtt;

    /** Round-trip time to the host in milliseconds. */
    public int getRtt() {
        return rtt;
    }
}
