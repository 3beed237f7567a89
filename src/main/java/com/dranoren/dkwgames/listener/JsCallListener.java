/*
 * Implementers attach their own JavaScript bridge objects to the supplied Tencent smtt WebView.
 */
package com.dranoren.dkwgames.listener;

import com.tencent.smtt.sdk.WebView;

/**
 * Js与Java互调
 */
public interface JsCallListener {

    void addJavascriptInterface(WebView webView);

}
