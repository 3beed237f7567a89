package com.dranoren.dkwgames.wx;

/**
 * The outcome of a WeChat request: the data, or WeChat's error code and text.
 */
public interface IWXConnectCallback<T> {

    void onSuccess(T data);

    void onFail(int errCode, String errStr);
}
