/*
 * Shows one page of community posts for a single game, chosen by the "gameAlias" argument, as a
 * view pager page on the game detail screen. initData wires up the presenter, adapter, paging
 * helper and video helper, then request() asks the presenter for posts. The presenter answers
 * through setList, which fills the adapter, adds a "see more" footer that opens the game's
 * community, and passes the video rows to the video helper. Clicks lead to post detail, user
 * pages, sharing, liking or the more dialog, and like and collection results come back through
 * postsCollectionResult to patch the matching row. detailBean and detailPosition remember the last
 * post opened, so PostListEvent updates from RxBus can refresh that row.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.adapter.CommunityPostCommonMulThemeAdapter;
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
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * 游戏详情页帖子榜
 *
 */
public class CommunityPostListGameFragment extends BaseFragment implements CommunityPostListView, RadioGroup.OnCheckedChangeListener {
    private CommunityPostCommonMulThemeAdapter adapter;
    /**
     * Passed both to the adapter constructor and to every request, so the adapter and the query
     * use the same list type.
     */
    private String paramType = "gameRecommend";//默认推荐
    private String paramSort = "hot";//hot:最热，new:最新
    private String paramAlias = "";//游戏列表默认空
    private RecyclerView rv;
    /**
     * Used as the page size of each request (sent as the string "15") and given to PagingHelper.
     */
    private int pageSize = 15;
    private PagingHelper pagingHelper;
    private CommunityPostListPresenter presenter;
    private VideoViewListHelper videoViewListHelper;
    private MyViewPager myViewPager;
    private int theme;
    /**
     * The last post opened for detail, set just before each jumpToDetail call and read by
     * changeEvent to patch that post.
     */
    private CommunityPostsDetailBean.DataBean detailBean;
    /**
     * Kept as a field so postsCollectionResult can dismiss the dialog once a collection result
     * arrives.
     */
    private MoreBottomDialog.Builder moreBottomDialog;
    /**
     * Adapter row of detailBean, used by changeEvent for notifyItemChanged.
     */
    private int detailPosition;
    private int viewPagerPosition;
    /**
     * Reused for every post click event, so keys put by earlier clicks stay in the map and are
     * sent along with later events.
     */
    private HashMap<String, Object> eventMap = new HashMap<>();
    private HashMap<String, Object> eventClickMap = new HashMap<>();

    /**
     * theme picks the adapter's theme, and viewPager with position let initData hand rootView to
     * the pager for this slot.
     */
    public CommunityPostListGameFragment(int theme, MyViewPager viewPager, int position) {
        this.myViewPager = viewPager;
        this.theme = theme;
        this.viewPagerPosition = position;
    }

