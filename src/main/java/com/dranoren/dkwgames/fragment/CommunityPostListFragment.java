/*
 * Shows a paged, pull-to-refresh list of community posts, filtered by the arguments in the
 * fragment's Bundle, and handles every action a user can take on a post row. `request()` asks
 * `CommunityPostListPresenter` for the current page, and the presenter answers through `setList`,
 * `postsCollectionResult` and `deleteResult`. `detailBean` and `detailPosition` remember the last
 * post opened, so that RxBus `PostListEvent`s sent back from other screens can patch that row. A
 * shared-preference "posts handled" flag is set after any change and makes a list refresh itself
 * when it next becomes visible. `initView` must run before `initData`, because `initData` builds
 * the adapter and sends the first request using those views.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.adapter.CenterLayoutManager;
import com.dranoren.dkwgames.adapter.CommunityPostCommonAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.event.PostListEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.CommunityPostListPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityMainMyView;
import com.dranoren.dkwgames.mvp.view.CommunityPostListView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * 帖子列表页
 */
public class CommunityPostListFragment extends BaseFragment implements CommunityPostListView{

    /**
     * The swipe-refresh spinner also serves as the loading indicator for `showLoading` and
     * `dimissLoading`.
     */
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private RadioGroup rg_sort;
    private ConstraintLayout cl_sort;
    private TextView tv_all_comments;
    /**
     * This is the back-to-top button's MotionLayout: progress 0 is the start state and 1 is the
     * end state, and the scroll listener switches between them.
     */
    private MotionLayout ml_roll_back;
    private ImageView img_roll_back;

    /**
     * Holds the current page number and drives the adapter and `srl`; its refresh and load-more
     * callback calls `request()`.
     */
    private PagingHelper pagingHelper;
    private LoadingDialog loadingDialog;
    //帖子列表适配器
    private CommunityPostCommonAdapter adapter;
    private CommunityPostListPresenter presenter;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Kept as a field so `postsCollectionResult` can dismiss it; it is replaced each time a row's
     * "more" button is tapped.
     */
    private MoreBottomDialog.Builder moreBottomDialog;
    private VideoViewListHelper videoViewListHelper;

