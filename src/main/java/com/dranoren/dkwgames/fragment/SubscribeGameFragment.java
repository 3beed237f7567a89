/*
 * Shows the upcoming-games list: request() asks SubscribeGamePresenter for data, and the presenter
 * answers through setSubscribeData, setNoData, setMoreGameList and subscribeResult. The first game
 * of each response becomes the header card, with video or picture, tags and subscribe/download
 * buttons, and the remaining games fill the RecyclerView through PagingHelper. Reserving goes
 * through presenter.reserveUpcomingGame, and a success marks the game reserved locally via
 * refreshList instead of reloading. RxBus events reload the list after login, mark games reserved,
 * or pause the header video. initData must run before initViewListener, because the listeners are
 * attached to the adapter it creates, and onDestroy undoes its presenter attach and RxBus
 * registration.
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

/*** GB预约新游*/
public class SubscribeGameFragment extends BaseFragment implements CategoryMainView.SubscribeView {


    /**
     * Stopped by setNoData, and by setSubscribeData when no rows remain; in other cases
     * PagingHelper drives the spinner.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Holds only the games after the header game, so its positions are one less than in the
     * fetched list.
     */
    private SubscribeGameAdapter adapter;

    private SubscribeGamePresenter presenter;

    /**
     * Empty-state view: setNoData shows it and every setSubscribeData call hides it.
     */
    private View ll_default_root;


    private PagingHelper pagingHelper;

    /*头部布局*/
    private ImageView iv_header_game_img;
    private ImageView iv_more_game;


    private View v_tag;
    private TextView tv_time;
    private TextView tv_header_game_name;
    private TextView tv_header_game_content;
    private RecyclerView rv_header_game_tag;
    private TextView tv_top;

    private Button btn_subscribe_game;
    private Button btn_download_game;
    private ImageView iv_top;
    private VideoView video_view;

    private LinearLayout ll_more_game;
    private ViewGroup cl_blur_root;

    /**
     * First game of the latest non-empty response; null until one arrives. setViewClick,
     * refreshList and refreshHeadViewBtn read it.
     */
    private SubscribeGameBean.DataBean headGameBean;
    private RecyclerView rv_more_game;

    /**
     * Bound to headGameBean and btn_download_game; replaced on each new header, and the previous
     * one is destroyed first.
     */
    private DownloadOneHelper downloadOneHelper;

    /**
     * Optional pager; when set, initView registers rootView with it under vp_position.
     */
    private MyViewPager myViewPager;
    private int vp_position;

    public SubscribeGameFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    /**
     * Leaves myViewPager null, so initView skips the pager registration.
     */
    public SubscribeGameFragment() {
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_subscribe_game;
    }

    @Override
    public void initView() {

        // Only the two-argument constructor supplies a pager.
        if (null != myViewPager) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }

        recyclerView = rootView.findViewById(R.id.rv);
        rv_header_game_tag = rootView.findViewById(R.id.rv_header_game_tag);
        rv_more_game = rootView.findViewById(R.id.rv_more_game);

        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
        ll_default_root = rootView.findViewById(R.id.ll_default_root);

