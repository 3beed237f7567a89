/*
 * Gives the Paging library a fresh PointRecordDataSource on each request, so paging restarts at
 * page 1.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.GrowthValueRecordsBean;

public class PointRecordDataSourceFactory extends DataSource.Factory<Integer, GrowthValueRecordsBean.DataBean.RecordBean> {

    @Override
    public DataSource<Integer, GrowthValueRecordsBean.DataBean.RecordBean> create() {
        return new PointRecordDataSource();
    }
}
