// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the result of signing the visitor in.
package com.example.weblibrary.CallBack;

public interface LoginCallback {

    void onLoadFinish();

    void onLoginSuccess(String visitorId);

    void onLoginError(String errorMsg);
}
