/*
 * Shows the user's followed games as a paged, pull-to-refresh list and sends taps on parts of a
 * row to the matching detail screen. initData creates the presenter, adapter and PagingHelper,
 * then makes the first request. The presenter answers through setMyFollows, which passes the rows
 * to the PagingHelper along with the empty-state layout, image and text. Every later load goes
 * back through request(), which reads the current page from the helper, so the helper holds the
 * paging position that both paths share.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.MyFollowsAdapter;
import com.dranoren.dkwgames.bean.MyFollowsBean;
import com.dranoren.dkwgames.mvp.presenter.MyFollowsPresenter;
import com.dranoren.dkwgames.mvp.view.MyFollowsView;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

/**
 * 我的关注
 */
public class MyFollowsActivity extends BaseActivity implements MyFollowsView {

    private ImageView img_return;
    private TextView tv_title;

    private RecyclerView rv_my_follows;
    private MyFollowsAdapter myFollowsAdapter;
    private MyFollowsPresenter myFollowsPresenter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the page number and the refresh and load-more wiring; request() reads its page, so it
     * must exist before the first request.
     */
    private PagingHelper pagingHelper;

    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_download;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv_my_follows = findViewById(R.id.rv);
        mSwipeRefreshLayout = findViewById(R.id.src_category);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        // Child clicks are wired only if the adapter already exists at this point; the adapter is
        // created in initData.
        if (myFollowsAdapter != null) {
            myFollowsAdapter.addChildClickViewIds(R.id.img_game_icon, R.id.tv_game_name, R.id.tv_game_type, R.id.tv_game_text,
                    R.id.tv_gift, R.id.tv_new,
                    R.id.tv_activity);
            myFollowsAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                // The tapped row's data; one row object serves all seven clickable child views.
                MyFollowsBean.DataBean.RowsBean rowsBean = (MyFollowsBean.DataBean.RowsBean) adapter.getItem(pos);
                // Each branch opens its screen only when the ids it needs are non-empty, so a row
                // with no card id simply ignores a gift tap.
                switch (view.getId()) {
                    case R.id.img_game_icon:
                    case R.id.tv_game_name:
                    case R.id.tv_game_type:
                    case R.id.tv_game_text:
                        //跳游戏详情
                        if (!TextUtils.isEmpty(rowsBean.getAlias())) {
                            Intent intent = new Intent(MyFollowsActivity.this, GameDetailsActivity.class);
                            intent.putExtra("gameAlias", rowsBean.getAlias());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_activity:
                        // Both the activity id and the game alias are required, and they travel
                        // together in a Bundle stored under the single extra "activityInfo", not
                        // as separate extras.
                        if (!TextUtils.isEmpty(rowsBean.getActivity_id()) && !TextUtils.isEmpty(rowsBean.getAlias())) {
                            Intent intent = new Intent(MyFollowsActivity.this, GameActivityDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("activityId", rowsBean.getActivity_id());
                            bundle.putString("gameAlias", rowsBean.getAlias());
                            intent.putExtra("activityInfo", bundle);
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_gift:
                        if (!TextUtils.isEmpty(rowsBean.getCardid())) {
                            Intent intent = new Intent(MyFollowsActivity.this, GiftDetailActivity.class);
                            intent.putExtra("cardId", rowsBean.getCardid());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_new:
                        if (!TextUtils.isEmpty(rowsBean.getArchives_aid())) {
                            Intent intent = new Intent(MyFollowsActivity.this, StrategyDetailActivity.class);
                            intent.putExtra("strategyId", rowsBean.getArchives_aid());
                            intent.putExtra("strategyTitle", rowsBean.getArchives_title());
                            // The article title is sent twice, under two keys, so the detail
                            // screen can read either one.
                            intent.putExtra("shorttitle", rowsBean.getArchives_title());
                            startActivity(intent);
                        }
                        break;
                }
            });
        }
    }

    @Override
    public void initData() {
        myFollowsPresenter = new MyFollowsPresenter();
        myFollowsPresenter.attachView(this);
        tv_title.setText(getString(R.string.gb_my_follow));
        myFollowsAdapter = new MyFollowsAdapter();
        rv_my_follows.setLayoutManager(new LinearLayoutManager(this));
        rv_my_follows.setAdapter(myFollowsAdapter);
        // The load callback ignores the page argument it receives and calls request(), which reads
        // the page from the helper itself.
        pagingHelper = new PagingHelper(this, myFollowsAdapter, mSwipeRefreshLayout, page -> request(), null);
        // First load, using the page of the newly created helper.
        request();
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, 15000L);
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
        super.onDestroy();
        if (myFollowsPresenter != null) {
            myFollowsPresenter.detachView();
        }
        // Closes any open loading dialog as the screen is torn down.
        dimissLoading();
    }

    @Override
    public void setMyFollows(List<MyFollowsBean.DataBean.RowsBean> follows) {
        if (myFollowsAdapter != null) {
            // The helper gets the rows together with the layout, drawable and text it uses for the
            // empty state.
            pagingHelper.adapterLoadData(follows, R.layout.default_no_data,
                    R.drawable.bg_default_follow, getString(R.string.gb_no_follow));
        }
    }

    private void request() {
        // Asks for 10 rows at the helper's current page.
        myFollowsPresenter.getMyFollows(pagingHelper.getPage(), 10);
    }
}
