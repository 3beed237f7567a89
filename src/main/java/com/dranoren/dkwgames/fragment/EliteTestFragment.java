/*
 * Shows the elite test game list from SubscribeGamePresenter, along with an optional header image,
 * and lets a logged-in user reserve a game. initData creates and attaches the presenter, registers
 * with RxBus and sets up the adapter and a non-paging PagingHelper whose refresh calls loadData.
 * loadData asks the presenter for the list, and the results return through the SubscribeView
 * callbacks setSubscribeData or setNoData. A reservation result arrives in subscribeResult, which
 * marks the matching row reserved in place, and a LoginEvent on RxBus reloads everything.
 * onDestroy detaches the presenter and unregisters from RxBus, mirroring initData.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.adapter.EliteTestAdapter;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.SubscribeGamePresenter;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

/**
 * Description     精英测试
 */
public class EliteTestFragment extends BaseLazyFragment implements CategoryMainView.SubscribeView {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EliteTestAdapter adapter;
    private PagingHelper pagingHelper;

    private View ll_default_root;
    private SubscribeGamePresenter presenter;
    private ConstraintLayout cl_explain;
    private ImageView iv_top;
    private MyViewPager myViewPager;
    /**
     * Page index under which initView registers rootView with myViewPager.
     */
    private int vp_position;

    /**
     * When built with the no-arg constructor, myViewPager stays null and the registration in
     * initView is skipped.
     */
    public EliteTestFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    public EliteTestFragment() {
        super();
    }

