/*
 * Shows a paged list of live broadcasts for a game and routes taps on it. initData builds the
 * presenter, adapter and PagingHelper and asks for the first page. The presenter hands results
 * back through setDataList, and the helper's callback re-requests whenever it moves to another
 * page. Tapping a row either opens a web page at once or first shows a reward dialog. Tapping the
 * row's right-hand view opens the game's detail screen instead.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

public class LivingListActivity extends BaseActivity implements LivingView {

    private TextView tv_title;
    private LivingPresenter presenter;
    /**
     * Game alias the presenter filters by; it is replaced by the "Jump_game_alias" extra in
     * initData, which may be null, so request maps null back to "".
     */
    private String requestGameAlias = "";
    // 加载指示器
    private LoadingDialog loadingDialog;
    /**
     * Owns the page counter and refresh/load-more state; request reads its current page, so it
     * must exist before the first request.
     */
    private PagingHelper pagingHelper;
    private RecyclerView categoryRv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LivingListAdapter moreAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_download;
    }

    @Override
    public void initView() {

        tv_title = (TextView) findViewById(R.id.tv_title);
        categoryRv = (RecyclerView) findViewById(R.id.rv);
        //默认的下拉刷新组件
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.src_category);

    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        // moreAdapter is only created in initData, so this method must run after initData or these
        // calls hit a null adapter.
        moreAdapter.setOnItemClickListener(clickListener);

        /*跳游戏详情*/
        moreAdapter.addChildClickViewIds(R.id.tv_right);
        moreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingBean.DataBean item = (LivingBean.DataBean) adapter.getItem(position);
            Intent intent;
            intent = new Intent(this, GameDetailsActivity.class);
            intent.putExtra("gameAlias", item.getGameAlias());
            intent.putExtra("packageName", item.getPackageName());
            startActivity(intent);
            // The adapter is refreshed after the detail screen is started, and the click is then
            // reported as an analytics event labelled with the game's name.
            moreAdapter.notifyDataSetChanged();

            // 友盟统计：游戏点击
            String gameName = item.getGameName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click",
                    "goto_game_detail",
                    "用户点击'直播专区'游戏列表中的 - " + gameName);
        });


    }

    private final OnItemClickListener clickListener = ((adapter, view, position) -> {
        // A row whose describe text is empty or null goes straight to the live page; any other
        // value first shows the reward-code dialog. The order of the two checks matters only in
        // that "".equals(null) is false, so null still reaches the second test.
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

                        // The dialog's extra link leads to the code-redeem screen, but a
                        // logged-out user gets a toast and the login screen instead.
                        @Override
                        public void onIntent(BaseDialog dialog) {
                            if (!UserLoginInfo.getInstance().isLoginState()) {
                                ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                                LoginActivity.gotoLoginActivity(LivingListActivity.this);
                                return;
                            } else {
                                Intent intent = new Intent(LivingListActivity.this, CdKeyActivity.class);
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

    /**
     * Chooses the web page by comparing the item's start and end times, parsed as seconds, with
     * the current time in seconds. With start 1000 and end 2000, a time of 500 or 2500 gives the
     * details page, and 1500 gives the live link. When the time equals the start or end exactly,
     * no branch matches and an empty url is sent.
     */
    private void liveIntent(BaseQuickAdapter<?, ?> adapter, View view, int position){
        String url  = "";
        LivingBean.DataBean item = (LivingBean.DataBean) adapter.getItem(position);
        // Divided by 1000 so the current time is in the same seconds unit as the item's start and
        // end times.
        long currentTimeMillis = System.currentTimeMillis()/1000l;
        if (NumberUtils.parseLong(item.getStartTime())>currentTimeMillis){
            url = item.getLiveDetails();
        }else if(NumberUtils.parseLong(item.getStartTime())<currentTimeMillis && currentTimeMillis < NumberUtils.parseLong(item.getEndTime())){
            url = item.getLink();
        }else if(currentTimeMillis > NumberUtils.parseLong(item.getEndTime())){
            url = item.getLiveDetails();
        }
        Intent intent = new Intent(this, WebviewActivity.class);
        // A null url from the item is replaced with "" before it is put in the intent.
        intent.putExtra("request_url", url != null ? url : "");
        intent.putExtra("page_title", "直播专区");
        startActivity(intent);
    }

    @Override
    public void initData() {
        presenter = new LivingPresenter();
        presenter.attachView(this);
        tv_title.setText("直播专区");
        requestGameAlias = getIntent().getStringExtra("Jump_game_alias");
        moreAdapter = new LivingListAdapter();
        categoryRv.setLayoutManager(new LinearLayoutManager(this));
        categoryRv.setAdapter(moreAdapter);
        // The last argument is null here; the lambda re-runs request whenever the helper changes
        // page, such as on pull-to-refresh or on loading more.
        pagingHelper = new PagingHelper(this,
                moreAdapter,
                mSwipeRefreshLayout,
                pageInfo -> request(),
                null);

        // Fetches the first page straight away, without waiting for a refresh gesture.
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
        // Creates the dialog lazily once and reuses it on every later call.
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
        // The null checks cover a destroy that happens before initData has created these objects.
        if (presenter != null) {
            presenter.detachView();
        }

        if (pagingHelper != null) {
            pagingHelper.release();
        }
        super.onDestroy();
    }

    private void request() {
        // Asks for 10 items per page, passing the page number as a string.
        presenter.getBroadcast(requestGameAlias == null ? "" : requestGameAlias, "" + pagingHelper.getPage(), "10");
    }

    @Override
    public void setDataList(List list) {
        // Hands the loaded list to the paging helper, which also gets the layout to use when there
        // is no data.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    @Override
    public void setNoData() {

    }
}
