/*
 * Shows static transaction-description content: it only supplies the layout resource, and every
 * other BaseFragment hook is empty, so it loads no data and handles no clicks.
 */
package com.dranoren.dkwgames.fragment;

import com.dranoren.dkwgames.R;

/**
 * 交易说明界面
 */
public class TransactionDescriptionFragment extends BaseFragment {

    @Override
    public int getFragmentLayoutId() {
        return R.layout.activity_transaction_description;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

}
