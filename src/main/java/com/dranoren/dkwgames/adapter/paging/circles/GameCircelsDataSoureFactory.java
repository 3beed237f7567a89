/*
 * Builds a fresh circles paging source for one type string each time the paging library asks for
 * one, so every source starts again from page 1.
 */
package com.dranoren.dkwgames.adapter.paging.circles;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.CirclesBean;

public class GameCircelsDataSoureFactory extends DataSource.Factory<Integer, CirclesBean.DataBean.RowsBean> {
    private String type;

    public GameCircelsDataSoureFactory(String type) {
        this.type = type;
    }

    @Override
    public DataSource<Integer, CirclesBean.DataBean.RowsBean> create() {
        return new GameCirclesDataSource(type);
    }
}
