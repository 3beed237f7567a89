/*
 * Lists one page type of the user's recycle records and lets the user buy back a recycled account
 * from a row. initData reads the page type from the arguments, builds the adapter, presenter and
 * PagingHelper, then issues the first request. Each later refresh or load-more calls request again
 * with the helper's current page, and results come back through setList. Instances stay in sync
 * over RxBus: a successful buy-back or a MyUserInfoEvent posts RefreshEvent("2"), and each
 * registered instance whose page type matches that page, other than "1", reloads.
 */
package com.dranoren.dkwgames.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TransRecycleRecordAdapter;
import com.dranoren.dkwgames.bean.TransactionRecycleRecordBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.bean.event.RefreshEvent;
import com.dranoren.dkwgames.mvp.presenter.TransactionRecycleRecordPresenter;
import com.dranoren.dkwgames.mvp.view.TransactionRecycleRecordView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.RecycleAccountDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

public class TransactionRecycleRecordFragment extends BaseFragment implements TransactionRecycleRecordView {
    private String pageType;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private PagingHelper pagingHelper;
    private TransactionRecycleRecordPresenter presenter;
    private TransRecycleRecordAdapter adapter;
    private MyViewPager myViewPager;
    private int vp_position;

    /**
     * Used when the fragment lives in MyViewPager: it keeps the pager and this page's position so
     * initView can hand the root view to the pager. The no-argument constructor leaves the pager
     * null, and initView then skips that step.
     */
    @SuppressLint("ValidFragment")
    public TransactionRecycleRecordFragment(MyViewPager myViewPager, int position) {
        this.myViewPager = myViewPager;
        vp_position = position;
    }

    public TransactionRecycleRecordFragment() {
    }

    @Override
    public void initView() {
        if (myViewPager != null)
            myViewPager.setObjectForPosition(rootView, vp_position);

        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
        srl.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.refresh_color));
    }

    @Override
    public void initData() {
        RxBus.get().register(this);
        // Arguments must be set before initData runs. A missing flag falls back to "1", which is
        // the page type that refreshEvent never reloads.
        pageType = getArguments().getString("jump_page_flag", "1");
        adapter = new TransRecycleRecordAdapter(pageType);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        presenter = new TransactionRecycleRecordPresenter();
        presenter.attachView(this);


        // The lambda is how the helper asks for data: on refresh or load-more it calls request,
        // which reads the page number back from the helper.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null, 10);
        request();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RxBus.get().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void initViewListener() {
        adapter.addChildClickViewIds(R.id.btn_buy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TransactionRecycleRecordBean.DataBean pb = (TransactionRecycleRecordBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_buy:
                        // Builds the dialog from the row's account fields with the mode string
                        // "ransom"; its listener reports whether the purchase succeeded.
                        new RecycleAccountDialog.Builder(mActivity, pb.getName(), pb.getsUserId(), pb.getNickName(), pb.getRid(), pb.getCount(), pb.getRecycle(), "ransom", new RecycleAccountDialog.Builder.PurchaseListener() {
                            @Override
                            public void purchaseResult(Boolean b) {
                                // On success the row is removed locally, and a list left empty is
                                // reloaded in full. RefreshEvent("2") then makes every instance
                                // whose page type is "2" reload, including this one if it is of
                                // that type.
                                if (b == true) {
                                    ToastUtil.showToast("赎回成功");

//                               刷新页面
                                    adapter.removeAt(position);
                                    if (adapter.getData().size() == 0) {
                                        refreshData();
                                    }

                                    RxBus.get().post(new RefreshEvent("2"));

                                }
                            }
                        }).show();
                        break;
                }
            }
        });
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_trans_recycle_record;
    }

    @Override
    public void setViewClick(int resourceId) {

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        // srl is only assigned in initView, so calls made before then are ignored.
        if (srl != null) {
            srl.setRefreshing(true);
        }

    }

    @Override
    public void dimissLoading() {
        if (srl != null) {
            srl.setRefreshing(false);
        }

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    private void request() {
        // pageType selects which record list is fetched. The page number comes from PagingHelper,
        // so refresh and load-more share this one call.
        presenter.getRecordList(pageType, pagingHelper.getPage());
    }

    @Override
    public void setList(List<TransactionRecycleRecordBean.DataBean> data) {
        // Hands the page to PagingHelper together with the empty-state layout, image and text to
        // show when there are no records.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data, R.drawable.bg_default_feedback, "当前暂无记录");

    }

    private void refreshData() {
        if (pagingHelper != null) {
            pagingHelper.refresh(false);
        }
    }

    //刷新列表数据
    @Subscribe
    public void refreshEvent(RefreshEvent event) {
        // Example: RefreshEvent("2") reloads an instance whose pageType is "2". An instance with
        // pageType "1" never reloads this way, even for an event carrying "1".
        if (event.getPage().equals(pageType) && !pageType.equals("1")) {
            refreshData();
        }
    }


    @Subscribe
    public void refreshCoinCallback(MyUserInfoEvent loginSuccess) {
//        刷新用户信息
        LogUtil.d("TransactionRedeem refreshCoinCallback");
        // The fetched user info is stored through MyUtils.setUserLoginInfo, and a failure is
        // ignored. The list refresh below is posted right after starting the request, not from
        // onSuccess.
        getUserInfo();
//        通知列表刷新
        RxBus.get().post(new RefreshEvent("2"));

    }

    public void getUserInfo() {
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                MyUtils.setUserLoginInfo(data);
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }
}
