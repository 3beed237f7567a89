/*
 * Shows a paged vertical list of recently launched games. initData creates the presenter, and on
 * the first visit it clears a stored flag and posts a HomePageEvent. It then builds the adapter
 * and wraps it in a PagingHelper. The helper's load callback and the first explicit request() both
 * ask the presenter for the helper's current page, five items at a time. Each response is handed
 * back to the helper together with the default_no_data layout. Tapping a row opens
 * GameDetailsActivity and records an analytics event carrying the game name.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.RecentlyNewGameAdapter;
import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.bean.event.HomePageEvent;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.RecentlyNewGamePresenter;
import com.dranoren.dkwgames.mvp.view.RecentlyNewGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hwangjr.rxbus.RxBus;

public class RecentlyNewGameActivity extends BaseActivity implements RecentlyNewGameView {
    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rc_recom_game;
    private SwipeRefreshLayout refreshLayout;
    private RecentlyNewGamePresenter presenter;
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private RecentlyNewGameAdapter adapter;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rc_recom_game = (RecyclerView) findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.src_category);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);

        // The item click listener is attached only if the adapter already exists here; the adapter
        // is created in initGamesList during initData.
        if(adapter != null) {
            adapter.setOnItemClickListener(gameClickListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recently_new_game;
    }

    @Override
    public void initData() {
        this.presenter = new RecentlyNewGamePresenter();
        this.presenter.attachView(this);

        // The flag is cleared before the post, so this HomePageEvent goes out only while the
        // stored flag is still true.
        if (SharedPerferenceModul.getFirstIndexNewGame()) {
            SharedPerferenceModul.setFirstIndexNewGame(false);
            RxBus.get().post(new HomePageEvent(false, true));
        }

        tv_title.setText("上线新游");
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));

        initGamesList();

        // The helper takes the adapter, so initGamesList must run first. request() reads
        // pagingHelper.getPage(), so the helper must exist before the first request.
        pagingHelper = new PagingHelper(this, adapter, refreshLayout, pageInfo -> request(), null);
        request();
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
        }
    }

    public void initGamesList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rc_recom_game.setLayoutManager(linearLayoutManager);

        adapter = new RecentlyNewGameAdapter(this);
        // The divider footer is inserted at index 0 of the footer views.
        adapter.addFooterView(getFooterView(), 0);
        rc_recom_game.setAdapter(adapter);
    }

    private View getFooterView() {
        // Inflating against the RecyclerView with attachToRoot false gives the footer proper
        // layout params without adding it to the list directly.
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view, rc_recom_game, false);
    }

    /**
     * One event key is shared by every game click; the game name goes into the event text.
     */
    private String eventId = "recently_new_game_click";

    //点击游戏列表
    private final OnItemClickListener gameClickListener = (adapter, view, position) -> {
        // The cast expects every row to be a RecentlyNewGameBean.DataBean.
        RecentlyNewGameBean.DataBean bean = (RecentlyNewGameBean.DataBean) adapter.getItem(position);

        Intent intent = new Intent(RecentlyNewGameActivity.this, GameDetailsActivity.class);
        intent.putExtra("gameAlias", bean.getAlias());
        intent.putExtra("packageName", bean.getPackage_name());
        startActivity(intent);

        String gameName = bean.getName();
        //统计每个游戏被点击次数
        UmengEventManager.getInstance().onUmengMultiEvent(eventId, "goto_game_detail", "用户点击游戏列表中的 - " +gameName );
    };

    @Override
    public void showLoading() {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setNewGameList(RecentlyNewGameBean recentlyNewGameBean) {
        // A null response is dropped, so the helper receives no data for that page.
        if (recentlyNewGameBean != null) {
            pagingHelper.adapterLoadData(recentlyNewGameBean.getList(), R.layout.default_no_data);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached and the helper released before super.onDestroy().
        if(presenter != null){
            presenter.detachView();
        }

        if(pagingHelper != null){
            pagingHelper.release();
        }

        super.onDestroy();
    }

    private void request(){
        // The page size is fixed at 5; the page number comes from the helper.
        presenter.getNewGameList(pagingHelper.getPage(), 5);
    }
}
