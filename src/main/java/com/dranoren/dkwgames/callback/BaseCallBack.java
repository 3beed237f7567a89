package com.dranoren.dkwgames.callback;

/**
 * Result hook: failure carries a status code and message; success carries an untyped object.
 */
public interface BaseCallBack {
    /**
     * 失败返回
     * @param code 状态码
     * @param msg 内容
     */
    void onFail(int code, String msg);

    /**
     * 成功返回
     * @param object 数据
     */
    void onSuccess(Object object);
}