        /*list的header View*/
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
        presenter = new SubscribeGamePresenter();
        presenter.attachView(this);
        // Needed for the @Subscribe methods below to receive events; onDestroy unregisters.
        RxBus.get().register(this);
        adapter = new SubscribeGameAdapter(getActivity());


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The refresh callback just calls request() again, so a pull-to-refresh reloads the whole
        // list.
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, info -> request(), null);
        // With paging off, each request returns the full list and no load-more is triggered.
        pagingHelper.setPagingEnable(false);
        request();
    }


    @Override
    public void initViewListener() {
        btn_subscribe_game.setOnClickListener(this);
        btn_download_game.setOnClickListener(this);
        rootView.findViewById(R.id.cl_bottom).setOnClickListener(this);
        adapter.setOnItemClickListener(clickListener);

        // Without registering the id, taps on a row's subscribe button would not reach the
        // child-click listener.
        adapter.addChildClickViewIds(R.id.btn_subscribe_game);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_subscribe_game) {
                // Reserving needs a logged-in user; otherwise the user is sent to login and
                // nothing is requested.
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    // 如果未登录 则跳到登录界面
                    gotoLoginActivity();
                    return;
                }

                // position indexes the adapter's data, which already excludes the header game.
                SubscribeGameBean.DataBean dataBean = (SubscribeGameBean.DataBean) adapter.getItem(position);
                String alias = dataBean.getAlias();
                presenter.reserveUpcomingGame(alias);
            }
        });
    }

    /**
     * 预约新游list点击的第一部分
     */
    // 单项点击
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        // Rows are SubscribeGameBean.DataBean items from the main list.
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SubscribeGameBean.DataBean bean = (SubscribeGameBean.DataBean) adapter.getItem(position);
            gotoGameDetail(bean);
        }
    };

    /*跳游戏详情页*/
    private void gotoGameDetail(SubscribeGameBean.DataBean bean) {
        Intent intent = new Intent(mContext, GameDetailsActivity.class);
        intent.putExtra("gameAlias", bean.getAlias());
        intent.putExtra("packageName", bean.getPackage_name());
        startActivity(intent);


        String gameName = bean.getName();
        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'预约新游'游戏列表中的 - " + gameName);
    }

    private void gotoLoginActivity() {
        LoginActivity.gotoLoginActivity(mContext);
    }


    /*预约新游过列表推荐的游戏点击*/
    private final OnItemClickListener gameClickListener = new OnItemClickListener() {
        // Items here are RowsBean from the recommended list, not SubscribeGameBean items, so
        // gotoGameDetail cannot be reused.
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            RowsBean bean = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", bean.getAlias());
            intent.putExtra("packageName", bean.getPackage_name());
            startActivity(intent);

            String gameName = bean.getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'预约新游'游戏列表中的'人气推荐' - " + gameName);
        }
    };

    /**
     * Handles the header card's buttons and bottom area, which initViewListener wired to this
     * fragment.
     */
    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.btn_subscribe_game:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // Stays empty when no header game has loaded yet.
                    String alias = "";
                    if (null != headGameBean) {
                        alias = headGameBean.getAlias();
                    }
                    presenter.reserveUpcomingGame(alias);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    // 如果未登录 则跳到登录界面
                    gotoLoginActivity();
                }
                break;
            case R.id.btn_download_game:
                // Null until the first non-empty response creates the helper.
                if (null != downloadOneHelper) {
                    downloadOneHelper.downloadOnClick();
                }
                break;
            // The whole bottom area of the header opens that game's detail page.
            case R.id.cl_bottom:
                if(null!=headGameBean){
                    gotoGameDetail(headGameBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shown after a successful reservation; the confirm button only dismisses it.
     */
    private void showSubscribeSuccDialog() {
        new BaseDialog.Builder<>(mContext)
                .setContentView(R.layout.dialog_subscribe_succ)
                // 设置 Dialog 动画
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
    public void onPause() {
        super.onPause();
        // Null-checked because onPause can run before initView has found the view.
        if (null != video_view) {
            video_view.pause();
        }
    }

    /*可见时恢复视频播放，不可见时暂停*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can be called before the view exists, hence the null checks on video_view.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (null != video_view) {
                video_view.resume();
            }
        } else {
            if (null != video_view) {
                video_view.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaching first means late presenter responses no longer reach this view.
        if (null != presenter)
            presenter.detachView();
        if (null != downloadOneHelper)
            downloadOneHelper.onDestroy();
        if (null != video_view)
            video_view.release();
        // Pairs with the register call in initData; without it the bus would keep delivering to a
        // destroyed fragment.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops download callbacks held by row view holders before those views are torn down.
        if (null != adapter) {
            adapter.clearHolderDownloadCallback();
        }
        super.onDestroyView();
    }


    // 成功拿到数据
    @Override
    public void setSubscribeData(List<SubscribeGameBean.DataBean> data) {
        // Example: four games arrive; game 0 becomes the header and download helper, is removed
        // from the passed list, and the other three go to the adapter. With one game only the
        // header shows, the list is hidden and the spinner is stopped here because PagingHelper is
        // not called.
        ll_default_root.setVisibility(View.GONE);
        if (data.size() > 0) {
            headGameBean = data.get(0);
            if (null != downloadOneHelper)
                downloadOneHelper.onDestroy();
            downloadOneHelper = new DownloadOneHelper(getContext(), headGameBean, btn_download_game);
            refreshHeaderView(data.get(0));
        }
        if (data.size() > 0) {
            // Removes from the caller's list, so the adapter never receives the header game.
            data.remove(0);
        }
        if (data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            pagingHelper.adapterLoadData(data, R.layout.default_subscribe);
        } else {
            recyclerView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /*拿到数据，但是没有数据的时候，显示默认view*/
    @Override
    public void setNoData() {
        // Shows the empty-state view and stops the refresh spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        ll_default_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    // 预约刷新结果
    @Override
    public void subscribeResult(boolean result, String msg, String alias) {
        // On success the reserved flag is set locally via refreshList instead of reloading. On
        // failure the server message is shown, or a fallback text when it is empty.
        if (result) {
            showSubscribeSuccDialog();
            refreshList(alias);
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.showToast("预约失败，请稍后重试");
            } else {
                ToastUtil.showToast(msg);
            }
        }
    }

    // 数据设置成功后的回调 设置更多游戏
    @Override
    public void setMoreGameList(List<RowsBean> list) {
        // A new adapter is built on every call; an empty list hides the whole recommended section.
        if (list.size() > 0) {

            ll_more_game.setVisibility(View.VISIBLE);

            CommonGameAdapter adapterTop = new CommonGameAdapter(R.layout.item_game_common, 3);
            adapterTop.setSelectItem(0);
            rv_more_game.setLayoutManager(new LinearLayoutManager(mContext));
            rv_more_game.setAdapter(adapterTop);
            adapterTop.setList(list);

            adapterTop.setOnItemClickListener(gameClickListener);
        } else {
            ll_more_game.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent data) {
        LogUtil.d("SubscribeGameFragment loginSuccCallback");
        // 重新拉取数据
        request();
    }

    @Subscribe
    public void subscribeCallback(SubscribeEvent event) {
        LogUtil.d("SubscribeGameFragment subscribeCallback");

        // Empty aliases are ignored; any exception from refreshList, such as when no header game
        // has been loaded, is discarded.
        String id = event.getAlias();
        if (!TextUtils.isEmpty(id)) {
            try {
                refreshList(id);
            } catch (Exception e) {
            }
        }
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent event) {
        // Pauses only when the event's previous navigation position is NAVI_HOME.
        long preNvPosition = event.getPreNvPosition();

        if (preNvPosition == DkwConstants.NAVI_HOME) {
            LogUtil.d("SubscribeGameFragment pauseVideoCallback");
            if (null != video_view) {
                video_view.pause();
            }
        }
    }

    // 刷新单条数据
    private void refreshList(String id) {

        // Dereferences headGameBean, so it expects a header game to have been loaded.
        if(id.equals(headGameBean.getAlias())){
            headGameBean.setIs_reserve(true);
            refreshHeadViewBtn();
        }

        List<SubscribeGameBean.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SubscribeGameBean.DataBean bean = data.get(i);
            if (id.equals(bean.getAlias())) {
                bean.setIs_reserve(true);
                adapter.notifyItemChanged(i, bean);
                break;
            }
        }
    }

    /**
     * Fills the header card from one game. Button state comes first, then the texts, the corner
     * tag, the label row, and finally either video or picture.
     */
    private void refreshHeaderView(SubscribeGameBean.DataBean bean) {
        refreshHeadViewBtn();
        // 设置游戏logo
        GlideUtils.setGameIcon(getContext(), iv_header_game_img, bean.getIcon());
        // The open date is shown with "开始" appended.
        tv_time.setText(bean.getOpen_date() + "开始");

        // Example: name "A" with short title "B" shows "A-B"; an empty short title shows just "A".
        if (TextUtils.isEmpty(bean.getShorttitle())) {
            tv_header_game_name.setText(bean.getName());
        } else {
            tv_header_game_name.setText(bean.getName() + "-" + bean.getShorttitle());
        }

        tv_header_game_content.setText(bean.getGeneralize());
        // 标签 首发 公测 内测
        String new_game_tag = bean.getNew_game_tag();
        if (!TextUtils.isEmpty(new_game_tag)) {
            v_tag.setVisibility(View.VISIBLE);
            // Any non-empty tag other than "首发" or "公测" falls back to the alpha drawable.
            if ("首发".equals(new_game_tag)) {
                v_tag.setBackgroundResource(R.drawable.icon_corner_tag_release);
            } else if ("公测".equals(new_game_tag)) {
                v_tag.setBackgroundResource(R.drawable.icon_corner_tag_beta);
            } else {
                v_tag.setBackgroundResource(R.drawable.icon_corner_tag_alpha);
            }
        } else {
            v_tag.setVisibility(View.GONE);
        }

        // 标签
        List<LabelLisBean> label_lis = bean.getLabel_lis();
        // When the label list is null or empty, the tag row is hidden.
        if (null != label_lis && label_lis.size() > 0) {
            // A fresh horizontal adapter is created for each header refresh.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            rv_header_game_tag.setLayoutManager(linearLayoutManager);
            GameTagAdapter adapterTag = new GameTagAdapter();
            rv_header_game_tag.setAdapter(adapterTag);
            adapterTag.setList(label_lis);
            rv_header_game_tag.setVisibility(View.VISIBLE);
        } else {
            rv_header_game_tag.setVisibility(View.GONE);
        }

        // Only is_mv == 1 plays a video; any other value shows the static picture and hides the
        // player.
        if (1 == bean.getIs_mv()) {
            video_view.setVisibility(View.VISIBLE);
            iv_top.setVisibility(View.GONE);

            VideoViewHelper.setVideo(mContext,video_view, bean.getMv_url(),
                    bean.getPicture(), "", "",0);

        } else {
            iv_top.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
            GlideUtils.setHorizontalPicture(mContext, iv_top, bean.getPicture(), ImageView.ScaleType.CENTER_CROP);
        }
    }

    //刷新headview的按钮状态
    private void refreshHeadViewBtn() {
        // Any exception is swallowed, which leaves the buttons and top text as they were.
        try {

            // Example: open_time 2000 with a current time of 1500 gives isBeforeOpen true and the
            // text "即将上线"; with is_new 0 the control also gets true for its third argument.
            long openTime = NumberUtils.parseLong(headGameBean.getOpen_time()) ;
            // Milliseconds are divided down to whole seconds so they are compared on the same
            // scale as open_time.
            long currentTime = System.currentTimeMillis()/1000;
            boolean isBeforeOpen = openTime > currentTime;
            boolean isNew = headGameBean.getIs_new() == 1;

            DownloadSubscribeBtnControl btnControl = new DownloadSubscribeBtnControl(mContext);
            // The download helper is passed along, so calls made before one exists hand the
            // control null.
            btnControl.refreshBtn(btn_download_game, btn_subscribe_game, isBeforeOpen && !isNew, headGameBean.isIs_reserve(), downloadOneHelper);
            tv_top.setText(isBeforeOpen?"即将上线":"火热上线");
        } catch (Exception e) {
        }
    }

    /**
     * Single entry point for loading; results arrive asynchronously through the view callbacks
     * above.
     */
    private void request() {
        presenter.getSubscribeNewGameList();
    }

}
