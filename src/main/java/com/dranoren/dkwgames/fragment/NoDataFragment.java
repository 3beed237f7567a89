/*
 * A lazy page that does nothing: every hook is empty and it only inflates the fragment_h5_game
 * layout, so it shows that layout with no data loaded.
 */
package com.dranoren.dkwgames.fragment;

import com.dranoren.dkwgames.R;

public class NoDataFragment extends BaseLazyFragment {
    @Override
    protected void loadData() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_h5_game;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
