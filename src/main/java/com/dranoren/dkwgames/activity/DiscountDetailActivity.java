/*
 * Shows a platform activity's banner and title along with the games linked to it, and opens a
 * game's detail page when one is tapped. initData reads the activity id, page flag, title and
 * image URL from the intent. It sets up GameInfoAdapter under a PagingHelper with paging switched
 * off, then calls request, which asks MoreGamePresenter for the games. The presenter returns rows
 * through setList, which hands them to PagingHelper, and pull-to-refresh calls request again.
 * Tapping a row starts GameDetailsActivity, moves the highlight to that row and logs an analytics
 * event.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameInfoAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.presenter.MoreGamePresenter;
import com.dranoren.dkwgames.mvp.view.MoreGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

/**
 * 活动专区详情页面
 * 显示平台活动的详细信息和相关游戏列表
 */
public class DiscountDetailActivity extends BaseActivity implements MoreGameView {

    private TextView tv_title;
    private ImageView iv_top;
    private RecyclerView categoryRv;
    private GameInfoAdapter moreAdapter;
    private MoreGamePresenter presenter;
    private LoadingDialog loadingDialog;

    /**
     * Activity id from the intent; it is sent as the last argument of every game request.
     */
    private String id;
    /**
     * Page flag from the intent, passed as the second argument of every game request.
     */
    private String moreGameType;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PagingHelper pagingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        iv_top = findViewById(R.id.iv_top);

        categoryRv = findViewById(R.id.rv_common);
        mSwipeRefreshLayout = findViewById(R.id.srl);
    }

    @Override
    public void initData() {
        presenter = new MoreGamePresenter();
        presenter.attachView(this);

        // 获取参数
        id = getIntent().getStringExtra("id");
        // 获取标识
        moreGameType = getIntent().getStringExtra("jump_page_flag");
        // 获取标题
        String title = getIntent().getStringExtra("page_title");
        // 获取图片
        String imgUrl = getIntent().getStringExtra("jump_img_url");

        tv_title.setText(title);

        // CENTER_CROP fills the banner view and trims whatever part of the image overflows it.
        GlideUtils.setHorizontalPicture(this, iv_top, imgUrl, ImageView.ScaleType.CENTER_CROP);

        // 游戏列表
        moreAdapter = new GameInfoAdapter(R.layout.item_recom_game_select_cornerbg, 2);
        // Row 0 starts highlighted; the click listener later moves the highlight to whichever row
        // was tapped.
        moreAdapter.setSelectItem(0);
        categoryRv.setLayoutManager(new LinearLayoutManager(this));
        categoryRv.setAdapter(moreAdapter);
        categoryRv.setNestedScrollingEnabled(false);

        // The refresh callback ignores its argument and just repeats request. The load-more
        // argument is null and paging is switched off right after, so pull-to-refresh re-runs the
        // same request.
        pagingHelper = new PagingHelper(this,
                moreAdapter,
                mSwipeRefreshLayout,
                info -> request(),
                null
        );

        pagingHelper.setPagingEnable(false);

        // The first load happens here, after the adapter and PagingHelper exist, because setList
        // goes through pagingHelper.
        request();
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        moreAdapter.setOnItemClickListener(clickListener);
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
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<RowsBean> alternative) {
        // Hands the rows to PagingHelper together with the no-data layout, and PagingHelper
        // decides how they reach the adapter.
        pagingHelper.adapterLoadData(alternative, R.layout.default_no_data);
    }

    /**
     * 请求游戏数据
     */
    private void request() {
        // The fixed arguments never change between calls, so a refresh asks for the same data
        // again rather than for a further page.
        presenter.getGames("", moreGameType, 1, 1, "platformActivity", id);
    }

    // 游戏列表项点击监听
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // GameDetailsActivity is keyed by the game's alias and package name taken from the
            // tapped row.
            RowsBean bean = (RowsBean) adapter.getItem(position);

            Intent intent = new Intent(DiscountDetailActivity.this, GameDetailsActivity.class);
            intent.putExtra("gameAlias", bean.getAlias());
            intent.putExtra("packageName", bean.getPackage_name());
            startActivity(intent);

            // notifyDataSetChanged redraws every row, so the previous highlight is cleared and the
            // new one is drawn.
            moreAdapter.setSelectItem(position);
            moreAdapter.notifyDataSetChanged();

            // 用户点击'更多'游戏列表中的
            String itemName = bean.getName();
            String eventKey = "all_game_list_game_on_click";
            String content = "goto_game_detail";
            String description = "用户点击'更多'游戏列表中的 - " + itemName;
            // Recorded after navigation starts, with the tapped game's name in the description
            // text.
            UmengEventManager.getInstance().onUmengMultiEvent(eventKey, content, description);
        }
    };
}
