/*
 * Gives subclasses a setContentView driven by a layout id from getLayoutId, plus a shortcut for
 * sending an analytics event with a string value.
 */
package com.dranoren.dkwgames.activity;

import com.dranoren.dkwgames.umeng.UmengEventManager;

public abstract class BaseActivity extends AppBaseActivity {
    @Override
    public void setContentView() {
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();

    public void onUmengEventObject(String eventId, String value) {
        UmengEventManager.getInstance().onUmengEventObject(eventId, value);
    }
}
