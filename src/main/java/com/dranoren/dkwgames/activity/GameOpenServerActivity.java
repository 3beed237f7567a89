/*
 * Lists the server openings of one game. initData needs the gameAlias extra and finishes at once
 * when it is empty. Otherwise it sets up the RecyclerView with GameDetailOpenServerAdapter and
 * asks an attached GameOpenServerPresenter for that game's list. setOpenServerData fills the
 * adapter when data arrives and shows the default_server empty layout when it does not, and
 * onDestroy detaches the presenter.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameDetailOpenServerAdapter;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.mvp.presenter.GameOpenServerPresenter;
import com.dranoren.dkwgames.mvp.view.GameOpenServerView;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.List;

/**
 * 游戏开服页
 * 使用完一定要detach掉
 */

public class GameOpenServerActivity extends BaseActivity implements GameOpenServerView{

    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rv_open_server;
    private GameDetailOpenServerAdapter openServerAdapter;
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

    @Override
    public void initData() {
        String gameAlias = getIntent().getStringExtra("gameAlias");
        // Returning here skips creating the adapter and the presenter, so both stay null; the null
        // check in onDestroy covers this path.
        if(TextUtils.isEmpty(gameAlias)){
            finish();
            return;
        }

        tv_title.setText("开服");

        openServerAdapter = new GameDetailOpenServerAdapter();
        rv_open_server.setAdapter(openServerAdapter);
        rv_open_server.setLayoutManager(new LinearLayoutManager(this));

        gameOpenServerPresenter = new GameOpenServerPresenter();
        gameOpenServerPresenter.attachView(this);
        gameOpenServerPresenter.getOpenServerListData(gameAlias);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public void setOpenServerData(List<OpenServerListBean.DataBean.RowsBean> openServerListBeans) {
        // A null or empty list counts as no servers: setList is not called, and default_server is
        // set as the adapter's empty view.
        if(openServerListBeans != null && openServerListBeans.size() > 0){
            LogUtil.d("游戏开服信息 " + openServerListBeans.toString());

            openServerAdapter.setList(openServerListBeans);
        } else {
            openServerAdapter.setEmptyView(R.layout.default_server);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        if(gameOpenServerPresenter != null) {
            gameOpenServerPresenter.detachView();
        }
        super.onDestroy();
    }
}
