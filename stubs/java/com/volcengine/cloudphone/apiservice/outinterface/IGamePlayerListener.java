// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the events of a game session.
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.cloudcore.common.mode.QueueInfo;

import java.util.List;
import java.util.Map;

public interface IGamePlayerListener {

    void onPlaySuccess(String roundId, int clarityId, Map<String, String> extra, String gameId, String reservedId);

    void onError(int errorCode, String errorMessage);

    void onWarning(int warningCode, String warningMessage);

    void onNetworkChanged(int networkType);

    void onServiceInit();

    void onQueueUpdate(List<QueueInfo> queueInfoList);

    void onQueueSuccessAndStart(int remainTime);
}
