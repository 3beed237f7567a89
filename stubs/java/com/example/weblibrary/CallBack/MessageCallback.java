// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): new and cleared messages (JSON).
package com.example.weblibrary.CallBack;

public interface MessageCallback {

    void onNewMessage(String jsonMessage);

    void onUnreadMessageClear(String jsonMessage);
}
