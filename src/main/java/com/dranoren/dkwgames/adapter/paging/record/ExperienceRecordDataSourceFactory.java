/*
 * Gives the Paging library a new ExperienceRecordDataSource on each request, each starting at page
 * 1.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.ExperienceRecordBean;

public class ExperienceRecordDataSourceFactory extends DataSource.Factory<Integer, ExperienceRecordBean.DataBean> {

    @Override
    public DataSource<Integer, ExperienceRecordBean.DataBean> create() {
        return new ExperienceRecordDataSource();
    }
}
