/*
 * Creates ArticleListDataSource instances for a fixed game alias and type. It reads the login user
 * name once, in the constructor, and turns null into an empty string. Every source this factory
 * creates therefore uses that same name, even if the login state changes later.
 */
package com.dranoren.dkwgames.adapter.paging.article_list;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;

public class ArticleListDataSourceFactory extends DataSource.Factory<Integer, ArticleListBean.DataBean.RowsBean> {
    private String gameAlias;
    private String type;
    private String userName;
    public ArticleListDataSourceFactory(String gamealias,String type){
        this.gameAlias = gamealias;
        this.type = type;
        userName = UserLoginInfo.getInstance().getUser_name();
        if (userName==null){
            userName = "";
        }
    }
    @NonNull
    @Override
    public DataSource<Integer, ArticleListBean.DataBean.RowsBean> create() {
        return new ArticleListDataSource(gameAlias, type, userName);
    }
}