    //帖子列表返回的帖子详情 bean
    private CommunityPostsDetailBean.DataBean detailBean;
    /**
     * Comes from "jump_page_flag"; it goes to the adapter and the request, and the value
     * "collection" decides in `changeEvent` whether an uncollected post is removed.
     */
    private String paramType = "";
    /**
     * The user whose list this is, compared with each post author's username.
     */
    private String paramUserId = "";
    /**
     * A value of "6" together with a non-empty `paramAlias` selects the game-community footer in
     * `setList`.
     */
    private String paramPostsType ="";
    /**
     * Starts from the "sort" argument, and `sortListener` later sets it to "new" or "hot".
     */
    private String paramSort ="";
    private String paramAlias ="";
    private String paramKeyword ="";
    private boolean paramIsBoutique = false ;
    /**
     * Adapter position of the post whose delete request is pending; `deleteResult` removes this
     * row.
     */
    private int deletePosition;
    /**
     * Adapter position of `detailBean` when it was opened; every `changeEvent` update targets this
     * position.
     */
    private int detailPosition;
    /**
     * Analytics parameter maps, reused by every event of their kind; each put replaces only its
     * own key.
     */
    private HashMap<String ,Object> eventClickMap = new HashMap<>();
    private HashMap<String ,Object> eventMap = new HashMap<>();

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_post_list;
    }

    @Override
    public void initView() {
        // Only looks views up; no adapter or data exists yet.
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
        rg_sort = rootView.findViewById(R.id.rg_sort);
        cl_sort = rootView.findViewById(R.id.cl_sort);
        tv_all_comments = rootView.findViewById(R.id.tv_all_comments);
        ml_roll_back = rootView.findViewById(R.id.ml_roll_back);
        img_roll_back = rootView.findViewById(R.id.img_roll_back);
        // Starting at progress 0 lets the scroll listener's `progress == 0` check fire
        // `transitionToEnd` the first time the list scrolls past item 0.
        ml_roll_back.setProgress(0);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The fragment cannot work without arguments, so it fails fast instead of sending a
        // request with empty filters.
        if (bundle == null) {
            throw new NullPointerException();
        }
        // Each read has a default of "", so the later `equals` and `isEmpty` calls never receive
        // null.
        paramType = bundle.getString("jump_page_flag","");
        paramPostsType = bundle.getString("ptype","");
        paramUserId = bundle.getString("jumpUserId","");
        paramSort = bundle.getString("sort","");
        paramAlias = bundle.getString("gameAlias","");
        paramKeyword = bundle.getString("keyword","");
        paramIsBoutique = bundle.getBoolean("boutique",false);
        // Registration lets `changeEvent` receive `PostListEvent`s; `onDestroy` unregisters it.
        RxBus.get().register(this);
        // The presenter must be attached before `request()` calls it.
        presenter = new CommunityPostListPresenter();
        presenter.attachView(this);
        initSortView();
        initRecyclerView();
        // The recycler view and `pagingHelper` must exist first, because `request()` reads the
        // page number from `pagingHelper`.
        showLoading();
        request();
    }

    private void initSortView() {
        // The sort bar is hidden unless a post type or a keyword is given; with a keyword, its
        // label becomes "search results".
        if (TextUtils.isEmpty(paramPostsType)&&TextUtils.isEmpty(paramKeyword)){
            cl_sort.setVisibility(View.GONE);
        }else {
            cl_sort.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(paramKeyword)){
                tv_all_comments.setText("搜索结果");
                tv_all_comments.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRecyclerView() {
        centerLayoutManager = new CenterLayoutManager(mContext, RecyclerView.VERTICAL, false, 1.0f);
        rv.setLayoutManager(centerLayoutManager);
        // A 15dp top padding with `clipToPadding(false)` leaves a gap above the first item while
        // letting rows scroll through that gap.
        rv.setPadding(0, SizeUtils.dp2px(15),0,0);
        rv.setClipToPadding(false);
        rv.setVerticalScrollBarEnabled(false);
        // The adapter receives the page flag and the keyword, so each row can change its look for
        // this list.
        adapter = new CommunityPostCommonAdapter(paramType);
        adapter.setKeyword(paramKeyword);
        rv.setAdapter(adapter);
        // The same `request()` serves the first page, later pages and refreshes, because it always
        // uses `pagingHelper`'s current page.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null);
        videoViewListHelper = new VideoViewListHelper(mActivity,rv);
        // `setOnScrollChangeListener` needs API 23, so on older devices the back-to-top button
        // never animates in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Testing for exactly 0 or exactly 1 starts a transition only from a settled
                    // state, so scroll events during an animation do not restart it.
                    if (centerLayoutManager.findFirstVisibleItemPosition()!=0){
                        float progress = ml_roll_back.getProgress();
                        if (progress==0){
                            ml_roll_back.transitionToEnd();
                        }
                    }else{
                        float progress = ml_roll_back.getProgress();
                        if (progress==1){
                            ml_roll_back.transitionToStart();
                        }
                    }
                }
            });
        }

        adapter.setOnItemClickListener(onItemClickListener);
        // Only these child ids reach `itemChildClickListener`; taps elsewhere on a row go to
        // `onItemClickListener`.
        adapter.addChildClickViewIds(R.id.cl_share, R.id.iv_user_icon, R.id.tv_user_name, R.id.iv_user_badge, R.id.iv_user_level,
                R.id.cl_like, R.id.iv_more, R.id.view_click, R.id.player_container);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void initViewListener() {
        rootView.findViewById(R.id.rb_newest).setOnClickListener(sortListener);
        rootView.findViewById(R.id.rb_hottest).setOnClickListener(sortListener);
        img_roll_back.setOnClickListener(this);
    }

    /**
     * Posts under review are ignored; otherwise the post and its position are stored before
     * opening the detail page, so later RxBus events know which row to update.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            CommunityPostsDetailBean.DataBean bean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            if (isPostsExamining(bean))return;
            detailBean = bean;
            detailPosition = position;
            jumpToDetail(detailBean);
        }
    };

    /**
     * The bean is fetched once by position and shared by every branch of the switch below.
     */
    private final OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        CommunityPostsDetailBean.DataBean bean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_user_name:
            case R.id.iv_user_icon:
            case R.id.iv_user_badge:
            case R.id.iv_user_level:
                //帖子作者不是当前列表所属用户时跳转到作者的个人页，否则跳转到详情
                if (!bean.getUsername().equals(paramUserId)) {
                    Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", bean.getUsername());
                    startActivity(intent);
                    // Records which profile was opened for the "community_post_click" event.
                    eventMap.put("to_own","用户点击跳转 - 社区个人页 - "+bean.getUsername());
                    UmengEventManager.getInstance().onUmengMultiEvent("community_post_click",eventMap);
                }else{
                    if (isPostsExamining(bean))return;
                    detailBean = bean;
                    detailPosition = position;
                    jumpToDetail(bean);
                }
                break;
            case R.id.cl_share:
                if (isPostsExamining(bean))return;
                //分享
                MyUtils.showPostsShareDialog(mActivity, bean,"帖子列表页");
                // Share events reuse the same map and event name as the profile clicks above.
                eventMap.put("share","用户分享 - 帖子 - "+bean.getPid());
                UmengEventManager.getInstance().onUmengMultiEvent("community_post_click",eventMap);
                break;
            case R.id.cl_like:
                if (isPostsExamining(bean))return;
                // The server result comes back through `postsCollectionResult` with type "likes".
                requestLikes(bean.getPid(), "likes");
                break;
            case R.id.iv_more:
                // Passes the pid, an empty string, whether the current user wrote the post, the
                // creator flag and the collection state; the throttled consumer below handles the
                // dialog's choices.
                moreBottomDialog = new MoreBottomDialog.Builder(mActivity, bean.getPid(), "",
                        bean.getUsername().equals(UserLoginInfo.getInstance().getUserId()),
                        bean.isCreator(),bean.getIs_collection(),
                        new MyUtils.ThrottleConsumer() {
                            @Override
                            public void accept(int viewId, Object data) {
                                switch (viewId) {
                                    case R.id.ll_delete:
                                        new MessageDialog.Builder(mContext,R.layout.dialog_common,R.layout.message_dialog)
                                                .setTitle("温馨提示")
                                                .setMessage("确定删除这条帖子吗？")
                                                .setListener(new MessageDialog.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                        showLoading();
                                                        // The spinner is cleared after 3 seconds even if no
                                                        // reply arrives; `deleteResult` also clears it when
                                                        // the reply comes.
                                                        new Handler().postDelayed(() -> dimissLoading(),3000);
                                                        presenter.communityPostsRemove(mContext, bean.getPid());
                                                        // The position is captured here, so `deleteResult`
                                                        // removes the row that was confirmed.
                                                        deletePosition = position;
                                                    }

                                                    @Override
                                                    public void onCancel(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).setConfirm("删除")
                                                .setCancel("取消").setCancelable(true).show();
                                        break;
                                     case R.id.ll_collect:
                                         if (isPostsExamining(bean))return;
                                         // The reply arrives in `postsCollectionResult` with type
                                         // "collection", which also dismisses `moreBottomDialog`.
                                         requestLikes(bean.getPid(), "collection");
                                         break;
                                }
                            }
                        });
                moreBottomDialog.show();
                break;
            case R.id.view_click:
                if (isPostsExamining(bean))return;
                detailBean = bean;
                detailPosition = position;
                jumpToDetail(bean);
                break;
            case R.id.player_container:
                // Inline video starts only when its container is tapped; `VideoViewListHelper`
                // picks the video by adapter position.
                videoViewListHelper.startPlay(position);
                break;
        }
    };

    /**
     * Any sort tap starts again from the first page and drops the end-of-list footer before
     * reloading; an unmatched id keeps the old sort but still reloads.
     */
    private final View.OnClickListener sortListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_newest:
                    paramSort = "new";
                    break;
                case R.id.rb_hottest:
                    paramSort = "hot";
                    break;
            }
            pagingHelper.resetPage();
            adapter.removeAllFooterView();
            request();
        }
    };

    /**
     * Blocks actions only on the current user's own posts whose status is "0"; posts by other
     * users are never blocked here.
     */
    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean bean) {
        if (bean.getUsername().equals(UserLoginInfo.getInstance().getUserId()) && "0".equals(bean.getStatus())) {
            //审核中
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        }
        return false;
    }

    @Override
    public void setViewClick(int viewId) {
        // `img_roll_back` was given this fragment as its click listener in `initViewListener`;
        // tapping it smooth-scrolls to position 0.
        switch (viewId) {
            case R.id.img_roll_back:
                centerLayoutManager.smoothScrollToPosition(rv,new RecyclerView.State(),0);
            break;
        }
    }

    private void jumpToDetail(CommunityPostsDetailBean.DataBean bean) {
        // The detail screen needs only the pid, so any updates come back later as RxBus events,
        // not as a result.
        String pid = bean.getPid();
        ActivityRouteUtils.gotoPostsDetailActivity(mContext,pid);
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before `initView` has found the layout.
        if (srl != null) {
            srl.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper is null until `initRecyclerView` runs, so each lifecycle hook checks it
        // first.
        if (videoViewListHelper!=null){
            videoViewListHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes video only while the fragment is the visible page, so hidden pages stay silent.
        if (videoViewListHelper!=null&&getUserVisibleHint()){
            videoViewListHelper.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before `initData`, hence the null checks. When another list has
        // handled a post (the flag is true), the first list to become visible clears its views,
        // scrolls to the top, refreshes, and resets the flag, so other lists do not refresh again.
        if (presenter != null&&pagingHelper!=null&&adapter!=null&&SharedPerferenceModul.getPostHandleStatus()&&isVisibleToUser) {
            adapter.removeEmptyView();
            adapter.removeAllFooterView();
            rv.scrollToPosition(0);
            pagingHelper.refresh(false);
            SharedPerferenceModul.savePostHandleStatus(false);
        }
        if (isVisibleToUser){
            if (videoViewListHelper!=null){
                videoViewListHelper.resume();
            }
        }else{
            if (videoViewListHelper!=null){
                videoViewListHelper.pause();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching and unregistering here stops presenter replies and bus events from reaching a
        // destroyed fragment.
        presenter.detachView();
        RxBus.get().unregister(this);
    }

    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> list) {
        // Video info is rebuilt from all adapter data, not just the new page, so positions match
        // the full list.
        if (isAdded()) {
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo4(adapter.getData()));
        }
        // An empty first page hides the back-to-top button.
        if (pagingHelper.isFirstPage()&&list.size()==0){
            ml_roll_back.setVisibility(View.GONE);
        }
        adapter.removeAllFooterView();
        // The end-of-list footer appears only on a later page with fewer than 5 posts; for
        // example, page 3 returning 4 posts shows it, while page 1 returning 3 posts does not.
        if (!pagingHelper.isFirstPage() &&list.size()<5) {
            if (paramPostsType.equals("6")&&!TextUtils.isEmpty(paramAlias)){
                adapter.setFooterView(getIntentFooterView(),0);
            }else{
                FooterViewUtil.getInstance().setView(this, rv, adapter);
            }
        }
    }

    @Override
    public void postsCollectionResult(boolean result,String msg,String pid,String type,String praise,int code) {
        if (result) {
            if (adapter==null)return;
            List<CommunityPostsDetailBean.DataBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CommunityPostsDetailBean.DataBean bean = data.get(i);
                if (pid.equals(bean.getPid())) {
                    if ("likes".equals(type)) {
                        bean.setPraise(praise);
                        bean.setIs_like("1");
                        // Passing the bean as the payload asks the adapter for a partial rebind of
                        // that row.
                        adapter.notifyItemChanged(i, bean);
                        if (getActivity() instanceof CommunityMainMyActivity){
                            ((CommunityMainMyView)getActivity()).refreshData();
                        }
                        break;
                    }else if ("collection".equals(type)) {
                        moreBottomDialog.dismiss();
                        if (code == HttpConstants.RESULT_SUCCESS_15) {
                            bean.setIs_collection("1");
                        }else{
                            bean.setIs_collection("0");
                        }
                        adapter.notifyItemChanged(i, bean);
                        break;
                    }
                }
            }
            // The flag is set even when no row matched the pid, so another visible list will still
            // refresh.
            SharedPerferenceModul.savePostHandleStatus(true);
        } else {
           ToastUtil.showToast(msg);
        }
    }

    @Override
    public void deleteResult(boolean result) {
        dimissLoading();
        if (result) {
            if (adapter==null)return;
            adapter.removeAt(deletePosition);
            // If the deleted row was the last one, reloading page 1 lets the paging helper show
            // the empty view.
            if (adapter.getData().size()<1){
                pagingHelper.refresh(false);
            }
            SharedPerferenceModul.savePostHandleStatus(true);
            ToastUtil.showToast("删除成功");
        } else {
            ToastUtil.showToast("删除失败，请刷新后重试");
        }
    }

    private View getIntentFooterView(){
        // Inflating with `rv` as parent but not attached gives correct layout params for a footer.
        View view = getLayoutInflater().inflate(R.layout.item_intent_footer_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the game community for `paramAlias` and logs which entry point the user
                // came from.
                ActivityRouteUtils.gotoCommunityGameActivity(mContext,paramAlias);
                eventClickMap.put("comparison_of_inlet_exposures","用户点击 - 社区首页列表底部“查看更多” - 进入游戏社区");
                eventClickMap.put("exposure_statistics","用户进入游戏社区 - "+paramAlias);
                UmengEventManager.getInstance().onUmengMultiEvent("community_game_jumped",eventClickMap);
            }
        });
        return view;
    }

    /**
     * 点赞或收藏帖子
     * @param pid
     * @param type
     */
    private void requestLikes(String pid, String type) {
        presenter.communityPostsCollection(mContext, type, pid);
    }

    private void request() {
        // The page number is sent as a string; the two empty arguments are fixed for this list.
        presenter.getCommunityPostList(paramUserId, paramType, pagingHelper.getPage()+"", paramSort, paramAlias,
                paramPostsType, "", "",paramKeyword,paramIsBoutique);
    }

    public void resetFragment(){
        // `check()` does not fire the radio buttons' click listener, so the sort is set here by
        // hand before rebuilding the adapter, paging and video helpers and requesting again.
        rg_sort.check(R.id.rb_newest);
        paramSort = "new";
        initRecyclerView();
        request();
    }

    @Subscribe
    public void changeEvent(PostListEvent event){
        LogUtil.d("CommunityPostListFragment changeEvent");
        if (event.getType()==DkwConstants.CHANGE_COMMENT_COUNT){ //评论帖子
            String commentCount = event.getCommentCount();
            // A new comment count is applied only if it is non-empty and a post has been opened
            // from this list.
            if (!TextUtils.isEmpty(commentCount)&&adapter!=null&&detailBean!=null&&!TextUtils.isEmpty(commentCount)){
                detailBean.setComment_count(commentCount);
                adapter.notifyItemChanged(detailPosition,detailBean);
            }
        }else if(event.getType()==DkwConstants.CHANGE_FOLLOW_STATE){ //收藏帖子
            if (adapter!=null&&detailBean!=null){
                if (event.isFollowState()){
                    detailBean.setIs_collection("1");
                    adapter.notifyItemChanged(detailPosition,detailBean);
                }else{
                    // Uncollecting a post on the current user's own collection list removes the
                    // row; anywhere else, it only clears the collected mark.
                    if (paramType.equals("collection")&&paramUserId.equals(UserLoginInfo.getInstance().getUserId())){
                        adapter.removeAt(detailPosition);
                    }else {
                        detailBean.setIs_collection("0");
                        adapter.notifyItemChanged(detailPosition, detailBean);
                    }
                }
            }
        }else if (event.getType()==DkwConstants.CHANGE_DELETE_POST){ //删除帖子
            if (adapter!=null&&detailBean!=null){
                // Mirrors `deleteResult`: removes the row, refreshes when the list is empty, and
                // sets the flag so other lists refresh.
                adapter.removeAt(detailPosition);
                ToastUtil.showToast("删除成功");
                if (adapter.getData().size()<1){
                    pagingHelper.refresh(false);
                }
                SharedPerferenceModul.savePostHandleStatus(true);
            }
        }
    }

}
