/*
 * Shows the logged-in user's game trial task records as an expandable list with pull-to-refresh
 * and per-record deletion. initData attaches the presenter and calls getListData, which rebuilds
 * the adapter and asks the presenter for the list, or sends the user to login when not logged in.
 * The presenter answers through setList, which turns each record into a collapsed root node with
 * one child, or shows the default view when no list arrives. A confirmed delete goes to the
 * presenter, and delResult reloads the whole list on success. The presenter stays attached from
 * initData until onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameTaskRecordAdapter;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.bean.node.GameTaskItemNode;
import com.dranoren.dkwgames.bean.node.GameTaskRootNode;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.GameTaskRecordPresenter;
import com.dranoren.dkwgames.mvp.view.GameTaskRecordView;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 游戏试玩记录
 * @path com.dranoren.dkwgames.activity.GameTaskRecordActivity
 */
public class GameTaskRecordActivity extends BaseActivity implements GameTaskRecordView {

    /**
     * @description 标题
     */
    private TextView tv_title;
    /**
     * @description 返回
     */
    private ImageView img_return;
    /**
     * @description 列表
     */
    private RecyclerView rv;
    /**
     * @description 刷新框
     */
    private SwipeRefreshLayout srl;
    /**
     * @description 默认视图
     */
    private LinearLayout ll_default;
    /**
     * @description 试玩记录适配器
     */
    private GameTaskRecordAdapter adapter;
    /**
     * @description 请求实体对象
     */
    private GameTaskRecordPresenter presenter;
    /**
     * @description 游戏任务记录实体对象
     */
    private List<GameTaskRecordBean.DataBean.RowsBean> rowsBean;

    /**
     * @description 拉取最新数据方案
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull reloads through getListData and forces the spinner off after 3000 ms, even if
            // setList has not been called yet; setList may turn it off sooner.
            getListData();
            new Handler().postDelayed(() -> srl.setRefreshing(false), 3000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_task_record;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        rv = findViewById(R.id.rv);
        srl = findViewById(R.id.srl);
        ll_default = findViewById(R.id.ll_default);
        ll_default.setVisibility(View.GONE);

        srl.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tv_title.setText("试玩记录");
        presenter = new GameTaskRecordPresenter();
        presenter.attachView(this);
        getListData();
        // When logged in, the first load shows the spinner by hand. Only setList turns it off here,
        // because the 3000 ms timer runs only for pull-to-refresh.
        if (srl != null && UserLoginInfo.getInstance().isLoginState()) srl.setRefreshing(true);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        srl.setOnRefreshListener(onRefreshListener);
    }

    /**
     * @description 获取游戏记录数据
     */
    private void getListData() {
        // 清空视图
        if (rv != null) rv.removeAllViews();
        // Each call builds a new adapter, so the child click listener and the empty view are
        // registered again on it. The list is replaced by an empty adapter until the presenter
        // answers.
        if (adapter != null) adapter = null;
        // 初始化UI
        adapter = new GameTaskRecordAdapter();
        adapter.addChildClickViewIds(R.id.tv_delete_record);// 删除活动记录
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item at position is cast to GameTaskItemNode, so this click is expected only
            // from a child node's row, not from a root node.
            GameTaskItemNode itemNode = (GameTaskItemNode) adapter.getItem(position);
            GameTaskRecordBean.DataBean.RowsBean rowsBean = itemNode.getRowsBean();
            getPosition(rowsBean.getTaskId());
            if (view.getId() == R.id.tv_delete_record) {
                DkwDialog dialog = new DkwDialog(this);
                // Deletion is sent only from the dialog's confirm callback; the outcome comes back
                // through delResult.
                dialog.setWindowContent("删除活动记录？").setOnClickCallback(callbackDialog -> {
                    presenter.delInfo(rowsBean.getTaskId());
                }).showWindow();
            }
        });
        // A non-null but empty list makes the adapter show this layout. A null list instead takes
        // the default-view branch in setList.
        adapter.setEmptyView(R.layout.default_activity);
        rv.setAdapter(adapter);
        if (UserLoginInfo.getInstance().isLoginState()) {
            presenter.getGameTaskRecordList();
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
        }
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
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setList(List<GameTaskRecordBean.DataBean.RowsBean> beans) {
        // 隐藏刷新
        if (srl != null) srl.setRefreshing(false);
        rowsBean = beans;
        // Example: beans of size 0 gives adapter.setList of an empty node list, so the adapter's
        // empty view shows. Beans of null hides the refresh layout and shows ll_default. Nothing
        // in this class sets those two visibilities back.
        if (adapter != null && beans != null) {
            adapter.setList(getEntity(beans));// 刷新UI
        } else {// 显示默认图
            ll_default.setVisibility(View.VISIBLE);
            srl.setVisibility(View.GONE);
        }
    }

    @Override
    public void delResult(boolean isDel) {
        // A failed delete changes nothing and shows no message.
        if (isDel) {
            getListData();
            ToastUtil.showToast(this, "删除成功");
        }
    }

    /**
     * @description 数据类型转换 {@link GameTaskRecordBean.DataBean.RowsBean}
     * @param beans 游戏实体对象
     */
    private List<BaseNode> getEntity(List<GameTaskRecordBean.DataBean.RowsBean> beans) {
        // Each record becomes one root node holding exactly one child node that wraps the same
        // record, and every root starts collapsed. Example: 3 records give 3 visible rows, and 6
        // rows once all are expanded.
        List<BaseNode> baseNodes = new ArrayList<>();
        for (GameTaskRecordBean.DataBean.RowsBean rowsBean : beans) {
            List<BaseNode> list = new ArrayList<>();
            list.add(new GameTaskItemNode(rowsBean));
            GameTaskRootNode ItemNode = new GameTaskRootNode(list, rowsBean);
            ItemNode.setExpanded(false);
            baseNodes.add(ItemNode);
        }
        return baseNodes;
    }

    /**
     * @description 获取下标
     * @param taskId 任务id
     */
    private int getPosition(String taskId) {
        // Returns the index of the first record whose taskId equals the argument, compared against
        // the list last passed to setList. Returns -1 when that list is null or empty, or when
        // nothing matches.
        if (rowsBean == null || rowsBean.size() <= 0) return -1;
        for (int i = 0; i < rowsBean.size(); i++) {
            if (rowsBean.get(i).getTaskId().equals(taskId)) return i;
        }
        return -1;
    }

    /**
     * @description 销毁
     */
    @Override
    public void onDestroy() {
        // The presenter is detached before the activity is torn down, so later results are not
        // delivered to this view.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }
}
