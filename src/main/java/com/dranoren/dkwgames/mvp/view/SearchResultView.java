/*
 * Search results contract. It gets the game and user result lists. followResult identifies the
 * followed user by list position, so the view can update that row.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SearchResultUserBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface SearchResultView extends BaseView {

    /** 设置游戏搜索结果 */
    void setSearchGames(List<RowsBean> list);

    /** 设置用户数据 */
    void setSearchUsers(List<SearchResultUserBean.DataBean> list);

    /** 关注结果 */
    void followResult(int position);

}
