/*
 * Shows a game's community posts inside a game detail page and keeps each row in step with actions
 * taken on it. initData reads the game alias from the arguments, registers on RxBus, attaches a
 * CommunityPostListPresenter and asks it for one list of "posts" sorted by paramSort. The
 * presenter answers through setList and postsCollectionResult. Taps on a row open the post detail,
 * a user profile, a share dialog or a more-options dialog, or request a like or collection change.
 * The post and position last opened are kept so that PostListEvent messages can patch that one row
 * in place.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.adapter.CommunityPostCommonAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.event.PostListEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityPostListPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityMainMyView;
import com.dranoren.dkwgames.mvp.view.CommunityPostListView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 游戏详情 - 帖子列表Fragment
 */
public class PostListGameDetailFragment extends BaseFragment implements CommunityPostListView, RadioGroup.OnCheckedChangeListener {

    /**
     * Created in initData with paging switched off; its page callback repeats the same request.
     */
    private PagingHelper pagingHelper;
    private RecyclerView rv;
    private CommunityPostListPresenter presenter;
    private CommunityPostCommonAdapter adapter;
    private TextView tv_more;
    private LinearLayout ll_to_community;
    /**
     * Fixed post type, passed both to the adapter and to every list request.
     */
    private String paramType = "posts";
    /**
     * Sort key sent with each request; onCheckedChanged switches it between "hot" and "new".
     */
    private String paramSort = "hot";
    /**
     * Game alias from the "gameAlias" argument, empty when absent; it filters the list and is the
     * target of both community links.
     */
    private String paramAlias = "";
    /**
     * Analytics maps are reused for every event and never cleared in this class, so an event also
     * carries keys put by earlier clicks.
     */
    private HashMap<String, Object> eventMap = new HashMap<>();
    private HashMap<String, Object> eventClickMap = new HashMap<>();
    //更多弹框
    private MoreBottomDialog.Builder moreBottomDialog;
    //详情局部刷新准备
    private CommunityPostsDetailBean.DataBean detailBean;
    /**
     * Row index of detailBean, used with it for partial refreshes when a PostListEvent arrives.
     */
    private int detailPosition;

