/*
 * Shows a paged list of live-stream entries and opens each one in an in-app web page. initView
 * sizes a top spacer from the status-bar height. initData wires the adapter, presenter and
 * PagingHelper, then fires the first request. The presenter answers through setDataList, which
 * hands the page to the helper. Tapping a row either opens the stream directly or, when the entry
 * has a describe text, first shows a dialog whose buttons open the stream or the redeem-code
 * screen. Tapping the row's right-hand button opens the game's detail screen instead.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CdKeyActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.adapter.LivingListAdapter;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.LivingPresenter;
import com.dranoren.dkwgames.mvp.view.LivingView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.LivingDialog;

import java.util.List;

/**
 * @Description: 直播专区
 */
public class LivingMainFragment extends BaseFragment implements LivingView {

    /**
     * Game alias sent with every broadcast request; it stays empty here, and request still maps
     * null to an empty string.
     */
    private String requestGameAlias = "";

    private LoadingDialog loadingDialog;
    private LivingPresenter presenter;

    private PagingHelper pagingHelper;

    private LivingListAdapter moreAdapter;

    private RecyclerView categoryRv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View view;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_main_living;
    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initView() {
        categoryRv = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);

        view = rootView.findViewById(R.id.view);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (params != null) {
            // The spacer is 1.1 times the status-bar height, truncated by the int cast: a 24 px
            // bar gives 26.4, stored as 26 px.
            params.height = (int) (StatusBarUtils.getStatusBarHeight(mContext) * 1.1);
            view.setLayoutParams(params);
        }
    }

    @Override
    public void initData() {
        presenter = new LivingPresenter();
        presenter.attachView(this);

        moreAdapter = new LivingListAdapter();
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        moreAdapter.addFooterView(getFooterView(), 0);
        categoryRv.setAdapter(moreAdapter);


        // The lambda gives PagingHelper its way to reload. Because request reads the helper's
        // current page each time, refresh and load-more both go through it.
        pagingHelper = new PagingHelper(mContext, moreAdapter, mSwipeRefreshLayout,
                info -> request(), null);

        // The first page is loaded only after pagingHelper exists, since request asks it for the
        // page number.
        request();
    }


    private final OnItemClickListener clickListener = (adapter, view, position) -> {
        // Entries with a non-empty describe text get the gift-code dialog first; null or empty
        // text goes straight to the stream. The "".equals test is null-safe, so running it before
        // the null check does not throw.
        if (!"".equals(moreAdapter.getItem(position).getDescribe()) && moreAdapter.getItem(position).getDescribe() != null) {
            new LivingDialog.Builder(getContext(), R.layout.dialog_common, R.layout.message_dialog)
                    .setTitle("温馨提示")
                    .setMessage("点击下方跳转，关注主播并主动私聊主播，获得直播好礼兑换码，随后可在“我的”-“兑换码”处兑换奖励")
                    .setListener(new LivingDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //跳转到当前直播间
                            liveIntent(adapter, view, position);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onIntent(BaseDialog dialog) {
                            //跳到兑换页面
                            if (UserLoginInfo.getInstance().isLoginState()) {
                                Intent intent = new Intent(mContext, CdKeyActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(mContext.getResources().getString(R.string.gb_not_login));
                                LoginActivity.gotoLoginActivity(mContext);

                            }
                        }
                    })
                    .setConfirm("跳 转")
                    .setCancel("取 消")
                    .setIntent("- 点击去兑换 -",true)
                    .show();

        } else {
            liveIntent(adapter, view, position);
        }

    };

    @Override
    public void initViewListener() {
        moreAdapter.setOnItemClickListener(clickListener);

        moreAdapter.addChildClickViewIds(R.id.tv_right);
        moreAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            LivingBean.DataBean dataBean = (LivingBean.DataBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", dataBean.getGameAlias());
            intent.putExtra("packageName", dataBean.getPackageName());
            startActivity(intent);
            // Redraws all rows after starting the detail screen.
            moreAdapter.notifyDataSetChanged();

            String gameName = dataBean.getGameName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click"
                    , "goto_game_detail", "用户点击'直播专区'游戏列表中的 - "+gameName );

        });
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view, categoryRv, false);
    }

    private void liveIntent(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LivingBean.DataBean obj = (LivingBean.DataBean) adapter.getItem(position);
        // Current time in seconds since the epoch, the unit the comparisons assume for startTime
        // and endTime.
        long time = System.currentTimeMillis() / 1000;
        String url = "";
        // Picks the URL by time: before startTime or after endTime it is the details page,
        // strictly between them the live link. With startTime 1000 and endTime 2000, a time of 500
        // or 2500 gives getLiveDetails and 1500 gives getLink. A time exactly equal to either
        // bound matches no branch and keeps the empty URL.
        if (NumberUtils.parseLong(obj.getStartTime()) > time) {
            //未开播
            url = obj.getLiveDetails();
        } else if (NumberUtils.parseLong(obj.getStartTime()) < time && time < NumberUtils.parseLong(obj.getEndTime())) {
            //开播中
            url = obj.getLink();
        } else if (time > NumberUtils.parseLong(obj.getEndTime())) {
            //已结束
            url = obj.getLiveDetails();
        }
        Intent intent = new Intent(mContext, WebviewActivity.class);
        // A null URL from the bean is passed on as an empty string.
        intent.putExtra("request_url", url != null ? url : "");
        intent.putExtra("page_title", "直播专区");
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // One dialog is created on the first call and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onDestroy() {
        // Detaching the presenter before teardown keeps later responses from reaching this
        // fragment; the helper is released with it.
        if (presenter != null) {
            presenter.detachView();
        }

        if (pagingHelper != null) {
            pagingHelper.release();
        }
        super.onDestroy();
    }


    private void request() {
        // Page size is fixed at 10, and the helper's page number is sent as a string.
        presenter.getBroadcast(requestGameAlias == null ? "" : requestGameAlias, "" + pagingHelper.getPage(), "10");

    }

    @Override
    public void setDataList(List data) {
        // The helper receives the page together with the layout to show when there is no data.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data);
    }

    @Override
    public void setNoData() {

    }

}
