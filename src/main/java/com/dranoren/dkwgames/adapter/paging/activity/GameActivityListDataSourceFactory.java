/*
 * Builds a new GameActivityListDataSource for a fixed game alias each time the paging library asks
 * for one, so every new source starts again from page 1.
 */
package com.dranoren.dkwgames.adapter.paging.activity;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.GameActivityListBean;

public class GameActivityListDataSourceFactory extends DataSource.Factory<Integer, GameActivityListBean.DataBean.RowsBean> {
    private String gameAlias;
    public GameActivityListDataSourceFactory(String gameAlias){
        this.gameAlias =gameAlias;
    }
    @NonNull
    @Override
    public DataSource<Integer, GameActivityListBean.DataBean.RowsBean> create() {
        return new GameActivityListDataSource(gameAlias);
    }
}
