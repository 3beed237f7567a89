/*
 * Paging factory that makes a new GamesDataSoure on each create call and keeps the latest one in a
 * field.
 */
package com.dranoren.dkwgames.adapter.paging.games;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.RowsBean;

public class GamesDataSourceFactory extends DataSource.Factory<Integer, RowsBean> {


    private GamesDataSoure gamesDataSoure;

    @NonNull
    @Override
    public DataSource<Integer, RowsBean> create() {
        gamesDataSoure = new GamesDataSoure();
        return gamesDataSoure;
    }
}