    @Override
    public void initView() {
        //提供给viewpage
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.src_category);
        ll_default_root = rootView.findViewById(R.id.ll_default_root);
        cl_explain = (ConstraintLayout) rootView.findViewById(R.id.cl_explain);
        iv_top = (ImageView) rootView.findViewById(R.id.iv_top);
    }

    @Override
    public void initData() {
        presenter = new SubscribeGamePresenter();
        presenter.attachView(this);
        RxBus.get().register(this);
        adapter = new EliteTestAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The refresh callback ignores its argument and reloads through loadData; paging is
        // switched off right after, so no load-more requests are made.
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, info -> loadData(), null);
        pagingHelper.setPagingEnable(false);
    }

    @Override
    protected void loadData() {
        // Two independent requests: the game list comes back through the presenter callbacks, and
        // the header image comes back through the lambda.
        presenter.getEliteGameList();
        DictionariesManage.getInstance().getDictionariesImage("elite", dataBean -> {
            // The header panel is shown only when the first dictionary entry exists; a null list,
            // an empty list or a null first element hides it.
            if (dataBean.getData() != null && !dataBean.getData().isEmpty() && dataBean.getData().get(0) != null) {
                GlideUtils.setHorizontalPicture(mContext, iv_top, dataBean.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_CROP);
                cl_explain.setVisibility(View.VISIBLE);
            } else {
                cl_explain.setVisibility(View.GONE);
            }
        });
    }

    private void gotoLoginActivity() {
        LoginActivity.gotoLoginActivity(mContext);
    }

    //列表点击
    private final OnItemClickListener clickListener = (adapter1, view, position) ->
            gotoGameDetail(((EliteTestAdapter) adapter1).getItem(position));

    @Override
    public void initViewListener() {
        cl_explain.setOnClickListener(this);
        adapter.setOnItemClickListener(clickListener);
        // The child ids must be registered here, or the child click listener below never fires for
        // those views.
        adapter.addChildClickViewIds(R.id.btn_subscribe_game, R.id.iv_elite_activity);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.btn_subscribe_game) {
                // Reserving requires login; otherwise a toast is shown and the login page is
                // opened, and the list is reloaded later through loginSuccCallback.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    EliteTestAdapter adapter = (EliteTestAdapter) adapter1;
                    SubscribeGameBean.DataBean dataBean = adapter.getItem(position);
                    presenter.reserveUpcomingGame(dataBean.getAlias());
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
            } else if (view.getId() == R.id.iv_elite_activity) {
                try {
                    // Any exception, such as get(0) on a null or empty elite_activity list, is
                    // swallowed, so the tap does nothing.
                    EliteTestAdapter adapter = (EliteTestAdapter) adapter1;
                    SubscribeGameBean.DataBean dataBean = adapter.getItem(position);
                    DiscountAreaBean.DataBean dataBean1 = dataBean.getElite_activity().get(0);
                    new GotoPageUtil().gotoNextPage(mActivity, dataBean1, "discount_area_click");
                } catch (Exception e) {
                    //无数据抛异常
                }
            }
        });
    }

    //跳转游戏详情
    private void gotoGameDetail(SubscribeGameBean.DataBean data) {
        // Passes both alias and package name, unlike the download fragments, which pass the alias
        // only.
        Intent intent = new Intent(mContext, GameDetailsActivity.class);
        intent.putExtra("gameAlias", data.getAlias());
        intent.putExtra("packageName", data.getPackage_name());
        startActivity(intent);

        //友盟事件
        String gameName = data.getName();
        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click",
                "goto_game_detail", "用户点击'预约新游'游戏列表中的 - " + gameName);
    }

    @Override
    public void setViewClick(int which) {
        // Reached for cl_explain, whose click listener is the fragment itself.
        if (which == R.id.cl_explain) {
            ActivityRouteUtils.gotoDictShowActivity(mContext, "精英测试说明", "elite");
        }
    }

    //预约成功弹框
    private void showSubscribeSuccDialog() {
        // Only the confirm button is wired; it dismisses the dialog.
        BaseDialog.Builder builder = new BaseDialog.Builder(mContext);
        builder.setContentView(R.layout.dialog_subscribe_succ)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.tv_ui_confirm, (dialog1, view1) -> dialog1.dismiss())
                .show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter may be null if initData never ran; RxBus unregistration pairs with the
        // registration in initData.
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter may be null if initData never ran before the view was torn down.
        if (adapter != null) {
            adapter.clearHolderDownloadCallback();
        }
        super.onDestroyView();
    }

    //预约列表
    @Override
    public void setSubscribeData(List<SubscribeGameBean.DataBean> list) {
        // The default view is hidden on any list result; an empty list hides the list and stops
        // the refresh spinner but does not bring the default view back.
        ll_default_root.setVisibility(View.GONE);
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A non-empty list is passed to PagingHelper together with R.layout.default_subscribe.
            pagingHelper.adapterLoadData(list, R.layout.default_subscribe);
        } else {
            recyclerView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
        ll_default_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMoreGameList(List<RowsBean> list) {
    }

    //拿到预约结果
    @Override
    public void subscribeResult(boolean isSuccess, String failReason, String gameAlias) {
        // On success a dialog is shown and only the matching row is updated, with no reload; on
        // failure the server reason is shown, or a fixed message when it is empty.
        if (isSuccess) {
            showSubscribeSuccDialog();
            //刷新列表
            refreshList(gameAlias);
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(failReason) ? "预约失败，请稍后重试" : failReason);
        }
    }

    //当收到LoginEvent事件时回调
    @Subscribe
    public void loginSuccCallback(LoginEvent loginEvent) {
        LogUtil.d("SubscribeGameFragment loginSuccCallback");

        //刷新列表
        loadData();
    }


    //刷新列表
    private void refreshList(String gameAlias) {
        // Linear search by alias that stops at the first match; example: if the alias is at index
        // 2, only row 2 is flagged reserved and redrawn with the bean as payload. An alias not
        // present in the list changes nothing.
        List<SubscribeGameBean.DataBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            SubscribeGameBean.DataBean dataBean = list.get(i);
            if (gameAlias.equals(dataBean.getAlias())) {
                dataBean.setIs_reserve(true);
                adapter.notifyItemChanged(i, dataBean);
                break;
            }
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_elite_test;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }
}
