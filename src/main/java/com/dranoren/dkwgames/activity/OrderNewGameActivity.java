/*
 * Shows the new-game reservation page, titled "新游预约", using the open-server list layout. initData
 * creates an OrderNewGameAdapter with a vertical LinearLayoutManager and attaches a
 * GameOpenServerPresenter to this view. onDestroy detaches the presenter before calling super. The
 * back button is the only click that is handled, and it closes the page.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.OrderNewGameAdapter;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.mvp.presenter.GameOpenServerPresenter;
import com.dranoren.dkwgames.mvp.view.GameOpenServerView;

import java.util.List;

/**
 * 新游预约
 */
public class OrderNewGameActivity extends BaseActivity implements GameOpenServerView {
    //退出新游预约页面
    private ImageView img_return;
    //页面标题
    private TextView tv_title;
    //游戏开服信息
    private RecyclerView rv_open_server;
    //游戏开服适配器
    private OrderNewGameAdapter orderNewGameAdapter;

    private GameOpenServerPresenter gameOpenServerPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_game_open_server_list;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv_open_server = findViewById(R.id.rv_game_open_server);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    /**
     * 数据加载
     */
    @Override
    public void initData() {
        tv_title.setText("新游预约");
        // The list is given a fresh adapter and a vertical linear layout each time initData runs.
        orderNewGameAdapter = new OrderNewGameAdapter();
        rv_open_server.setAdapter(orderNewGameAdapter);
        rv_open_server.setLayoutManager(new LinearLayoutManager(this));

        gameOpenServerPresenter = new GameOpenServerPresenter();
        // The presenter is attached to this activity here and detached in onDestroy, so the two
        // calls pair up over the page's lifetime.
        gameOpenServerPresenter.attachView(this);
    }

    /**
     * 视图点击
     *
     * @param viewId 点击的视图
     */
    @Override
    public void setViewClick(int viewId) {
        // Clicks on any view other than the back button do nothing.
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    /**
     * 释放数据
     */
    @Override
    protected void onDestroy() {
        // The null check covers the case where initData never ran, leaving the presenter unset.
        if (gameOpenServerPresenter != null) {
            gameOpenServerPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setOpenServerData(List<OpenServerListBean.DataBean.RowsBean> rowsBeans) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

}
