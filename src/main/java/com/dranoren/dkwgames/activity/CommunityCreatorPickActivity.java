/*
 * Lists featured posts, titled "精选内容", in a swipe-to-refresh RecyclerView with pages of PAGE_SIZE
 * items. initData sets up the adapter, the presenter and a PagingHelper whose load callback calls
 * request(). request() asks CommunityCreatorCenterPresenter.getPickList for the helper's current
 * page, and the results come back in setPickList, which fills the adapter and sets the footer. A
 * tap opens the post's detail page and logs an analytics event, except when the post is the
 * current user's own and still under review. Of the view callbacks, this activity uses only
 * setPickList; the others are left empty.
 */
package com.dranoren.dkwgames.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityCreatorPickAdapter;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityCreatorCenterPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityCreatorCenterView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

public class CommunityCreatorPickActivity extends BaseActivity implements CommunityCreatorCenterView {

    /**
     * Used both for the requested page size and for PagingHelper and the footer, so these stay
     * consistent.
     */
    private static final int PAGE_SIZE = 10;
    private PagingHelper pagingHelper;
    private RecyclerView rv;
    private ImageView imgReturn;
    private TextView tvTitle;
    private SwipeRefreshLayout srl;
    private CommunityCreatorCenterPresenter presenter;
    private CommunityCreatorPickAdapter pickAdapter;


    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
        // Sets 15dp of side padding on the list and no top or bottom padding.
        rv.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        rv.setVerticalScrollBarEnabled(false);
        srl.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
    }

    @Override
    public void initData() {
        tvTitle.setText("精选内容");
        presenter = new CommunityCreatorCenterPresenter();
        presenter.attachView(this);

        pickAdapter = new CommunityCreatorPickAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(pickAdapter);
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
        // Starts the refresh spinner before the first request. srl already exists from initView.
        showLoading();
        // The helper takes the SwipeRefreshLayout and PAGE_SIZE, so it can call request() again
        // for a pull to refresh or the next page.
        pagingHelper = new PagingHelper(this, pickAdapter, srl,
                info -> request(), null, PAGE_SIZE);
        request();

    }

    private void request() {
        // Reads the page number from pagingHelper, so the helper has to be created before the
        // first call, as initData does.
        presenter.getPickList("", pagingHelper.getPage() + "", PAGE_SIZE + "", "new", true);
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        pickAdapter.setOnItemClickListener(pickOnItemClickListener);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            default:
                break;
        }

    }

    private OnItemClickListener pickOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            // Blocks the tap and shows a toast when the post is under review.
            if (isPostsExamining(item)) return;
            String pid = item.getPid();
            ActivityRouteUtils.gotoPostsDetailActivity(CommunityCreatorPickActivity.this, pid);
            // Logs the "creator_pick" event with the post title appended to the label.
            UmengEventManager.getInstance().onUmengEventObject("creator_pick", "用户点击 - " + item.getTitle());
        }
    };

    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean itemData) {
        // Counts as under review only when both checks hold: the item's username field equals the
        // logged-in user id, and the status is "0". For example, the user's own post with status
        // "1" still opens.
        boolean isExamining = itemData.getUsername().equals(UserLoginInfo.getInstance().getUserId())
                && "0".equals(itemData.getStatus());
        if (isExamining) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        }
        return false;
    }

    /**
     * These callbacks belong to the creator-center view interface. This screen uses only
     * setPickList, so the rest are left empty.
     */
    @Override
    public void setRefreshing(boolean needRefresh) {

    }

    @Override
    public void setData(CommunityMainMyBean.DataBean bean) {

    }

    @Override
    public void setBanner(List<DiscountAreaBean.DataBean> list) {

    }

    @Override
    public void setEarningsPrompt(long allEarnings) {

    }

    @Override
    public void setActivityList(List<DiscountAreaBean.DataBean> list) {

    }

    @Override
    public void setPickList(List<CommunityPostsDetailBean.DataBean> dataBeans) {
        // Stops the spinner before the data is loaded, including the spinner from the first load.
        dimissLoading();
        pagingHelper.adapterLoadData(dataBeans, R.layout.default_no_data);
        // Gives the footer helper the number of items returned and PAGE_SIZE, so it can decide
        // what to show under the list for this page.
        FooterViewUtil.getInstance().setView(CommunityCreatorPickActivity.this, rv, pickAdapter, pagingHelper, dataBeans.size(), PAGE_SIZE);
    }

    @Override
    public void showLoading() {
        if (srl != null) {
            srl.setRefreshing(true);
            // Clears the spinner after 3000 ms even if no response has arrived. If data came
            // earlier, this only sets refreshing to false again.
            new Handler().postDelayed(() -> dimissLoading(), 3000);
        }
    }

    @Override
    public void dimissLoading() {
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches the view so a late getPickList response no longer reaches this activity.
            presenter.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list_with_srl;
    }


}
