// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the engine's start-up events.
package com.volcengine.cloudphone.apiservice.outinterface;

public interface ICloudCoreManagerStatusListener {

    void onPrepared();

    void onInitialed();
}
