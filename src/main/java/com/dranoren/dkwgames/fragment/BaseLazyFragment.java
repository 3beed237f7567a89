package com.dranoren.dkwgames.fragment;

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

    /**
     * 尝试加载数据（仅首次可见时加载一次）
     */
    private void tryLoad() {
        // loadData runs at most once per instance, on the first visible call. It only runs when
        // callers invoke setUserVisible, and isLoaded is never reset.
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true;
            loadData();
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
