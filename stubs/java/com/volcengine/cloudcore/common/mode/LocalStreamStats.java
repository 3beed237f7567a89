// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): statistics of the stream sent from this device.
package com.volcengine.cloudcore.common.mode;

public class LocalStreamStats {
}
