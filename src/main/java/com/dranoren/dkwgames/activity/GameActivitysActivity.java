/*
 * Lists one game's events as a paged list. initData reads the "alias" extra and closes the screen
 * if it is empty. Otherwise it builds the adapter, a data source factory for that alias and the
 * ViewModel, then calls getActivityData. getActivityData subscribes to the ViewModel's observable
 * and passes each emitted list to the adapter. Pull-to-refresh calls getActivityData again.
 * Tapping a row opens GameActivityDetailsActivity with that row's id and game. The
 * CompositeDisposable holds the live subscription until onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameActivityListAdapter;
import com.dranoren.dkwgames.adapter.paging.activity.GameActivityListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.activity.GameActivityViewModel;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

public class GameActivitysActivity extends BaseActivity {
    private SwipeRefreshLayout srl;
    private TextView tv_title;
    private ImageView img_return;
    private String gameAlias;
    private RecyclerView rv_activitys;
    private GameActivityListAdapter gameActivityListAdapter;
    private GameActivityListDataSourceFactory activityListDataSourceFactory;
    private GameActivityViewModel activityViewModel;
    private CompositeDisposable disposable;

    @Override
    public void initView() {
        srl = findViewById(R.id.srl);
        img_return = findViewById(R.id.img_return);
        tv_title =findViewById(R.id.tv_title);
        rv_activitys = findViewById(R.id.rv);
    }
    @Override
    public void initListener() {

        srl.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
        srl.setOnRefreshListener(onRefreshListener);
        img_return.setOnClickListener(this);

        // The item listener is attached only if the adapter exists when this runs; the adapter is
        // created in initData.
        if (gameActivityListAdapter != null)
        {
            gameActivityListAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    public void initData() {
        tv_title.setText("活动列表");
        // The spinner stays on until the subscriber receives its first list.
        srl.setRefreshing(true);
        gameAlias = getIntent().getStringExtra("alias");

        if (TextUtils.isEmpty(gameAlias))
        {
            ToastUtil.showToast(this,"游戏别名为空，无法获取活动列表");
            finish();
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        gameActivityListAdapter = new GameActivityListAdapter(rv_activitys);

        rv_activitys.setLayoutManager(linearLayoutManager);
        rv_activitys.setAdapter(gameActivityListAdapter);

        // The factory is tied to this alias. ViewModelProvider keeps the ViewModel scoped to this
        // activity across configuration changes.
        activityListDataSourceFactory = new GameActivityListDataSourceFactory(gameAlias);
        activityViewModel = new ViewModelProvider(this).get(GameActivityViewModel.class);
        disposable = new CompositeDisposable();
        getActivityData();
    }

    public void getActivityData()
    {
        // All four references exist only after initData passed the alias check, so an earlier
        // refresh does nothing.
        if (disposable != null && activityViewModel != null && activityListDataSourceFactory != null && gameActivityListAdapter != null)
        {
            // Every call, including each refresh, drops the previous subscription before adding a
            // new one. The current one is released in onDestroy.
            disposable.clear();
            disposable.add(activityViewModel.getGameActivityObservable(activityListDataSourceFactory)
                    .subscribe(gameActivity -> {
                        gameActivityListAdapter.submitList(gameActivity);
                        // Each emitted list, whether from the first load or a refresh, stops the
                        // spinner.
                        if (srl.isRefreshing())
                        {
                            srl.setRefreshing(false);
                        }
                    })
            );
        }
    }

    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object data) {
            // The cast relies on the adapter passing a RowsBean as the item data.
            GameActivityListBean.DataBean.RowsBean rowsBean = (GameActivityListBean.DataBean.RowsBean) data;
            Intent intent = new Intent(GameActivitysActivity.this, GameActivityDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("activityId", rowsBean.getId());
            bundle.putString("gameAlias", rowsBean.getGame());
            //倒计时不大于0，即活动已经结束
            if (rowsBean.getDays() > 0) {
                bundle.putBoolean("isEnd", false);
            } else {
                bundle.putBoolean("isEnd", true);
            }
            intent.putExtra("activityInfo", bundle);
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View v, int position, Object data) {

        }
    };

    @Override
    public void setViewClick(int vId) {

        switch (vId)
        {
            case R.id.img_return:
                finish();
        }

    }

    /**
     * A refresh reuses getActivityData, which drops the old subscription and subscribes again with
     * the same factory.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::getActivityData;

    @Override
    protected void onDestroy() {
        // disposable is null if initData finished early. clear() drops current subscriptions before
        // dispose() blocks any new ones.
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.clear();
            disposable.dispose();
        }
        super.onDestroy();
    }
}
