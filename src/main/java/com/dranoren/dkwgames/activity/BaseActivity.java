package com.dranoren.dkwgames.activity;

/**
 * Content comes from the layout resource id returned by getLayoutId.
 */
public abstract class BaseActivity extends AppBaseActivity {
    @Override
    public void setContentView() {
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();
}
