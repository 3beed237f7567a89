// Stand-in for the unserved Umeng one-tap verify SDK: receives a result as JSON (see UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
