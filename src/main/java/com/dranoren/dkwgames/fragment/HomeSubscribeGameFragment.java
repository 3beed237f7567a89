/*
 * Shows a home-page list of upcoming games and lets the user reserve them. Each loaded list is
 * split: its first game becomes a header card with a video or picture, tags and subscribe/download
 * buttons, and the rest fill a RecyclerView. loadData asks the presenter for the list, and results
 * come back through the view callbacks setSubscribeData, setNoData, setMoreGameList and
 * subscribeResult. headGameBean and downloadOneHelper are shared by the header refresh, the button
 * clicks and refreshList. A reservation, whether made here or reported over RxBus, marks the
 * matching header and row as reserved, and the header video is paused whenever the page is hidden.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.adapter.CommonGameAdapter;
import com.dranoren.dkwgames.adapter.GameTagAdapter;
import com.dranoren.dkwgames.adapter.SubscribeGameAdapter;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.bean.event.SubscribeEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.SubscribeGamePresenter;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VideoViewHelper;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.control.DownloadSubscribeBtnControl;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 首页 - ‘预约新游’列表
 */

public class HomeSubscribeGameFragment extends BaseLazyFragment implements CategoryMainView.SubscribeView {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PagingHelper pagingHelper;
    private RecyclerView recyclerView;
    private RecyclerView rv_header_game_tag, rv_more_game;
    private SubscribeGamePresenter presenter;
    private View ll_default_root;
    private ImageView iv_header_game_img;
    private VideoView video_view;
    private ImageView iv_top;
    private ViewGroup cl_blur_root;
    private View v_tag;
    private TextView tv_time, tv_header_game_name, tv_header_game_content, tv_top;
    private Button btn_subscribe_game, btn_download_game;
    private ImageView iv_more_game;
    private LinearLayout ll_more_game;
    private SubscribeGameAdapter adapter;
    /**
     * Null until a non-empty list has loaded; the header clicks in setViewClick check for null
     * before using it.
     */
    private SubscribeGameBean.DataBean headGameBean;
    /**
     * Drives the header download button for headGameBean; it is recreated and the old one released
     * on each load that has a header.
     */
    private DownloadOneHelper downloadOneHelper;
    /**
     * Only set by the two-argument constructor; the no-argument constructor leaves it null, so
     * initView then skips registering rootView with the pager.
     */
    private MyViewPager myViewPager;
    private int vp_position;
    public HomeSubscribeGameFragment(MyViewPager vp, int position) {
        this.myViewPager = vp;
        this.vp_position=position;
    }

    public HomeSubscribeGameFragment() {
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_subscribe_game;
    }

    @Override
    public void initView() {
        // The pager is given this page's root view at its own position, so the pager can look up
        // the view for each page.
        if (myViewPager!=null){
            myViewPager.setObjectForPosition(rootView,vp_position);
        }
        recyclerView = rootView.findViewById(R.id.rv);
        rv_header_game_tag = rootView.findViewById(R.id.rv_header_game_tag);
        rv_more_game = rootView.findViewById(R.id.rv_more_game);
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
        ll_default_root = rootView.findViewById(R.id.ll_default_root);
        iv_header_game_img = rootView.findViewById(R.id.iv_header_game_img);
        video_view = rootView.findViewById(R.id.video_view);
        iv_top = rootView.findViewById(R.id.iv_top);
        cl_blur_root = rootView.findViewById(R.id.cl_blur_root);
        v_tag = rootView.findViewById(R.id.v_tag);
        tv_time = rootView.findViewById(R.id.tv_time);
        tv_header_game_name = rootView.findViewById(R.id.tv_header_game_name);
        tv_header_game_content = rootView.findViewById(R.id.tv_header_game_content);
        tv_top = rootView.findViewById(R.id.tv_top);
        btn_subscribe_game = rootView.findViewById(R.id.btn_subscribe_game);
        btn_download_game = rootView.findViewById(R.id.btn_download_game);
        iv_more_game = rootView.findViewById(R.id.iv_more_game);
        ll_more_game = rootView.findViewById(R.id.ll_more_game);
    }

