/*
 * Lists platform activities, some of which carry videos, and opens the page of the activity the
 * user taps. initData attaches DiscountAreaPresenter, installs ActivityZoneAdapter with an empty
 * view, and binds a VideoViewListHelper to the same RecyclerView before requesting the activities.
 * The presenter answers through setList, which fills the adapter and hands the adapter's video
 * entries to the helper. A tap on a player container starts that row's video, and a tap elsewhere
 * on a row navigates and records an analytics event. The helper pauses and resumes along with the
 * activity.
 */
package com.dranoren.dkwgames.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ActivityZoneAdapter;
import com.dranoren.dkwgames.bean.ActivityZoneMultipleBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.presenter.DiscountAreaPresenter;
import com.dranoren.dkwgames.mvp.view.DiscountAreaView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

/**
 * 活动专区
 */
public class DiscountAreaActivity extends BaseActivity implements DiscountAreaView {

    private TextView tv_title;
    private RecyclerView rv_discount_area;
    private ActivityZoneAdapter adapter;
    private DiscountAreaPresenter presenter;
    private LoadingDialog loadingDialog;

    private VideoViewListHelper videoViewListHelper;

    // 埋点key
    private String eventId = "discount_area_click";

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_area;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        rv_discount_area = findViewById(R.id.rv_common);

        // A 10dp top padding with clipToPadding off leaves a gap above the first row while still
        // letting rows scroll through that gap.
        rv_discount_area.setPadding(0, SizeUtils.dp2px(10.0F), 0, 0);
        rv_discount_area.setClipToPadding(false);
    }

    @Override
    public void initData() {
        presenter = new DiscountAreaPresenter();
        presenter.attachView(this);

        tv_title.setText("活动专区");

        adapter = new ActivityZoneAdapter();
        rv_discount_area.setAdapter(adapter);
        rv_discount_area.setLayoutManager(new LinearLayoutManager(this));

        // The adapter shows this layout while its data is empty, which includes the time before
        // the presenter answers.
        adapter.setEmptyView(R.layout.default_activity);

        // 初始化视频列表帮助类
        videoViewListHelper = new VideoViewListHelper(this, rv_discount_area);

        presenter.getPlatformActivity();
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);

        // 设置子视图点击监听
        adapter.addChildClickViewIds(R.id.player_container);
        adapter.setOnItemChildClickListener(itemChildClickListener);

        // 设置项点击监听
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each row is read back as an ActivityZoneMultipleBean, and its content supplies the
            // title for the event text and the data GotoPageUtil uses to choose the target page.
            ActivityZoneMultipleBean bean =
                    (ActivityZoneMultipleBean) adapter1.getItem(position);

            DiscountAreaBean.DataBean dataBean = bean.getContent();
            String description = "用户点击 - 活动名称 - " + dataBean.getTitle();
            new GotoPageUtil().gotoNextPage(this, dataBean, eventId);

            // 埋点
            UmengEventManager.getInstance()
                    .onUmengMultiEvent("discount_area_click", "goto_discount_detail", description);
        });
    }

    @Override
    public void setViewClick(int id) {
        if (id == R.id.img_return) {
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
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks cover lifecycle calls that arrive before initData has built the helper;
        // pausing here stops playback while the page is hidden.
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoViewListHelper != null) {
            videoViewListHelper.resume();
        }
    }

    // 子视图项点击监听
    private final OnItemChildClickListener itemChildClickListener =
            (adapter, view, position) -> {
                // The adapter position is passed straight to the helper, so the helper's video
                // list must line up with the adapter data it was built from in setList.
                if (view.getId() == R.id.player_container) {
                    videoViewListHelper.startPlay(position);
                }
            };

    @Override
    public void setList(List<ActivityZoneMultipleBean> list) {
        // A null list is ignored and the current rows stay. Otherwise the adapter data is replaced
        // first and the video info is then derived from adapter.getData(), so the helper indexes
        // the same rows the adapter shows.
        if (list != null) {
            adapter.setList(list);
            videoViewListHelper
                    .setVideos(VideoViewListHelper.getVideoInfo6(adapter.getData()));
        }
    }
}
