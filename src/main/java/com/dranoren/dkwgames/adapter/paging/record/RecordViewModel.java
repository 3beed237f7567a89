/*
 * Builds one RxJava Observable of PagedList for each of the four record kinds, each from its data
 * source factory and the one shared config. Each getter creates its observable on the first call
 * and keeps it in a field, so later calls on the same ViewModel return that same observable.
 */
package com.dranoren.dkwgames.adapter.paging.record;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.dranoren.dkwgames.bean.CurrencyRecordBean;
import com.dranoren.dkwgames.bean.ExperienceRecordBean;
import com.dranoren.dkwgames.bean.GrowthValueRecordsBean;
import com.dranoren.dkwgames.bean.MallRecordBean;

import io.reactivex.Observable;

public class RecordViewModel extends ViewModel {

    /**
     * Each field stays null until its getter is first called.
     */
    private Observable<PagedList<GrowthValueRecordsBean.DataBean.RecordBean>> growthValueRecordObservable;
    private Observable<PagedList<CurrencyRecordBean.DataBean.RecordBean>> currencyRecordObservable;
    private Observable<PagedList<MallRecordBean.DataBean>> kabiMallRecordObservable;
    private Observable<PagedList<ExperienceRecordBean.DataBean>> experienceRecordObservable;

    /**
     * A page size of 10 matches the ten records the currency and point sources request; the data
     * sources ignore requested load sizes and fetch by their own page counter.
     */
    private PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(10)
            .build();

    public Observable<PagedList<GrowthValueRecordsBean.DataBean.RecordBean>> getGrowthValueRecordObservable() {
        if (growthValueRecordObservable == null) {
            PointRecordDataSourceFactory factory = new PointRecordDataSourceFactory();
            // When the source is invalidated, the builder asks the factory for a new data source,
            // whose page counter starts again at 1.
            growthValueRecordObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }
        return growthValueRecordObservable;
    }

    public Observable<PagedList<CurrencyRecordBean.DataBean.RecordBean>> getCurrencyRecordObservable() {
        if (currencyRecordObservable == null) {
            CurrencyRecordDataSourceFactory factory = new CurrencyRecordDataSourceFactory();
            currencyRecordObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }
        return currencyRecordObservable;
    }

    public Observable<PagedList<MallRecordBean.DataBean>> getKabiMallRecordObservable() {
        if (kabiMallRecordObservable == null) {
            KabiMallRecordDataSourceFactory factory = new KabiMallRecordDataSourceFactory();
            kabiMallRecordObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }
        return kabiMallRecordObservable;
    }

    public Observable<PagedList<ExperienceRecordBean.DataBean>> getExperienceRecordObservable() {
        if (experienceRecordObservable == null) {
            ExperienceRecordDataSourceFactory factory = new ExperienceRecordDataSourceFactory();
            experienceRecordObservable = new RxPagedListBuilder<>(factory, config).buildObservable();
        }
        return experienceRecordObservable;
    }
}
