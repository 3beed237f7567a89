/*
 * Shows the trading hub screen, where four image entries each open a trading activity.
 * initViewListener registers this fragment as the click listener on all four images. setViewClick
 * then picks the destination by view id. The sub-account trading entry opens directly. The other
 * three first check the shared login state in UserLoginInfo; if the user is not logged in, they
 * show a not-logged-in toast and open the login screen instead.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.SubAccountTransactionActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountActivity;
import com.dranoren.dkwgames.activity.TransactionRecycleActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * 交易相关
 */
public class TransactionMainFragment extends BaseFragment {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewListener() {
        // Each of these ids must also have a case in setViewClick, or a tap on that image does
        // nothing.
        rootView.findViewById(R.id.iv_sub_account_transation).setOnClickListener(this);
        rootView.findViewById(R.id.iv_tao_sub_account).setOnClickListener(this);
        rootView.findViewById(R.id.iv_sub_account_recycle).setOnClickListener(this);
        rootView.findViewById(R.id.iv_blind_box_resell).setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_main_transaction;
    }

    @Override
    public void setViewClick(int resourceId) {
        switch (resourceId) {
            case R.id.iv_sub_account_transation://交易小号
                startActivity(new Intent(mContext, SubAccountTransactionActivity.class));
                break;

            case R.id.iv_tao_sub_account://淘小号
                // Buying an account requires a login. The same check-or-redirect pattern repeats
                // below for recycling and blind box resale.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, TransactionBuyAccountActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }

                break;

            case R.id.iv_sub_account_recycle://回收小号

                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, TransactionRecycleActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;

            case R.id.iv_blind_box_resell://盲盒再售
                if (UserLoginInfo.getInstance().isLoginState()) {
                    Intent intent = new Intent(mContext, BlindBoxMainActivity.class);
                    // The blind box screen receives "resell" under the jump_page_flag key. Unlike
                    // the other branches, it is started through mContext rather than through the
                    // fragment.
                    intent.putExtra("jump_page_flag", "resell");
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
