/*
 * Hosts SubAccountTransactionFragment in fl_transaction_container; the activity has no views,
 * listeners or click handling of its own.
 */
package com.dranoren.dkwgames.activity;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.fragment.SubAccountTransactionFragment;

/**
 * 子账号交易
 */

public class SubAccountTransactionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // replace rather than add, so running this again swaps in a fresh fragment instead of
        // stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_transaction_container, new SubAccountTransactionFragment()).commit();
    }

    @Override
    public void setViewClick(int viewId) {

    }
}
