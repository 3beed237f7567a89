/*
 * Lists the gift packs the user has claimed as an expandable tree and lets the user delete a
 * record after a confirmation dialog. The presenter delivers records to setMyGiftsRecordData,
 * which keeps the raw rows in myGiftsRecordData and turns them into root and child nodes for the
 * adapter. A confirmed delete calls the user-info service directly. When the service returns the
 * success code, the matching row is removed locally by card id, the tree is redrawn, and the list
 * is reloaded from the presenter. getPosition and the delete path both work on the raw list.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.MyGiftsAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;
import com.dranoren.dkwgames.bean.node.GiftItemNode;
import com.dranoren.dkwgames.bean.node.GiftRootNode;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.presenter.MyGiftsPresenter;
import com.dranoren.dkwgames.mvp.view.MyGiftsView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼包
 */
public class MyGiftsActivity extends BaseActivity implements MyGiftsView {

    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rv_my_gifts;
    private MyGiftsAdapter myGiftsAdapter;

    private LoadingDialog loadingDialog;
    private MyGiftsPresenter myGiftsPresenter;

    /**
     * Raw rows behind the adapter's nodes; card-id lookups search this list, because adapter
     * positions also count the root node shown for each record.
     */
    List<MyGiftsRecordBean.DataBean.RowsBean> myGiftsRecordData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gifts;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv_my_gifts = findViewById(R.id.rv_my_gifts);

    }

    @Override
    public void initData() {
        myGiftsPresenter = new MyGiftsPresenter();
        myGiftsPresenter.attachView(this);
        tv_title.setText(getString(R.string.gb_my_gift));
        myGiftsAdapter = new MyGiftsAdapter();
        rv_my_gifts.setLayoutManager(new LinearLayoutManager(this));
        rv_my_gifts.setAdapter(myGiftsAdapter);
        myGiftsAdapter.setEmptyView(R.layout.default_gift);
        // The loading dialog is shown after the request is issued, and setMyGiftsRecordData
        // dismisses it.
        myGiftsPresenter.getUserGetGiftsRecord();
        showLoading();
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        myGiftsAdapter.addChildClickViewIds(R.id.tv_delete_record);
        myGiftsAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            // The delete button sits in the child item node, so the tapped item is cast to
            // GiftItemNode to reach its row.
            GiftItemNode itemNode = (GiftItemNode) adapter.getItem(pos);
            MyGiftsRecordBean.DataBean.RowsBean rowsBean = itemNode.getRowsBean();
            // Index in the raw list, found by card id and not taken from the adapter position.
            int recordPos = getPosition(rowsBean.getCardid());
            if (view.getId() == R.id.tv_delete_record) {
                new DkwDialog(this)
                        .setWindowContent("删除礼包记录？")
                        .setOnClickCallback(baseDialog -> delGiftRecord(recordPos, rowsBean.getCardid()))
                        .showWindow();

            }
        });
    }

    /**
     * Acts only when both a user id and a card id are present; the error callback takes no action.
     */
    public void delGiftRecord(int pos, String cardId) {
        String userid = UserLoginInfo.getInstance().getUserId();
        if (!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(cardId)) {
            // Retries through RxJavaRetryWhere, runs the call on an IO thread and delivers the
            // result on the main thread.
            UserInfoManageModul.getInstance().delInfo(userid, cardId, "cardNum")
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            // Only RESULT_SUCCESS_15 counts as success; any other code leaves the
                            // list unchanged.
                            if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                // The index is looked up again when the reply arrives, because the
                                // raw list may have been replaced in the meantime; -1 means the
                                // record is no longer there.
                                int recordPos = getPosition(cardId);
                                if (recordPos >= 0) {
                                    myGiftsRecordData.remove(recordPos);
                                    // Rebuilds every node from the shortened list so the change
                                    // shows at once, before the server's list comes back.
                                    myGiftsAdapter.setList(getEntity(myGiftsRecordData));
                                }
                                myGiftsPresenter.getUserGetGiftsRecord();
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {

                        }
                    });
        }

    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setMyGiftsRecordData(List<MyGiftsRecordBean.DataBean.RowsBean> rowsBeans) {
        // Dismissed first, so a null result still closes the dialog.
        dimissLoading();
        // Stored even when null; getPosition then returns -1 and a delete skips the local removal.
        myGiftsRecordData = rowsBeans;
        if (myGiftsAdapter != null && rowsBeans != null) {
            LogUtil.d("用户提交活动申请列表 "+rowsBeans.toString());
            myGiftsAdapter.setList(getEntity(rowsBeans));
        }
    }

    /**
     * Each row becomes one collapsed root node holding a single child item node, and both wrap the
     * same row. For example, 3 rows give 3 roots, each hiding 1 child until expanded.
     */
    private List<BaseNode> getEntity(List<MyGiftsRecordBean.DataBean.RowsBean> rowsBeans) {
        List<BaseNode> list = new ArrayList<>();
        for (MyGiftsRecordBean.DataBean.RowsBean data : rowsBeans) {
            //二级
            List<BaseNode> lv1 = new ArrayList<>();
            lv1.add(new GiftItemNode(data));
            //一级
            GiftRootNode lv0 = new GiftRootNode(lv1, data);
            lv0.setExpanded(false);
            list.add(lv0);
        }
        return list;
    }
    /**
     * Linear search by card id. Returns -1 for a null or empty list or when nothing matches; ids
     * [a, b, c] searched for b give 1.
     */
    private int getPosition(String cardid) {
        if (myGiftsRecordData == null || myGiftsRecordData.size() <= 0)
            return -1;
        for (int i = 0; i < myGiftsRecordData.size(); i++) {
            if (myGiftsRecordData.get(i).getCardid().equals(cardid))
                return i;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myGiftsPresenter != null) {
            myGiftsPresenter.detachView();
        }
    }
}
