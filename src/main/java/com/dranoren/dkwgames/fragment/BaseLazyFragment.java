package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Desc    : 懒加载 Fragment
 */
public abstract class BaseLazyFragment extends BaseFragment {


    // 标识 变量
    private boolean isLoaded = false;
    private boolean isVisibleToUser = false;

    /**
     * 设置是否对用户可见，并尝试加载数据
     *
     * @param isVisibleToUser 是否对用户可见
     */
    public void setUserVisible(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        tryLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryLoad();
    }

    /**
     * 尝试加载数据（仅首次可见时加载一次）
     */
    private void tryLoad() {
        // loadData runs at most once per instance, once it is marked visible and its view exists
        // (a page can be marked visible before its pager has created it). isLoaded is never reset.
        if (isVisibleToUser && !isLoaded && rootView != null) {
            isLoaded = true;
            loadData();
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
