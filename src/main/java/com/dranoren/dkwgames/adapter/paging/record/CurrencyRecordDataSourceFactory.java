/*
 * Gives the Paging library a new CurrencyRecordDataSource each time it asks, so every new source
 * starts again at page 1.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.CurrencyRecordBean;

public class CurrencyRecordDataSourceFactory extends DataSource.Factory<Integer, CurrencyRecordBean.DataBean.RecordBean> {

    @Override
    public DataSource<Integer, CurrencyRecordBean.DataBean.RecordBean> create() {
        return new CurrencyRecordDataSource();
    }
}
