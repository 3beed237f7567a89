// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): a place in the host's waiting queue.
package com.volcengine.cloudcore.common.mode;

public class QueueInfo {
}