    //点击条目：记录当前帖子及位置，跳转详情
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            detailBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            detailPosition = position;
            jumpToDetail(detailBean);
        }
    };

    /**
     * Set only by the two-argument constructor; with the no-argument constructor the pager stays
     * null and initData skips registering the root view.
     */
    private MyViewPager myViewPager;
    private int vp_position;

    public PostListGameDetailFragment() {
    }

    public PostListGameDetailFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
        tv_more = rootView.findViewById(R.id.tv_more);
        ll_to_community = rootView.findViewById(R.id.ll_to_community);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_post_list_for_game_detail;
    }

    @Override
    public void initData() {
        // Hands the inflated root view to the pager for this page index, only when a pager was
        // supplied.
        if(myViewPager != null){
            myViewPager.setObjectForPosition(rootView,vp_position);
        }
        // getArguments() must not be null or requireNonNull throws NullPointerException, so an
        // arguments bundle has to be set whichever constructor is used.
        paramAlias = Objects.requireNonNull(getArguments()).getString("gameAlias","");


        // Pairs with the unregister in onDestroy; from here on changeEvent receives PostListEvent
        // posts.
        RxBus.get().register(this);
        presenter = new CommunityPostListPresenter();
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setClipToPadding(false);
        rv.setVerticalScrollBarEnabled(false);
        // Presenter, adapter and pagingHelper are all created in this method, which is why
        // setUserVisibleHint checks them for null.
        adapter = new CommunityPostCommonAdapter(paramType);
        rv.setAdapter(adapter);
        // The callback calls request() with the same fixed arguments whatever page it is given.
        pagingHelper = new PagingHelper(mContext, adapter, page -> {
            request();
        }, null);
        // With paging off, the first load is started directly by the request() call below.
        pagingHelper.setPagingEnable(false);
        request();

    }


    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener(onItemClickListener);
        // Taps on these child views go to the child click listener below instead of the row click
        // listener.
        adapter.addChildClickViewIds(R.id.cl_share, R.id.cl_share_copy, R.id.iv_portrait_frame
                , R.id.tv_user_name, R.id.iv_user_badge, R.id.iv_user_level, R.id.cl_like, R.id.iv_more, R.id.view_click);
        // The lambda parameter shadows the detailPosition field, so the cases that open the detail
        // page update the field through this.detailPosition. The other cases leave the recorded post
        // unchanged, so a later PostListEvent still targets the post opened before.
        adapter.setOnItemChildClickListener((adapter, view, detailPosition) -> {
            CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(detailPosition);
            switch (view.getId()) {
                //点赞
                case R.id.cl_like:
                    // Only sends the request; the row changes when postsCollectionResult reports
                    // success for this pid.
                    requestLikes(item.getPid(), "likes");
                    break;
                case R.id.cl_share:
                case R.id.cl_share_copy:
                    MyUtils.showPostsShareDialog(mActivity, item,"游戏内帖子页");
                    eventMap.put("share", "用户分享 - 帖子 - " + item.getPid());
                    UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                    break;
                case R.id.iv_more:
                    // Kept in a field so postsCollectionResult can dismiss it when the collection
                    // result arrives; the third argument compares the post's username with the
                    // logged-in user id.
                    moreBottomDialog = new MoreBottomDialog.Builder(mActivity, item.getPid(), "",
                            item.getUsername().equals(UserLoginInfo.getInstance().getUserId()), item.isCreator(), item.getIs_collection(), new MyUtils.ThrottleConsumer() {
                        @Override
                        public void accept(int type, Object o) {
                            // The callback ignores type and o and always requests a collection
                            // change for this post.
                            requestLikes(item.getPid(), "collection");
                        }
                    });
                    moreBottomDialog.show();
                    break;
                //用户头像、头像框、名字、badge、点击跳转用户个人主页
                case R.id.iv_portrait_frame:
                case R.id.tv_user_name:
                case R.id.iv_user_badge:
                case R.id.iv_user_level:
                    //需要判断是否登录、并且不是自己
                    if (UserLoginInfo.getInstance().isLoginState() && !item.getUsername().equals(UserLoginInfo.getInstance().getUserId())) {
                        Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                        intent.putExtra("jumpUserId", item.getUsername());
                        startActivity(intent);
                        eventMap.put("to_own", "用户点击跳转 - 社区个人页 - " + item.getUsername());
                        UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                    } else {
                        detailBean = item;
                        this.detailPosition = detailPosition;
                        jumpToDetail(item);
                    }
                    break;
                case R.id.view_click:
                    CommunityPostsDetailBean.DataBean item1 = (CommunityPostsDetailBean.DataBean) adapter.getItem(detailPosition);
                    detailBean = item1;
                    this.detailPosition = detailPosition;
                    jumpToDetail(item1);
                    break;
            }
        });
        tv_more.setOnClickListener(this);
        ll_to_community.setOnClickListener(this);


    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.tv_more:
            case R.id.ll_to_community:
                // Both entries open the same community for paramAlias; only the analytics label
                // differs, chosen by whether the id is tv_more.
                ActivityRouteUtils.gotoCommunityGameActivity(mContext, paramAlias);
                eventClickMap.put("comparison_of_inlet_exposures", viewId == R.id.tv_more ?
                        "用户点击 - 社区列表顶部“查看更多” - 进入游戏社区"
                        : "用户点击 - 社区列表底部“查看更多” - 进入游戏社区"

                );
                eventClickMap.put("exposure_statistics", "用户进入游戏社区 - " + paramAlias);
                UmengEventManager.getInstance().onUmengMultiEvent("community_game_jumped", eventClickMap);
                break;
        }

    }

    /**
     * Only the pid is forwarded; callers set detailBean and detailPosition beforehand so later
     * events patch the right row.
     */
    private void jumpToDetail(CommunityPostsDetailBean.DataBean item) {
        String pid = item.getPid();
        ActivityRouteUtils.gotoPostsDetailActivity(mContext, pid);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns early when called before initData has built presenter, paging helper and
        // adapter.
        if (null == presenter || null == pagingHelper || null == adapter) {
            return;
        }
        //当前显示
        if (isVisibleToUser) {
            // Becoming visible reloads through the paging helper; becoming hidden removes footers
            // and scrolls to the top so the list starts at the first post next time.
            pagingHelper.refresh(false);
        } else {
            adapter.removeAllFooterView();
            rv.scrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned in initData, so this relies on initData having run.
        presenter.detachView();
        RxBus.get().unregister(this);
    }

    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> list) {
        // Results that arrive after the fragment is no longer added are dropped.
        if (isAdded()) {
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
        }
    }

    @Override
    public void deleteResult(boolean isSuccess) {
    }

    @Override
    public void postsCollectionResult(boolean result, String msg, String ppid, String type, String praise, int status) {
        // On failure only the message is shown and no row changes.
        if (result) {
            if (adapter == null) {
                return;
            }
            List<CommunityPostsDetailBean.DataBean> data = adapter.getData();
            CommunityPostsDetailBean.DataBean item;
            //所有Item帖子pid判断，刷新赞数、点赞状态
            for (int index = 0; index < data.size(); index++) {
                item = data.get(index);
                if (ppid.equals(item.getPid())) {
                    if ("likes".equals(type)) {
                        // Example: a like result for post "p7" with praise "12" sets that row's
                        // praise to "12" and is_like to "1", then rebinds only that row with the
                        // item as payload.
                        item.setPraise(praise);
                        item.setIs_like("1");
                        adapter.notifyItemChanged(index, item);
                        // When hosted by CommunityMainMyActivity, that screen is also told to
                        // refresh.
                        if (getActivity() instanceof CommunityMainMyActivity) {
                            ((CommunityMainMyView) getActivity()).refreshData();
                        }
                        break;
                    } else if ("collection".equals(type)) {
                        // "collection" is requested only from the more dialog's callback, so the
                        // dialog field was set before this result.
                        moreBottomDialog.dismiss();
                        // A status equal to RESULT_SUCCESS_15 marks the post collected ("1"); any
                        // other successful status marks it not collected ("0").
                        if (status == HttpConstants.RESULT_SUCCESS_15) {
                            item.setIs_collection("1");
                        } else {
                            item.setIs_collection("0");
                        }
                        adapter.notifyItemChanged(index, item);
                        break;
                    }
                }
            }
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            //最热
            case R.id.rb_hottest:
                paramSort = "hot";
                break;
            //最新
            case R.id.rb_newest:
                paramSort = "new";
                break;
        }
        // A new sort resets the helper's page and reloads the list.
        pagingHelper.resetPage();
        request();
    }

    final void requestLikes(String pid, String type) {
        // type selects the action, "likes" or "collection" in this class, and pid the post.
        presenter.communityPostsCollection(mContext, type, pid);
    }

    private void request() {
        // Only paramType, paramSort and paramAlias vary, so every call fetches the same list for
        // the current sort.
        presenter.getCommunityPostList("", paramType, "1", paramSort, paramAlias, "","");
    }

    @Subscribe
    public void changeEvent(PostListEvent postListEvent) {
        LogUtil.d("PostListFragment changeEvent");
        // Both cases patch detailBean at detailPosition; if no post has been opened yet,
        // detailBean is null and the event is ignored.
        if (postListEvent.getType() == DkwConstants.CHANGE_COMMENT_COUNT) {
            String commentCount = postListEvent.getCommentCount();
            // Example: after opening row 3, an event with count "12" sets row 3's comment_count to
            // "12" and rebinds that row; an empty count leaves it unchanged.
            if(!TextUtils.isEmpty(commentCount) && adapter != null && detailBean != null){
                if (!TextUtils.isEmpty(commentCount)) {
                    detailBean.setComment_count(commentCount);
                    adapter.notifyItemChanged(detailPosition, detailBean);
                }
            }

        } else if (postListEvent.getType() == DkwConstants.CHANGE_FOLLOW_STATE) {
            if (adapter != null && detailBean != null) {
                // The follow state maps to is_collection "1" or "0" on the opened post.
                if (postListEvent.isFollowState()) {
                    detailBean.setIs_collection("1");
                } else {
                    detailBean.setIs_collection("0");
                }
                adapter.notifyItemChanged(detailPosition, detailBean);
            }
        }
    }
}