    @Override
    public void initData() {
        // The presenter and bus registration must exist before any load or event arrives;
        // onDestroy undoes both.
        presenter = new SubscribeGamePresenter();
        presenter.attachView(this);
        RxBus.get().register(this);
        // initView must already have run, since recyclerView is read here; initViewListener in
        // turn needs the adapter created here.
        adapter = new SubscribeGameAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh calls loadData, which refetches the whole list, header included.
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, info -> loadData(), null);
        pagingHelper.setPagingEnable(false);
    }

    private void gotoLoginActivity() {
        LoginActivity.gotoLoginActivity(mContext);
    }
    @Override
    public void initViewListener() {
        btn_subscribe_game.setOnClickListener(this);
        btn_download_game.setOnClickListener(this);
        rootView.findViewById(R.id.cl_bottom).setOnClickListener(this);
        adapter.setOnItemClickListener(clickListener);
        // Registering the child view id is what lets the item-child listener below receive taps on
        // each row's own subscribe button.
        adapter.addChildClickViewIds(R.id.btn_subscribe_game);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_subscribe_game) {

                // Without a login the request is not sent; the user is sent to log in, and the
                // later LoginEvent reloads the list.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    SubscribeGameBean.DataBean dataBean = (SubscribeGameBean.DataBean) adapter.getItem(position);
                    presenter.reserveUpcomingGame(dataBean.getAlias());
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
            }
        });
    }

    /**
     * A field initializer, so it exists before initViewListener attaches it to the adapter.
     */
    private final OnItemClickListener clickListener = (adapter, view, position) -> gotoGameDetail((SubscribeGameBean.DataBean) adapter.getItem(position));

    /**
     * Shared by the list rows and the header card; the details screen gets the game's alias and
     * package name as extras, then an analytics event records the game name.
     */
    private void gotoGameDetail(SubscribeGameBean.DataBean dataBean) {
        Intent intent =new Intent(mContext, GameDetailsActivity.class);
        intent.putExtra("gameAlias",dataBean.getAlias());
        intent.putExtra("packageName",dataBean.getPackage_name());
        startActivity(intent);

        String name = dataBean.getName();

        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'预约新游'游戏列表中的 - " + name);
    }

    @Override
    public void setViewClick(int resId) {
        switch (resId) {
            case R.id.btn_subscribe_game:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // With no header loaded the presenter is still called, with an empty alias.
                    String alias = headGameBean != null ? headGameBean.getAlias() : "";
                    presenter.reserveUpcomingGame(alias);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }

                break;

            case R.id.btn_download_game:
                // Before the first header load there is no helper, so the tap does nothing.
                if (downloadOneHelper != null) {
                    downloadOneHelper.downloadOnClick();
                }
                break;
            case R.id.cl_bottom:
                if (headGameBean != null){
                    gotoGameDetail(headGameBean);
                }
                break;
        }
    }

    /**
     * Shown after a successful reservation; only the confirm button dismisses it here.
     */
    private void showSubscribeSuccDialog() {
        new BaseDialog.Builder<>(mContext)
                .setContentView(R.layout.dialog_subscribe_succ)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        // The header video must not keep playing while the fragment is paused.
        super.onPause();
        if (video_view != null) {
            video_view.pause();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (video_view != null) {
                video_view.resume();
            }
        } else {
            if (video_view != null) {
                video_view.pause();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Tear-down mirrors initData: detach the presenter, release the header download helper
        // and the header video, and leave the bus.
        if (presenter != null) {
            presenter.detachView();
        }

        if (downloadOneHelper != null) {
            downloadOneHelper.onDestroy();
        }

        if (video_view != null) {
            video_view.release();
        }

        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Download callbacks held by row holders are cleared when the views go, since the fragment
        // itself may outlive its view.
        if (adapter != null) {
            adapter.clearHolderDownloadCallback();
        }
        super.onDestroyView();
    }

    @Override
    public void setSubscribeData(List<SubscribeGameBean.DataBean> list) {
        // Hidden on every result; only setNoData shows the empty view again.
        ll_default_root.setVisibility(View.GONE);
        if (list.size() > 0) {
            //头部的内容
            headGameBean = list.get(0);
            // The helper must exist before refreshHeaderView runs, because refreshHeadViewBtn
            // hands downloadOneHelper to the button control. A new helper replaces the previous
            // one, released first, on every load.
            if (downloadOneHelper != null) {
                downloadOneHelper.onDestroy();
            }
            downloadOneHelper = new DownloadOneHelper(getContext(), headGameBean, btn_download_game);
            refreshHeaderView(list.get(0));
            list.remove(0);
        }

        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The layout id is passed as what the paging helper shows for an empty list.
            pagingHelper.adapterLoadData(list, R.layout.default_subscribe);
        } else {
            recyclerView.setVisibility(View.GONE);
            // The paging helper is bypassed in this branch, so the refresh spinner has to be
            // stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
        ll_default_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void subscribeResult(boolean is_success, String message, String alias) {
        // On success, the dialog is shown, then the alias is marked reserved in the header and the
        // list without a reload. On failure, the server message is shown as a toast, or a fixed
        // fallback if the message is empty.
        if (is_success) {
            showSubscribeSuccDialog();
            refreshList(alias);
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(message) ? "预约失败，请稍后重试" : message);
        }
    }

    @Override
    public void setMoreGameList(List<RowsBean> moreGameList) {
        if (moreGameList.size() > 0) {
            ll_more_game.setVisibility(View.VISIBLE);
            CommonGameAdapter adapter = new CommonGameAdapter(R.layout.item_game_common, 3);
            adapter.setSelectItem(0);
            rv_more_game.setLayoutManager(new LinearLayoutManager(mContext));
            rv_more_game.setAdapter(adapter);
            adapter.setList(moreGameList);

            adapter.setOnItemClickListener(gameClickListener);
        } else {
            ll_more_game.setVisibility(View.GONE);
        }
    }

    /**
     * Same as clickListener but for the recommended-games rows, which hold RowsBean items, and
     * with its own analytics label.
     */
    private final OnItemClickListener gameClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            RowsBean rowsBean = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", rowsBean.getAlias());
            intent.putExtra("packageName", rowsBean.getPackage_name());
            startActivity(intent);

            String name = rowsBean.getName();

            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'预约新游'游戏列表中的'人气推荐' - " + name);
        }
    };

    @Override
    protected void loadData() {
        // The single entry point for fetching: pull-to-refresh and the login event both come
        // through here.
        presenter.getSubscribeNewGameList();
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent event) {
        LogUtil.d("SubscribeGameFragment loginSuccCallback");
        loadData();
    }

    @Subscribe
    public void subscribeCallback(SubscribeEvent event) {
        LogUtil.d("SubscribeGameFragment subscribeCallback");
        if (!TextUtils.isEmpty(event.getAlias())) {
            try {
                refreshList(event.getAlias());
            } catch (Exception e) {
            }
        }
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent event) {
        // Pauses only when the event says the previous navigation position was the home tab.
        if (event.getPreNvPosition() == DkwConstants.NAVI_HOME){
            LogUtil.d("SubscribeGameFragment pauseVideoCallback");
            if (video_view != null) {
                video_view.pause();
            }
        }
    }


    /**
     * Marks the alias as reserved in two places, the header and the first matching adapter row,
     * and only ever sets the flag true. The loop stops at the first match, so a later row with the
     * same alias keeps its old state. Passing the item as a payload to notifyItemChanged updates
     * just that row.
     */
    private void refreshList(String alias) {
        if (alias.equals(headGameBean.getAlias())){
            headGameBean.setIs_reserve(true);
            refreshHeadViewBtn();
        }

        List<SubscribeGameBean.DataBean> list= adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            SubscribeGameBean.DataBean data = list.get(i);
            if (alias.equals(data.getAlias())) {
                data.setIs_reserve(true);
                adapter.notifyItemChanged(i, data);
                break;
            }
        }
    }

    /**
     * The buttons are refreshed from headGameBean and downloadOneHelper, not from the argument;
     * setSubscribeData passes list.get(0), which is that same game.
     */
    private void refreshHeaderView(SubscribeGameBean.DataBean dataBean) {
        refreshHeadViewBtn();
        GlideUtils.setGameIcon(getContext(), iv_header_game_img, dataBean.getIcon());
        tv_time.setText(dataBean.getOpen_date() + "开始");
        // With a short title the name reads as "name-short", for example a name "Foo" and short
        // title "Two" give "Foo-Two"; otherwise it is the name alone.
        if (TextUtils.isEmpty(dataBean.getShorttitle())) {
            tv_header_game_name.setText(dataBean.getName());
        } else {
            tv_header_game_name.setText(dataBean.getName() + "-" + dataBean.getShorttitle());
        }
        tv_header_game_content.setText(dataBean.getGeneralize());

        String tag = dataBean.getNew_game_tag();
        if (!TextUtils.isEmpty(tag)) {
            v_tag.setVisibility(View.VISIBLE);
            // The two known tag values get their own corner badges; any other non-empty tag falls
            // to the alpha badge.
            if ("首发".equals(tag)) {
                v_tag.setBackgroundResource(R.drawable.icon_corner_tag_release);
            } else if ("公测".equals(tag)) {
                v_tag.setBackgroundResource(R.drawable.icon_corner_tag_beta);
            } else {
                v_tag.setBackgroundResource(R.drawable.icon_corner_tag_alpha);
            }
        } else {
            v_tag.setVisibility(View.GONE);
        }


        List<LabelLisBean> label_list = dataBean.getLabel_lis();
        // A null or empty label list hides the tag row.
        if (label_list != null && label_list.size() > 0) {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            rv_header_game_tag.setLayoutManager(layoutManager1);
            GameTagAdapter adapter = new GameTagAdapter();
            rv_header_game_tag.setAdapter(adapter);
            adapter.setList(label_list);
            rv_header_game_tag.setVisibility(View.VISIBLE);
        } else {
            rv_header_game_tag.setVisibility(View.GONE);
        }

        // Only an is_mv of exactly 1 shows the video; any other value shows the static picture and
        // hides the video view.
        if (dataBean.getIs_mv() == 1) {
            video_view.setVisibility(View.VISIBLE);
            iv_top.setVisibility(View.GONE);

            VideoViewHelper.setVideo(mContext, video_view, dataBean.getMv_url(), dataBean.getPicture(), "", "", 0);
        } else {
            iv_top.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
            GlideUtils.setHorizontalPicture(mContext, iv_top, dataBean.getPicture(), ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Works out the header button mode from the open time, the new flag and the reserved flag; any
     * exception, such as a missing header, leaves the buttons unchanged.
     */
    private void refreshHeadViewBtn(){
        try {
            long openTime = NumberUtils.parseLong(headGameBean.getOpen_time());
            // open_time is compared in seconds, so the clock is divided by 1000. For example, an
            // open time of 2000 s against a current time of 1500 s means the game is upcoming.
            boolean is_upcoming_game = openTime > System.currentTimeMillis() / 1000;
            boolean is_new = headGameBean.getIs_new() == 1;

            DownloadSubscribeBtnControl downloadSubscribeBtnControl = new DownloadSubscribeBtnControl(mContext);
            // Subscribe mode is asked for only when the game is upcoming and is_new is not 1; a
            // game flagged new gets download mode even before it opens.
            downloadSubscribeBtnControl.refreshBtn(btn_download_game, btn_subscribe_game,
                    is_upcoming_game && !is_new, headGameBean.isIs_reserve(),
                    downloadOneHelper);

            // The header label switches between the upcoming and already-live text on the same
            // time check.
            tv_top.setText(is_upcoming_game ? "即将上线" : "火热上线");
        }catch (Exception e){
            // header not ready or open time unparsable: leave buttons as they are
        }
    }

}
