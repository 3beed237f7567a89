/*
 * Shows a paged list of community posts inside CommunityPlazaDetailActivity, filtered by the
 * fragment arguments and sorted by the sort value the host activity currently holds. initData
 * reads the arguments, attaches the presenter, registers on RxBus, builds the list and requests
 * the first page; PagingHelper then calls request() again for pull-to-refresh and load-more. The
 * presenter answers through setList, postsCollectionResult and deleteResult. Taps on cards and
 * their child views open the post detail, the author's page, sharing, likes, collecting or
 * deleting. detailBean and detailPosition remember the post last opened, so that RxBus
 * PostListEvent messages from the detail page can update that row, and the shared preference
 * post-handle flag makes the list reload the next time it becomes visible.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunityPlazaDetailActivity;
import com.dranoren.dkwgames.adapter.CenterLayoutManager;
import com.dranoren.dkwgames.adapter.CommunityPostCommonAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.event.ChangeSortEvent;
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

public class CommunityPlazaListFragment extends BaseFragment implements CommunityPostListView {

    /**
     * Request filters copied from the fragment arguments in initData; each one falls back to an
     * empty string, or to false, when its argument is absent, and every request sends all of them
     * to the presenter.
     */
    private String paramType = "";
    private String paramUserId = "";
    private String paramPostsType = "";
    /**
     * request() reads this through getParamSort, so the sort that is sent is whatever the host
     * activity holds at that moment.
     */
    private String paramSort = "";
    private String paramAlias = "";
    private String paramPostsPlaza = "";
    private String paramPlazaType = "";
    private boolean paramIsBoutique = false;

    private RecyclerView rv;
    private SwipeRefreshLayout srl;

    //分页
    private PagingHelper pagingHelper;
    //适配器
    private CommunityPostCommonAdapter adapter;
    private CommunityPostListPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Kept in a field so that postsCollectionResult can dismiss the sheet once the collect result
     * arrives.
     */
    private MoreBottomDialog.Builder moreBottomDialog;

    //最后点击的那一条帖子
    private int detailPosition;
    /**
     * Set only when a post's detail page is opened from this list, together with detailPosition;
     * changeEvent uses both to update that row.
     */
    private CommunityPostsDetailBean.DataBean detailBean;

    private VideoViewListHelper videoViewListHelper;
    private CenterLayoutManager centerLayoutManager;

    //删除帖子
    private int deletePosition;

    //埋点
    private HashMap<String, Object> eventClickMap = new HashMap<>();
    /**
     * Shared by the share and profile-click events; a key put by an earlier click stays in the map
     * and is sent again with later events.
     */
    private HashMap<String, Object> eventMap = new HashMap<>();

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_plaza_list;
    }

    @Override
    public void initView() {
        srl = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
    }

    /**
     * Casts the host activity, so this fragment only works inside CommunityPlazaDetailActivity;
     * any other host throws ClassCastException here.
     */
    private String getParamSort() {
        paramSort = ((CommunityPlazaDetailActivity) mActivity).paramSort;
        return paramSort;
    }

    @Override
    public void initData() {
        // The arguments are required: with no bundle, initData throws NullPointerException before
        // any setup takes place.
        Bundle bundle = getArguments();
        if (bundle != null) {
            paramType = bundle.getString("jump_page_flag", "");
            paramPostsType = bundle.getString("ptype", "");
            paramUserId = bundle.getString("jumpUserId", "");
            // The sort comes from the host activity and not from the bundle.
            paramSort = getParamSort();
            paramAlias = bundle.getString("gameAlias", "");
            paramPostsPlaza = bundle.getString("posts_plaza", "");
            paramPlazaType = bundle.getString("plaza_type", "");
            paramIsBoutique = bundle.getBoolean("boutique", false);
        } else {
            throw new NullPointerException();
        }

        presenter = new CommunityPostListPresenter();
        presenter.attachView(this);

        //RxBus
        RxBus.get().register(this);

        // This must run before request(), because request() reads the page number from the
        // pagingHelper created here.
        initRecyclerView();

        request();
    }


    private void initRecyclerView() {
        centerLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false, 1.0f);
        rv.setLayoutManager(centerLayoutManager);
        // Adds a 15dp top padding, and clipToPadding(false) lets cards scroll through the padded
        // area instead of being cut off at it.
        rv.setPadding(0, SizeUtils.dp2px(15), 0, 0);
        rv.setClipToPadding(false);//显示padding
        rv.setVerticalScrollBarEnabled(false);
        adapter = new CommunityPostCommonAdapter(paramType);
        rv.setAdapter(adapter);
        // PagingHelper calls request() for every refresh and load-more; request() then asks the
        // helper for the current page number.
        pagingHelper = new PagingHelper(mContext, adapter, srl, pageInfo ->
                request(), null);
        videoViewListHelper = new VideoViewListHelper(mActivity, rv);
        //添加Item点击事件
        adapter.setOnItemClickListener(onItemClickListener);
        // 如果有其他多余的点击添加这个方法就是
        //添加child点击事件
        adapter.addChildClickViewIds(R.id.cl_share
                , R.id.iv_portrait_frame
                , R.id.tv_user_name
                , R.id.iv_user_badge
                , R.id.iv_user_level
                , R.id.cl_like
                , R.id.iv_more
                , R.id.view_click
                , R.id.player_container);
        //通过方法去接收ChildView点击
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void setViewClick(int id) {

    }

    /**
     * 点击整个卡片区域跳转帖子详情
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                @NonNull View view,
                                int position) {
            // The user's own posts that are still under review are blocked. Other posts are
            // remembered as the last opened row before the detail page is launched.
            CommunityPostsDetailBean.DataBean bean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            if (isPostsExamining(bean)) {
                return;
            }
            detailBean = bean;
            detailPosition = position;
            jumpToDetail(detailBean);
        }
    };

    /**
     * 点击Item的子项时调用
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        // The item is cast once and then shared by every child-click case below.
        CommunityPostsDetailBean.DataBean bean = ((CommunityPostsDetailBean.DataBean) adapter.getItem(position));
        switch (view.getId()) {
            /**
             * 点赞
             */
            case R.id.cl_like:
                if (isPostsExamining(bean)) {
                    return;
                }
                // The result comes back in postsCollectionResult with the type "likes".
                requestLikes(bean.getPid(), "likes");
                break;
            /**
             * 分享
             */
            case R.id.cl_share:
                if (isPostsExamining(bean)) {
                    return;
                }
                MyUtils.showPostsShareDialog(mActivity, bean, "帖子列表页");
                eventMap.put("share", "用户分享 - 帖子 - " + bean.getPid());
                UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                break;
            /**
             * 点击更多
             */
            case R.id.iv_more:
                // The third argument tells the sheet whether the logged-in user owns the post,
                // worked out by comparing the post's username with the logged-in user id.
                moreBottomDialog = new MoreBottomDialog.Builder(mActivity, bean.getPid(), "",
                        bean.getUsername().equals(UserLoginInfo.getInstance().getUserId()), bean.isCreator(),
                        bean.getIs_collection(), new MyUtils.ThrottleConsumer() {
                    @Override
                    public void accept(int actionFlag, @Nullable Object objParam) {
                        // actionFlag is the id of the row tapped in the sheet; only delete and
                        // collect are handled.
                        switch (actionFlag) {
                            /*
                             * 删除
                             */
                            case R.id.ll_delete:
                                new MessageDialog.Builder(mContext, R.layout.dialog_common, R.layout.message_dialog)
                                        .setTitle("温馨提示")
                                        .setMessage("确定删除这条帖子吗？")
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                dialog.dismiss();
                                                // The loading dialog is dismissed by a 3-second
                                                // timer and also by deleteResult, whichever comes
                                                // first.
                                                showLoading();
                                                new Handler().postDelayed(CommunityPlazaListFragment.this::dimissLoading, 3 * 1000);
                                                presenter.communityPostsRemove(mContext, bean.getPid());
                                                // Stored so that deleteResult knows which row to
                                                // remove when the presenter answers.
                                                deletePosition = position;
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setConfirm("删除")
                                        .setCancel("取消")
                                        .setCancelable(true)
                                        .show();
                                break;
                            /**
                             * 点击收藏/取消收藏
                             */
                            case R.id.ll_collect:
                                // Unlike delete, collecting is refused for the user's own posts
                                // that are still under review.
                                if (isPostsExamining(bean)) {
                                    return;
                                }
                                requestLikes(bean.getPid(), "collection");
                                break;
                        }
                    }
                });
                moreBottomDialog.show();
                break;
            /**
             * 点击用户信息
             */
            case R.id.tv_user_name:
            case R.id.iv_user_badge:
            case R.id.iv_user_level:
            case R.id.iv_portrait_frame:
                // When the post's author is the same user this list is filtered by, tapping the
                // author opens the post itself instead of that user's page.
                if (bean.getUsername().equals(paramUserId)) {
                    if (isPostsExamining(bean)) {
                        return;
                    }
                    detailBean = bean;
                    detailPosition = position;
                    jumpToDetail(bean);
                } else {
                    ActivityRouteUtils.gotoCommunityMainMyActivity(mContext, bean.getUsername());
                    eventMap.put("to_own", "用户点击跳转 - 社区个人页 - " + bean.getUsername());
                    UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                }
                break;
            /**
             * 点击播放器
             */
            case R.id.player_container:
                // Playback is handed to the video helper for this adapter position.
                videoViewListHelper.startPlay(position);
                break;
            /**
             * 点击进入按钮
             */
            case R.id.view_click:
                if (isPostsExamining(bean)) {
                    return;
                }
                detailBean = bean;
                detailPosition = position;
                jumpToDetail(bean);
                break;
        }
    };

    /**
     * 是否是审核中的帖子
     */
    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean dataBean) {
        // Only posts whose username equals the logged-in user id and whose status is "0" are
        // blocked, with a toast; for anyone else's post this returns false.
        if (dataBean.getUsername().equals(UserLoginInfo.getInstance().getUserId())) {
            if ("0".equals(dataBean.getStatus())) {
                ToastUtil.showToast("审核中，暂不可操作");
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转详情
     */
    private void jumpToDetail(CommunityPostsDetailBean.DataBean dataBean) {
        String postsId = dataBean.getPid();
        // Only the post id is passed on, so the detail page loads its own copy of the post.
        ActivityRouteUtils.gotoPostsDetailActivity(mContext, postsId);
    }

    @Override
    public void showLoading() {
        // Created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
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
    public void onPause() {
        super.onPause();
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when this page is the one being shown, so fragments in the pager
        // that are off screen stay paused.
        if (videoViewListHelper != null && getUserVisibleHint()) {
            videoViewListHelper.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before initData has created these objects, so the
        // reload is skipped until they exist.
        if (presenter != null
                && pagingHelper != null
                && adapter != null) {
            // The flag is set after a like, collect or delete. On becoming visible, the list
            // clears its empty and footer views, scrolls to the top and reloads the first page,
            // then clears the flag so that the reload happens only once.
            if (SharedPerferenceModul.getPostHandleStatus()) {
                if (isVisibleToUser) {
                    adapter.removeEmptyView();
                    adapter.removeAllFooterView();
                    rv.scrollToPosition(0);
                    pagingHelper.refresh(false);
                    SharedPerferenceModul.savePostHandleStatus(false);
                }
            }
        }
        if (videoViewListHelper != null) {
            if (isVisibleToUser) {
                videoViewListHelper.resume();
            } else {
                videoViewListHelper.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        //RxBus
        RxBus.get().unregister(this);
    }

    /**
     * Presenter回调获取数据
     */
    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> list) {
        // The list is loaded only while the fragment is attached; the video helper is then given
        // the videos found in the full adapter data, not just in the new page.
        if (isAdded()) {
            pagingHelper.adapterLoadData(list, R.layout.default_no_data);
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo4(adapter.getData()));
        }
        adapter.removeAllFooterView();
        // On any page after the first, fewer than 5 items counts as the end of the list. For
        // example, page 2 returning 3 items adds a footer: the game-community link when ptype is
        // "6" and an alias is set, otherwise the shared footer.
        if (!pagingHelper.isFirstPage()) {
            if (list.size() < 5) {
                if (paramPostsType.equals("6")
                        && !TextUtils.isEmpty(paramAlias)) {
                    adapter.setFooterView(getIntentFooterView(), 0);
                } else {
                    FooterViewUtil.getInstance().setView(this, rv, adapter);
                }
            }
        }
    }

    /**
     * 点赞/取消收藏返回
     */
    @Override
    public void postsCollectionResult(boolean succ, String msg, String postsId, String likesType, String praise, int status) {
        if (succ) {
            if (adapter == null) {
                return;
            }
            //refresh
            List<CommunityPostsDetailBean.DataBean> list = adapter.getData();
            // Finds the changed post by id and stops at the first match; if no row matches,
            // nothing in the list changes but the flag is still set.
            for (int i = 0, tmpSize = list.size(); i < tmpSize; i++) {
                CommunityPostsDetailBean.DataBean dataBean = list.get(i);
                if (postsId.equals(dataBean.getPid())) {
                    // A successful like always marks the post as liked and takes the praise count
                    // from the server.
                    if ("likes".equals(likesType)) {
                        dataBean.setPraise(praise);
                        dataBean.setIs_like("1");
                        adapter.notifyItemChanged(i, dataBean);

                        // Only when the host is CommunityMainMyActivity is it asked to refresh its
                        // own data.
                        if (getActivity() instanceof CommunityMainMyActivity) {
                            ((CommunityMainMyView) getActivity()).refreshData();
                        }
                        break;
                    } else if ("collection".equals(likesType)) {
                        // Assumes the more-sheet was opened, which is where collect requests
                        // start.
                        moreBottomDialog.dismiss();
                        // A status equal to RESULT_SUCCESS_15 means the post is now collected; any
                        // other successful status means it was uncollected.
                        if (status == HttpConstants.RESULT_SUCCESS_15) {
                            dataBean.setIs_collection("1");
                        } else {
                            dataBean.setIs_collection("0");
                        }
                        adapter.notifyItemChanged(i, dataBean);
                        break;
                    }
                }
            }
            SharedPerferenceModul.savePostHandleStatus(true);
        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * 删除帖子
     */
    @Override
    public void deleteResult(boolean succ) {
        // Dismissing is harmless even if the 3-second timer has already closed the dialog.
        dimissLoading();
        if (succ) {
            if (adapter == null) {
                return;
            }
            // Removes the row recorded when the delete was confirmed; if the list is now empty,
            // the first page is reloaded so that more posts or the empty view appear.
            adapter.removeAt(deletePosition);
            if (adapter.getData().size() < 1) {
                pagingHelper.refresh(false);
            }
            SharedPerferenceModul.savePostHandleStatus(true);
            ToastUtil.showToast("删除成功");
        } else {
            ToastUtil.showToast("删除失败，请刷新后重试");
        }
    }

    /**
     * 引导更多游戏
     */
    private View getIntentFooterView() {
        // A new view is inflated each time; rv is given only for layout params and the view is not
        // attached to it.
        View mIntentFooterView = getLayoutInflater().inflate(R.layout.item_intent_footer_view, rv, false);
        mIntentFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouteUtils.gotoCommunityGameActivity(mContext, paramAlias);

                // Both keys are overwritten on each click, so only the latest alias is reported.
                eventClickMap.put("comparison_of_inlet_exposures", "用户点击 - 社区首页列表底部“查看更多” - 进入游戏社区");
                eventClickMap.put("exposure_statistics", "用户进入游戏社区 - " + paramAlias);
                UmengEventManager.getInstance().onUmengMultiEvent("community_game_jumped", eventClickMap);
            }
        });
        return mIntentFooterView;
    }

    /**
     * 点赞/收藏请求
     */
    private void requestLikes(String postsId, String type) {
        // type is "likes" or "collection"; the answer comes back through postsCollectionResult.
        presenter.communityPostsCollection(mContext, type, postsId);
    }

    private void request() {
        // The page number is sent as a string and the sort is fetched again from the host
        // activity.
        presenter.getCommunityPostList(paramUserId, paramType, pagingHelper.getPage() + "", getParamSort(), paramAlias, paramPostsType, paramPostsPlaza, paramPlazaType, "", paramIsBoutique);
    }

    @Subscribe
    public void changeSort(ChangeSortEvent event) {
        // Only sort changes tagged as coming from the plaza detail page are handled, and only
        // after the list has been built.
        if (null != pagingHelper && null != adapter && "来自广场详情".equals(event.getPageFlag())) {
            resetFragment(event.getSortType());
        }
    }

    public void resetFragment(String type) {
        // resetPage rewinds to the first page before the new request. request() then reloads the
        // sort from the activity through getParamSort.
        paramSort = type;
        pagingHelper.resetPage();
        request();
    }

    /**
     * 评论、收藏、删除 更新
     */
    @Subscribe
    public void changeEvent(PostListEvent event) {
        LogUtil.d("CommunityPostListFragment changeEvent");
        // A new comment count is applied to the last opened post only.
        if (event.getType() == DkwConstants.CHANGE_COMMENT_COUNT) {
            String count = event.getCommentCount();
            if (!TextUtils.isEmpty(count)) {
                if (null != adapter && null != detailBean && !TextUtils.isEmpty(count)) {
                    detailBean.setComment_count(count);
                    adapter.notifyItemChanged(detailPosition, detailBean);
                }
            }
        } else if (event.getType() == DkwConstants.CHANGE_FOLLOW_STATE) {
            // detailBean and detailPosition are only set when a post's detail page is opened.
            // Without one of these, type 2 and type 3 events are ignored.
            if (null != adapter && null != detailBean) {
                if (event.isFollowState()) {
                    detailBean.setIs_collection("1");
                    adapter.notifyItemChanged(detailPosition, detailBean);
                } else {
                    //如果是自己收藏的页面，则取消收藏时直接删除列表
                    if (paramType.equals("collection")
                            && paramUserId.equals(UserLoginInfo.getInstance().getUserId())) {
                        adapter.removeAt(detailPosition);
                    } else {
                        detailBean.setIs_collection("0");
                        adapter.notifyItemChanged(detailPosition, detailBean);
                    }
                }
            }
        } else if (event.getType() == DkwConstants.CHANGE_DELETE_POST) {
            // Deleting from the detail page removes the last opened row and reloads the list if it
            // becomes empty, just as deleteResult does.
            if (null == adapter || null == detailBean) {
                return;
            }
            adapter.removeAt(detailPosition);
            ToastUtil.showToast("删除成功");
            if (adapter.getData().size() < 1) {
                pagingHelper.refresh(false);
            }
            SharedPerferenceModul.savePostHandleStatus(true);
        }
    }
}
