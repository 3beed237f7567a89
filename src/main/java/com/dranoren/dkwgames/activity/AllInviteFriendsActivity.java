/*
 * Lists every friend the user invited, page by page, with pull-to-refresh driven by PagingHelper,
 * and opens a friend's welfare page on tap. initData attaches InvitationPresenter and hands the
 * adapter and refresh layout to PagingHelper, whose page callback calls request. The first load
 * comes from onResume, which resets to the first page and reloads every time the page returns to
 * the foreground. Loaded rows reach setList, which passes them to PagingHelper with the no-data
 * layout.
 */
package com.dranoren.dkwgames.activity;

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
import com.dranoren.dkwgames.adapter.InvitationAdapter;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.mvp.presenter.InvitationPresenter;
import com.dranoren.dkwgames.mvp.view.InvitationView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

/**
 * @Description: 全部好友
 */

public class AllInviteFriendsActivity extends BaseActivity implements InvitationView {

    private ImageView img_return;
    private TextView tv_title;
    private SwipeRefreshLayout srl;
    private RecyclerView rv_friends;
    private InvitationAdapter friendsAdapter;
    private InvitationPresenter presenter;
    private PagingHelper pagingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    public void initView() {
        srl = findViewById(R.id.srl);
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv_friends = findViewById(R.id.rv);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        // The listener is set only if initData has already created the adapter.
        if (friendsAdapter != null) {
            friendsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    InviteListBean.DataBean friend = (InviteListBean.DataBean) adapter.getItem(position);

                    // Opens the welfare page using the tapped friend's beinviter and nickname.
                    ActivityRouteUtils.gotoInviteFriendsWelfareActivity(AllInviteFriendsActivity.this,
                            friend.getBeinviter(), friend.getNickname());
                }
            });
        }
    }

    @Override
    public void initData() {
        tv_title.setText("全部好友");
        // Shows the refresh spinner before onResume starts the first load.
        srl.setRefreshing(true);

        presenter = new InvitationPresenter();
        presenter.attachView(this);
        friendsAdapter = new InvitationAdapter();
        rv_friends.setLayoutManager(new LinearLayoutManager(this));
        rv_friends.setAdapter(friendsAdapter);
        
        // Each page event triggers request, which reads the current page from the helper rather
        // than from the lambda argument.
        pagingHelper = new PagingHelper(this, friendsAdapter, srl, page -> request(), null, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks skip loading if initData has not run; otherwise paging restarts so the
        // list is rebuilt from the first page.
        if (presenter != null && friendsAdapter != null && pagingHelper != null) {
            pagingHelper.resetPage();
            request();
        }
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    /**
     * Loading calls do nothing here; progress shows only through the refresh spinner.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setList(List<InviteListBean.DataBean> data) {
        // The loaded page and the no-data layout are handed to PagingHelper.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data);
    }

    /**
     * Invitation details reported by the presenter are not used on this page.
     */
    @Override
    public void setBeinviter(String beinviter) {

    }

    @Override
    public void setIsInvest(String isInvest) {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // The paging helper is released together with the presenter, before the superclass
        // teardown.
        if (pagingHelper != null) {
            pagingHelper.release();
        }
        super.onDestroy();
    }

    private void request() {
        // Requests the helper's current page with 20 friends per page.
        presenter.getInviteList(this, pagingHelper.getPage(), 20);
    }
}
