/*
 * Shows a paged list of live broadcasts, with a divider footer under it, and handles taps on its
 * rows. initData builds the presenter, the adapter with its footer, and a PagingHelper, then
 * requests the first page. The presenter returns rows through setDataList, and the helper
 * re-requests whenever it changes page. Tapping a row opens a web page, sometimes after a
 * reward-code dialog. Tapping the row's right-hand view opens the game's detail screen.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.LivingListAdapter;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.LivingPresenter;
import com.dranoren.dkwgames.mvp.view.LivingView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.LivingDialog;

import java.util.List;

public class LivingMainActivity extends BaseActivity implements LivingView {

    private LivingPresenter presenter;
    /**
     * Nothing in this class reassigns this field, so every request sends an empty alias.
     */
    private String requestGameAlias = "";
    // 加载指示器
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private RecyclerView categoryRv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LivingListAdapter moreAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_living;
    }

    @Override
    public void initView() {

        categoryRv = (RecyclerView) findViewById(R.id.rv);
        //默认的下拉刷新组件
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.src_category);

    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        // Relies on initData having already created moreAdapter; otherwise these calls fail on a
        // null adapter.
        moreAdapter.setOnItemClickListener(clickListener);

        /*跳游戏详情*/
        moreAdapter.addChildClickViewIds(R.id.tv_right);
        // Opens the game detail screen for the tapped row's alias and package name, refreshes the
        // adapter, and logs a click event that includes the game name.
        moreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingBean.DataBean item = (LivingBean.DataBean) adapter.getItem(position);
            Intent intent;
            intent = new Intent(this, GameDetailsActivity.class);
            intent.putExtra("gameAlias", item.getGameAlias());
            intent.putExtra("packageName", item.getPackageName());
            startActivity(intent);
            moreAdapter.notifyDataSetChanged();

            // 友盟统计：游戏点击
            String gameName = item.getGameName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click",
                    "goto_game_detail",
                    "用户点击'直播专区'游戏列表中的 - " + gameName);
        });


    }

    private final OnItemClickListener clickListener = ((adapter, view, position) -> {
        // An empty or null describe opens the live page straight away; any other text routes
        // through the dialog, whose confirm button opens the same page.
        if ("".equals(moreAdapter.getItem(position).getDescribe()) || moreAdapter.getItem(position).getDescribe() == null) {
            liveIntent(adapter, view, position);
        } else {
            LivingDialog.Builder builder = new LivingDialog.Builder(this, R.layout.dialog_common, R.layout.message_dialog)
                    .setTitle("温馨提示")
                    .setMessage("点击下方跳转，关注主播并主动私聊主播，获得直播好礼兑换码，随后可在“我的”-“兑换码”处兑换奖励")
                    .setListener(new LivingDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            liveIntent(adapter, view, position);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onIntent(BaseDialog dialog) {
                            // Redeeming codes needs a logged-in user, so a logged-out user is sent
                            // to login with a toast instead.
                            if (!UserLoginInfo.getInstance().isLoginState()) {
                                ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                                LoginActivity.gotoLoginActivity(LivingMainActivity.this);
                                return;
                            } else {
                                Intent intent = new Intent(LivingMainActivity.this, CdKeyActivity.class);
                                startActivity(intent);
                            }
                        }
                    })
                    .setConfirm("跳 转")
                    .setCancel("取 消")
                    .setIntent("- 点击去兑换 -",true);
            builder.show();
        }

    });

    @Override
    public void initData() {
        presenter = new LivingPresenter();
        presenter.attachView(this);
        moreAdapter = new LivingListAdapter();
        categoryRv.setLayoutManager(new LinearLayoutManager(this));
        // The footer is inserted at index 0 of the adapter's footer views before the adapter is
        // attached to the list.
        moreAdapter.addFooterView(getFooterView(), 0);

        categoryRv.setAdapter(moreAdapter);
        pagingHelper = new PagingHelper(this,
                moreAdapter,
                mSwipeRefreshLayout,
                pageInfo -> request(),
                null);

        request();
    }

    private View getFooterView() {
        // Inflates the view with the RecyclerView as the parent, so it gets the parent's layout
        // params, but with attach set to false because the adapter adds it itself.
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view, categoryRv, false);
    }

    /**
     * Start and end times are read as seconds and compared with the current time. Before the start
     * or after the end, the details page is used; strictly between them, the live link is used.
     * For example, start 100, end 200 and now 150 gives the link. When now equals either bound,
     * none of the branches match, so the url stays empty.
     */
    private void liveIntent(BaseQuickAdapter<?, ?> adapter, View view, int position){
        String url  = "";
        LivingBean.DataBean item = (LivingBean.DataBean) adapter.getItem(position);
        long currentTimeMillis = System.currentTimeMillis()/1000l;
        if (NumberUtils.parseLong(item.getStartTime())>currentTimeMillis){
            url = item.getLiveDetails();
        }else if(NumberUtils.parseLong(item.getStartTime())<currentTimeMillis && currentTimeMillis < NumberUtils.parseLong(item.getEndTime())){
            url = item.getLink();
        }else if(currentTimeMillis > NumberUtils.parseLong(item.getEndTime())){
            url = item.getLiveDetails();
        }
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("request_url", url != null ? url : "");
        intent.putExtra("page_title", "直播专区");
        startActivity(intent);
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Only one loading dialog is ever built; later calls show the same instance.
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
        // The base class's destroy runs first here, and the presenter is then detached and the
        // helper released. The null checks allow for a destroy that happens before initData.
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }

        if (pagingHelper != null) {
            pagingHelper.release();
        }
    }

    private void request() {
        // The page number comes from the paging helper, and the page size is fixed at 10.
        presenter.getBroadcast(requestGameAlias == null ? "" : requestGameAlias, "" + pagingHelper.getPage(), "10");
    }

    @Override
    public void setDataList(List list) {
        // The paging helper decides how to apply the list and shows the no-data layout when it is
        // needed.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    @Override
    public void setNoData() {

    }
}
