// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the message channel between the app and the game on the host.
package com.volcengine.cloudphone.apiservice;

public interface IMessageChannel {

    void setMessageListener(IMessageReceiver receiver);

    void sendMessage(String payload, boolean needAck, String destUserId);

    interface IChannelMessage {
        String getPayload();
    }

    interface IChannelBinaryMessage {
    }

    interface IMessageReceiver {
        void onSentResult(boolean success, String messageId);

        void ready();

        void onError(int errorCode, String errorMessage);

        void onRemoteOnline(String channelUid);

        void onRemoteOffline(String channelUid);

        void onReceiveBinaryMessage(IChannelBinaryMessage message);

        void onReceiveMessage(IChannelMessage message);
    }
}
