// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the events of a session's audio and video stream.
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.androidcloud.common.model.StreamStats;
import com.volcengine.cloudcore.common.mode.LocalStreamStats;

public interface IStreamListener {

    void onFirstAudioFrame(String audioStreamId);

    void onFirstRemoteVideoFrame(String videoStreamId);

    void onStreamStarted();

    void onStreamPaused();

    void onStreamResumed();

    void onStreamStats(StreamStats streamStats);

    void onLocalStreamStats(LocalStreamStats localStreamStats);

    void onStreamConnectionStateChanged(int state);

    void onDetectDelay(long delay);

    void onRotation(int rotation);

    void onPodExit(int reasonCode, String reasonMessage);

    void onNetworkQuality(int quality);
}
