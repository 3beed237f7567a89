/*
 * Creates a comment paging source for a fixed alias, post id and parent id. The logged-in user
 * name is read once when the factory is built, and that same value goes to every source it
 * creates, each of which starts from page 1.
 */
package com.dranoren.dkwgames.adapter.paging.post_comment;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;

public class PostCommentsDataSourceFactory extends DataSource.Factory<Integer, PostCommentsBean.DataBean.RowsBean> {
    private String parentId;
    private String pid;
    private String userName;
    private String alias;

    public PostCommentsDataSourceFactory(String alias,String pid, String parentId) {
        this.parentId = parentId;
        this.pid = pid;
        this.alias = alias;
        // A null name becomes an empty string. Because the name is read here, a login change after
        // the factory is built does not reach the sources it later creates.
        this.userName = UserLoginInfo.getInstance().getUser_name();
        if (this.userName == null) {
            this.userName = "";
        }
    }

    @Override
    public DataSource<Integer, PostCommentsBean.DataBean.RowsBean> create() {
        return new PostCommentsDataSource(alias,userName,pid,parentId);
    }
}
