// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the result of a picture quality switch.
package com.volcengine.cloudphone.apiservice;

public interface StreamProfileChangeCallBack {

    void onVideoStreamProfileChange(boolean success, int from, int to);

    void onError(int errorCode, String errorMessage);
}