    /**
     * With this constructor theme stays 0 and myViewPager stays null, so initData skips the pager
     * registration.
     */
    public CommunityPostListGameFragment() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_post_list_for_game_detail;
    }

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        // Skipped when the fragment was built without a pager.
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, viewPagerPosition);
        }
        // The creator must set arguments, and a missing "gameAlias" falls back to an empty string.
        Bundle bundle = getArguments();
        assert bundle != null;
        paramAlias = bundle.getString("gameAlias", "");

        // Registers changeEvent for PostListEvent; onDestroy unregisters it.
        RxBus.get().register(this);
        presenter = new CommunityPostListPresenter();
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);

        adapter = new CommunityPostCommonMulThemeAdapter(theme, paramType);

        rv.setAdapter(adapter);

        // request() is given as the load-more callback, but paging is then switched off, so only
        // one page of up to pageSize posts is shown.
        pagingHelper = new PagingHelper(mContext, adapter, pageInfo -> request(), null, false, pageSize);
        pagingHelper.setPagingEnable(false);
        /*
         * 视频播放管理器，主要处理自动播放滑动暂停等的计算逻辑
         */
        videoViewListHelper = new VideoViewListHelper(mActivity, rv);

        // First load; setList receives the result.
        request();
    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener(onItemClickListener);
        // BaseQuickAdapter only reports child clicks for ids registered here, so a new clickable
        // view in the item layout must be added to this list.
        adapter.addChildClickViewIds(R.id.cl_share
                , R.id.iv_portrait_frame
                , R.id.tv_user_name
                , R.id.iv_user_badge
                , R.id.iv_user_level
                , R.id.cl_like
                , R.id.iv_more
                , R.id.view_click
                , R.id.player_container
        );
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }


    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            detailBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            detailPosition = position;
            jumpToDetail(detailBean);
        }
    };

    /**
     * adapter子View点击
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, detailPosition) -> {
        CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(detailPosition);
        switch (view.getId()) {
            case R.id.view_click:
                detailBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(detailPosition);
                this.detailPosition = detailPosition;
                jumpToDetail(detailBean);
                break;
            case R.id.cl_share://分享
                MyUtils.showPostsShareDialog(mActivity, item, "游戏内帖子页");
                eventMap.put("share", "用户分享 - 帖子 - " + item.getPid());
                UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                break;
            case R.id.iv_portrait_frame://跳转用户社区个人页面
            case R.id.tv_user_name:
            case R.id.iv_user_badge:
            case R.id.iv_user_level:
                // Users who are logged out, and authors tapping their own post, open the post
                // detail instead; ownership is a match between the post's username and the
                // logged-in user id.
                if (!UserLoginInfo.getInstance().isLoginState() || item.getUsername().equals(UserLoginInfo.getInstance().getUserId())) {
                    //非登录状态和自己进入点击进入帖子详情
                    detailBean = item;
                    this.detailPosition = detailPosition;
                    jumpToDetail(item);
                } else {
                    Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", item.getUsername());
                    startActivity(intent);
                    eventMap.put("to_own", "用户点击跳转 - 社区个人页 - " + item.getUsername());
                    UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                }
                break;
            case R.id.cl_like://点赞
                // The result comes back later in postsCollectionResult with type "likes".
                requestLikes(item.getPid(), "likes");
                break;
            case R.id.iv_more://更多
                // The fourth argument says whether the post belongs to the current user, and the
                // consumer toggles collection through requestLikes with "collection".
                moreBottomDialog = new MoreBottomDialog.Builder(mActivity
                        , item.getPid()
                        , ""
                        , item.getUsername().equals(UserLoginInfo.getInstance().getUserId())//是否自己的帖子
                        , item.isCreator()
                        , item.getIs_collection()
                        , new MyUtils.ThrottleConsumer() {
                    @Override
                    public void accept(int position, Object o) {
                        //收藏or取消收藏
                        requestLikes(item.getPid(), "collection");
                    }
                });
                moreBottomDialog.show();
                break;

            case R.id.player_container://播放
                // Starts playback for the tapped row's video.
                videoViewListHelper.startPlay(detailPosition);
                break;
        }
    };

    /**
     * 页面跳转
     *
     */
    private void jumpToDetail(CommunityPostsDetailBean.DataBean detailBean) {
        // Only the post id is passed to the detail screen.
        String postsId = detailBean.getPid();
        ActivityRouteUtils.gotoPostsDetailActivity(mContext, postsId);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only while this page is the visible one in the pager, so video on hidden pages
        // stays paused.
        if (videoViewListHelper != null && getUserVisibleHint()) {
            videoViewListHelper.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initData has created these objects, so the nulls are checked;
        // after that, each time the page becomes visible the list is fetched again from page 1.
        if (presenter != null && pagingHelper != null && adapter != null && isVisibleToUser) {
            request();
        }

        if (isVisibleToUser) {
            if (videoViewListHelper != null) {

                videoViewListHelper.resume();
            }
        } else {
            if (videoViewListHelper != null) {

                videoViewListHelper.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter link and the RxBus registration made in initData.
        presenter.detachView();
        RxBus.get().unregister(this);
    }

    /**
     * Builds the list footer; tapping it opens the game community for paramAlias and sends an
     * analytics event with two keys.
     */
    private View getIntentFooterView() {
        View inflate = getLayoutInflater().inflate(R.layout.item_intent_footer_view, rv, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouteUtils.gotoCommunityGameActivity(mContext, paramAlias);
                //绑定游戏社区入口点击区分
                eventClickMap.put("comparison_of_inlet_exposures", "用户点击 - 社区列表底部“查看更多” - 进入游戏社区");
                //曝光转为点击的具体游戏
                eventClickMap.put("exposure_statistics", "用户进入游戏社区 - " + paramAlias);
                UmengEventManager.getInstance().onUmengMultiEvent("community_game_jumped", eventClickMap);
            }
        });
        return inflate;
    }

    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> list) {
        // The response can arrive after the fragment has been detached, in which case it is
        // dropped.
        if (isAdded()) {
            // default_no_data is the layout passed to the paging helper for an empty result.
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
            // Setting the footer at index 0 replaces any existing footer, so repeated loads do not
            // stack footers.
            adapter.setFooterView(getIntentFooterView(), 0);

            // The video list is rebuilt from all adapter data so its positions match the rows.
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo4(adapter.getData()));
        }
    }

    @Override
    public void postsCollectionResult(boolean isSuccess, String message, String pid, String type, String num, int status) {
        if (isSuccess) {
            if (adapter == null) {
                return;
            }
            List<CommunityPostsDetailBean.DataBean> data = adapter.getData();
            // Finds the row by pid; the break stops at the first match.
            for (int i = 0; i < data.size(); i++) {
                CommunityPostsDetailBean.DataBean dataBean = data.get(i);
                if (pid.equals(dataBean.getPid())) {
                    if ("likes".equals(type)) {
                        //点赞
                        dataBean.setPraise(num);
                        dataBean.setIs_like("1");
                        adapter.notifyItemChanged(i, dataBean);

                        // When the host is CommunityMainMyActivity, that activity is also told to
                        // refresh.
                        if (getActivity() instanceof CommunityMainMyActivity) {
                            ((CommunityMainMyView) getActivity()).refreshData();
                        }
                        break;
                    } else if ("collection".equals(type)) {
                        // In this class, collection requests are only made from the more dialog,
                        // so moreBottomDialog has been set by then.
                        moreBottomDialog.dismiss();
                        // 收藏
                        int collectionStatus = status;
                        // RESULT_SUCCESS_15 means the post is now collected, and any other status
                        // marks it as not collected.
                        if (collectionStatus == HttpConstants.RESULT_SUCCESS_15) {
                            //已收藏
                            dataBean.setIs_collection("1");

                        } else {
                            //已取消收藏
                            dataBean.setIs_collection("0");
                        }
                        adapter.notifyItemChanged(i, dataBean);
                        break;
                    }
                }
            }
        } else {
            // On failure only the message is shown and no row changes.
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void deleteResult(boolean isSuccess) {

    }

    /**
     * 最热，最新切换
     *
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // rb_hottest sets "hot" and rb_newest sets "new"; any other id keeps the current sort but
        // still reloads.
        switch (id) {
            case R.id.rb_hottest:
                paramSort = "hot";
                break;
            case R.id.rb_newest:
                paramSort = "new";
                break;
            default:
                break;
        }
        // Resets paging so the reload starts from the first page.
        pagingHelper.resetPage();
        request();
    }

    @Override
    public void setViewClick(int id) {

    }

    /**
     * 点赞收藏
     *
     */
    private void requestLikes(String dataId, String type) {
        presenter.communityPostsCollection(mContext, type, dataId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    private void request() {
        // Only type, page "1", pageSize, sort and game alias are filled in; the other filters are
        // empty strings and the last flag is false.
        presenter.getCommunityPostList(""
                , paramType
                , "1"
                , "" + pageSize
                , paramSort
                , paramAlias
                , ""
                , ""
                , ""
                , ""
                , false);
    }

    /**
     * 总帖子详情页返回更新
     */
    @Subscribe
    public void changeEvent(PostListEvent event) {
        LogUtil.d("CommunityPostListFragment changeEvent");
        //更新评论数
        if (event.getType() == DkwConstants.CHANGE_COMMENT_COUNT) {
            String commentNum = event.getCommentCount();
            if (!TextUtils.isEmpty(commentNum)) {
                if (adapter != null && detailBean != null) {
                    if (!TextUtils.isEmpty(commentNum)) {
                        detailBean.setComment_count(commentNum);
                        adapter.notifyItemChanged(detailPosition, detailBean);
                    }
                }
            }
        } else if (event.getType() == DkwConstants.CHANGE_FOLLOW_STATE) {
            //收藏
            if (adapter != null && detailBean != null) {
                // Copies the follow state sent by the detail screen into the collection flag of
                // the remembered post.
                if (event.isFollowState()) {
                    //已收藏
                    detailBean.setIs_collection("1");
                } else {
                    //已取消收藏
                    detailBean.setIs_collection("0");
                }
                adapter.notifyItemChanged(detailPosition, detailBean);
            }
        }
    }
}
