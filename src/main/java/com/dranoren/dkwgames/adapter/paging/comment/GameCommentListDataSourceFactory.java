/*
 * Holds the game alias, search text and parent id, and each time Paging calls create() it builds a
 * fresh GameCommentListDataSource with them; a new source starts its page counter at 1, so
 * replacing an invalidated source restarts from the first page.
 */
package com.dranoren.dkwgames.adapter.paging.comment;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.GameCommentListBean;

public class GameCommentListDataSourceFactory extends DataSource.Factory<Integer, GameCommentListBean.DataBean.RowsBean> {
    private String gameAlias;
    private String query;
    private String parentId;

    public GameCommentListDataSourceFactory(String gameAlias, String query, String parentId) {
        this.gameAlias = gameAlias;
        this.query = query;
        this.parentId = parentId;
    }

    @NonNull
    @Override
    public DataSource<Integer, GameCommentListBean.DataBean.RowsBean> create() {
        return new GameCommentListDataSource(gameAlias, query, parentId);
    }
}
