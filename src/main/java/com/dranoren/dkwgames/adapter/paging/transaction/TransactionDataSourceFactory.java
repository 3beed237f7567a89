/*
 * Builds TransactionDataSource instances that share the filter values and the user id captured
 * when the factory is constructed; each create() returns a new source whose page counter starts at
 * 1.
 */
package com.dranoren.dkwgames.adapter.paging.transaction;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;

public class TransactionDataSourceFactory extends DataSource.Factory<Integer, TransactionShelveListBean.DataBean> {
    private String userId;
    private int type;
    private int sort;
    private String query;
    private String moneyType;

    public TransactionDataSourceFactory(int type, int sort, String query, String moneyType) {
        this.userId = UserLoginInfo.getInstance().getUserId();
        // A missing login id becomes an empty string, so the requests never receive null for the
        // user.
        if (this.userId == null) {
            this.userId = "";
        }
        this.type = type;
        this.sort = sort;
        this.query = query;
        this.moneyType = moneyType;
    }

    @Override
    public DataSource<Integer, TransactionShelveListBean.DataBean> create() {
        return new TransactionDataSource(userId, type, sort, query, moneyType);
    }
}
