// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the result of leaving the service.
package com.example.weblibrary.CallBack;

public interface ServiceCallback {

    void onQuitSuccess();

    void onQuitFailed();
}
