/*
 * Creates PostsListDataSource instances for a fixed game alias, type and limit.
 */
package com.dranoren.dkwgames.adapter.paging.circle_post;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;

public class PostsListDataSourceFactory extends DataSource.Factory<Integer, PostsListBean.DataBean.RowsBean> {
    private String gameAlias;
    private String tyep;
    private int limit;

    public PostsListDataSourceFactory(String gameAlias, String type, int limit) {
        this.gameAlias = gameAlias;
        this.tyep = type;
        this.limit = limit;
    }

    @NonNull
    @Override
    public DataSource<Integer, PostsListBean.DataBean.RowsBean> create() {
        // The login name is read on every create() call, so each new source, including one rebuilt
        // after invalidation, uses the current user name. A null name becomes an empty string.
        String userName = UserLoginInfo.getInstance().getUser_name() == null ? "" : UserLoginInfo.getInstance().getUser_name();
        return new PostsListDataSource(userName, gameAlias, tyep, limit);
    }
}
