/*
 * Single-method callback that receives a web page title as a string.
 */
package com.dranoren.dkwgames.listener;

public interface WebTitleListener {

    /**
     *   获取页面标题 接口回调
     */
    void onReceivedTitle(String title);
}
