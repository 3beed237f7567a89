// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): switches a session's picture quality.
package com.volcengine.cloudphone.apiservice;

public interface StreamProfileManager {

    void setStreamProfileChangeListener(StreamProfileChangeCallBack callBack);

    void switchVideoStreamProfileId(int streamProfileId);
}
