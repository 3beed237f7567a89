/*
 * Lets subclasses hand a ready-built root view to setContentView, and leaves initView empty.
 */
package com.dranoren.dkwgames.activity;

import android.view.View;

public abstract class BaseActivityBinding extends AppBaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public void setContentView() {
        setContentView(getLayoutId());
    }

    public abstract View getLayoutId();
}
