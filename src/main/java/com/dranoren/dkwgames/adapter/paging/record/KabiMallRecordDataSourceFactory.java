/*
 * Gives the Paging library a new KabiMallRecordDataSource each time, with its page counter back at
 * 1.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.MallRecordBean;

public class KabiMallRecordDataSourceFactory extends DataSource.Factory<Integer, MallRecordBean.DataBean> {

    @Override
    public DataSource<Integer, MallRecordBean.DataBean> create() {
        return new KabiMallRecordDataSource();
    }
}
