// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the result of starting the module.
package com.example.weblibrary.CallBack;

public interface InitCallback {

    void onInitSuccess();

    void onInitError(String errorMsg);
}
