/*
 * Creates InviteListDataSource instances for Paging and reads the logged-in user's ID only once,
 * at construction. Each create() call, such as after an invalidation, yields a new source whose
 * page counter starts at 1 again, with the same captured user ID, limit and direction flag.
 */
package com.dranoren.dkwgames.adapter.paging.invite_list;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;

public class InviteListDataSourceFactory extends DataSource.Factory<Integer, InviteListBean.DataBean> {

    //期望一次加载数量
    private int limit;

    //用户ID
    private String userId;

    //滚动方向
    private boolean isAfter;

    public InviteListDataSourceFactory(int limit,boolean isAfter) {
        this.limit = limit;
        this.isAfter = isAfter;
        this.userId = UserLoginInfo.getInstance().getUserId();
    }

    @NonNull
    @Override
    public DataSource<Integer, InviteListBean.DataBean> create() {
        return new InviteListDataSource(userId,limit,isAfter);
    }
}
