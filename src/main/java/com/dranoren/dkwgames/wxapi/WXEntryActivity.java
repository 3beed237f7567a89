/*
 * Passes each intent WeChat delivers, at creation or as a new intent, to WXAPIManage with itself
 * as the handler, then closes at once without showing anything.
 */
package com.dranoren.dkwgames.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranoren.dkwgames.wx.WXAPIManage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat opens (by this fixed name) to hand back the answer to a sign-in or share.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIManage.getInstance().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns the latest one.
        setIntent(intent);
        WXAPIManage.getInstance().handleIntent(intent, this);
        finish();
    }

    /**
     * Requests started by WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in answers are forwarded; share answers are dropped.
        if (resp instanceof SendAuth.Resp) {
            WXAPIManage.getInstance().onAuthResp((SendAuth.Resp) resp);
        }
    }
}
