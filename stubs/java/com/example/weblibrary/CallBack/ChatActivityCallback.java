// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the chat screen has closed.
package com.example.weblibrary.CallBack;

public interface ChatActivityCallback {

    void onChatActivityFinished();
}
