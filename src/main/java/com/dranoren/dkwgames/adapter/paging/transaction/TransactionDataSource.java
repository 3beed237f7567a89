/*
 * Loads the transaction shelves list for the paging library from TransactionModul, using the user,
 * type, sort, query and money type fixed at construction. loadInitial requests the current page
 * counter and reports the list with that page as both its previous and next key. Each loadAfter
 * first bumps the shared page counter, so successive calls request pages 2, 3 and so on, whatever
 * key they receive. A new instance from the factory starts again at page 1.
 */
package com.dranoren.dkwgames.adapter.paging.transaction;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.mvp.modul.http.TransactionModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class TransactionDataSource extends PageKeyedDataSource<Integer, TransactionShelveListBean.DataBean> {
    private String userId;
    private int type;
    private int sort;
    private String query;
    private String moneyType;

    /**
     * Next page number to request; it starts at 1 and only loadAfter advances it, before sending
     * its request.
     */
    private int page = 1;

    public TransactionDataSource(String userId, int type, int sort, String query, String moneyType) {
        this.userId = userId;
        this.type = type;
        this.sort = sort;
        this.query = query;
        this.moneyType = moneyType;
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, TransactionShelveListBean.DataBean> callback) {
        // The sort value is sent as text via sort + "". The requested load size in params is never
        // read, so a page holds whatever the server returns.
        TransactionModul.getInstance().getShelvesList(userId, page, type, sort + "", query, moneyType).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<TransactionShelveListBean>() {
            @Override
            public void onSuccess(TransactionShelveListBean listBean) {
                // Null and an empty list both take the else branch, so the initial load always
                // calls back with at least one item (onFail does the same).
                if (listBean.getData() != null && listBean.getData().size() > 0) {
                    // Example: on the first load page is 1, so the list is reported with previous
                    // key 1 and next key 1.
                    callback.onResult(listBean.getData(), page, 1);
                } else {
                    // Empty result: deliver a single placeholder item
                    TransactionShelveListBean.DataBean dataBean = new TransactionShelveListBean.DataBean();
                    dataBean.setShelvesId("");
                    dataBean.setPrice("");
                    List<TransactionShelveListBean.DataBean> beans = new ArrayList<>();
                    beans.add(dataBean);
                    callback.onResult(beans, page, 1);
                }
            }

            @Override
            public void onFail(Throwable e) {
                // A failed request is answered as an empty one, with the placeholder item, so the
                // list shows its empty row instead of waiting for a callback that never comes.
                onSuccess(new TransactionShelveListBean());
            }
        });
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, TransactionShelveListBean.DataBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, TransactionShelveListBean.DataBean> callback) {
        // Incrementing before the request means the first loadAfter asks for page 2 after the
        // initial page 1.
        page += 1;
        TransactionModul.getInstance().getShelvesList(userId, page, type, sort + "", query, moneyType).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<TransactionShelveListBean>() {
            @Override
            public void onSuccess(TransactionShelveListBean listBean) {
                if (listBean.getData() != null && listBean.getData().size() > 0) {
                    // Only a non-empty page is delivered. Its next key is the key this call
                    // received, while the page counter alone decides which page is fetched next.
                    callback.onResult(listBean.getData(), params.key);
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
