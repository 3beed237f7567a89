/*
 * Shows a paged list of recommended community posts for the section passed as "jump_page_flag".
 * CommunityPostListPresenter loads the pages and answers through setList, postsCollectionResult
 * and deleteResult. Taps on a row or its child views open post, user, plaza or game pages, play
 * inline video, or send like, collect and delete requests whose results patch the matching row in
 * place. The last post opened from the list is kept in detailBean and detailPosition, so RxBus
 * PostListEvents can later update or remove that row. A shared-preference "post handled" flag is
 * set after each successful change, and it makes the list reload from the top the next time it
 * becomes visible.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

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
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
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

public class CommunityRecommendPostsFragment extends BaseLazyFragment implements CommunityPostListView {

    /**
     * Section key sent with every list request; it stays empty unless initData reads it from the
     * arguments.
     */
    private String paramPosition = "";
    private PagingHelper pagingHelper;
    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private LoadingDialog loadingDialog;
    private CommunityPostListPresenter presenter;
    private CommunityPostCommonAdapter adapter;
    /**
     * Post last opened from the list. changeEvent edits this object and the row at detailPosition,
     * so both must be set together.
     */
    private CommunityPostsDetailBean.DataBean detailBean;
    /**
     * Kept in a field so postsCollectionResult can dismiss the sheet once a collect result
     * arrives.
     */
    private MoreBottomDialog.Builder moreBottomDialog;
    private HashMap<String, Object> eventClickMap = new HashMap<>();

    /**
     * Shared parameter map for the analytics events sent on author and share taps.
     */
    private HashMap<String, Object> eventMap = new HashMap<>();

    /**
     * Row index of the post whose deletion is pending; deleteResult removes this row.
     */
    private int deletePosition;
    private int detailPosition;
    private VideoViewListHelper videoViewListHelper;
    private CenterLayoutManager centerLayoutManager;

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_plaza_list;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (null == arguments) {
            // Fails at once, because the fragment needs its arguments bundle to know which section
            // to load.
            throw new NullPointerException();
        }
        paramPosition = arguments.getString("jump_page_flag", "");

        presenter = new CommunityPostListPresenter();
        presenter.attachView(this);
        // Paired with unregister in onDestroy; without this registration changeEvent and
        // pauseVideoCallback never fire.
        RxBus.get().register(this);

        // Must run before request(), because request reads the page number from the pagingHelper
        // created here.
        initRecyclerView();
        request();
    }

    private void initRecyclerView() {
        centerLayoutManager = new CenterLayoutManager(mContext, CenterLayoutManager.VERTICAL, false, 1f);
        rv.setLayoutManager(centerLayoutManager);
        rv.setPadding(0, SizeUtils.dp2px(15), 0, 0);
        rv.setClipToPadding(false);
        rv.setVerticalScrollBarEnabled(false);
        adapter = new CommunityPostCommonAdapter("index");
        rv.setAdapter(adapter);
        // The paging helper calls request() for refresh and load-more, and request sends the
        // helper's current page, so paging state lives only in the helper.
        pagingHelper = new PagingHelper(mContext, adapter, srl, pageInfo -> request(), null);

        // Plays clips inside rv rows; setList gives it the video info of the loaded posts.
        videoViewListHelper = new VideoViewListHelper(mActivity, rv);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.addChildClickViewIds(R.id.cl_share, R.id.iv_user_icon,
                R.id.tv_user_name, R.id.iv_user_badge, R.id.iv_user_level, R.id.cl_like,
                R.id.iv_more, R.id.cv_plaza, R.id.player_container, R.id.view_click, R.id.player_container);
        adapter.setOnItemChildClickListener(itemChildClickListener);

    }

    /**
     * A row tap opens the post detail page unless the post is the user's own and still under
     * review. The post and its index are remembered for later RxBus updates.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            CommunityPostsDetailBean.DataBean dataBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            if (isPostsExamining(dataBean)) {
                return;
            }
            detailBean = dataBean;
            detailPosition = position;
            jumpToDetail(dataBean);
        }
    };

    /**
     * Handles taps on the child views registered in initRecyclerView. Like, collect, share and
     * view_click are blocked by isPostsExamining, while author, plaza and video taps are not.
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        CommunityPostsDetailBean.DataBean dataBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_user_name:
            case R.id.iv_user_badge:
            case R.id.iv_user_icon:
            case R.id.iv_user_level:
                // Author views open that author's community page, passing the username as the user
                // id.
                Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                intent.putExtra("jumpUserId", dataBean.getUsername());
                startActivity(intent);
                eventMap.put("to_own", "用户点击跳转 - 社区个人页 - " + dataBean.getUsername());
                UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                break;
            case R.id.iv_more:
                // The bottom sheet is told whether the viewer is the author, whether the post is
                // the creator's, and whether it is already collected; its callback handles collect
                // and delete.
                moreBottomDialog = new MoreBottomDialog.Builder(mActivity, dataBean.getPid(), "",
                        dataBean.getUsername().equals(UserLoginInfo.getInstance().getUserId()), dataBean.isCreator(),
                        dataBean.getIs_collection(),
                        new MyUtils.ThrottleConsumer() {
                            @Override
                            public void accept(int id, Object o) {
                                switch (id) {
                                    case R.id.ll_collect:
                                        if (isPostsExamining(dataBean)) {
                                            return;
                                        }
                                        requestLikes(dataBean.getPid(), "collection");
                                        break;
                                    case R.id.ll_delete:
                                        new MessageDialog.Builder(mContext, R.layout.dialog_common,
                                                R.layout.message_dialog)
                                                .setTitle("温馨提示")
                                                .setMessage("确定删除这条帖子吗？")
                                                .setListener(new MessageDialog.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                        showLoading();
                                                        // Closes the loading dialog after 3 seconds even if
                                                        // no delete result has arrived; deleteResult also
                                                        // closes it.
                                                        new Handler().postDelayed(() -> dimissLoading(), 3000);
                                                        presenter.communityPostsRemove(mContext, dataBean.getPid());
                                                        // Remembered so deleteResult knows which row to
                                                        // drop.
                                                        deletePosition = position;
                                                    }

                                                    @Override
                                                    public void onCancel(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).setConfirm("删除").setCancel("取消")
                                                .setCancelable(true)
                                                .show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                moreBottomDialog.show();
                break;
            case R.id.cl_like:
                if (isPostsExamining(dataBean)) {
                    return;
                }
                requestLikes(dataBean.getPid(), "likes");
                break;
            case R.id.cl_share:
                if (isPostsExamining(dataBean)) {
                    return;
                }
                MyUtils.showPostsShareDialog(mActivity, dataBean, "帖子列表页");
                eventMap.put("share", "用户分享 - 帖子 - " + dataBean.getPid());
                UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                break;
            case R.id.cv_plaza:
                // A plaza_type of "0" opens the plaza detail page; any other value opens the game
                // community page. Both are keyed by plaza_id.
                if ("0".equals(dataBean.getPlaza_type())) {
                    ActivityRouteUtils.gotoCommunityPlazaDetailActivity(mContext, dataBean.getPlaza_id());
                } else {
                    ActivityRouteUtils.gotoCommunityGameActivity(mContext, dataBean.getPlaza_id());
                }
                break;
            case R.id.player_container:
                // Starts inline playback of the clip in this row.
                videoViewListHelper.startPlay(position);
                break;
            case R.id.view_click:
                if (isPostsExamining(dataBean)) {
                    return;
                }
                detailBean = dataBean;
                detailPosition = position;
                jumpToDetail(dataBean);
                break;
            default:
                break;
        }
    };

    /**
     * Returns true, with a toast, only when the post is the current user's own and its status is
     * "0"; other users' posts with status "0" pass. Example: the user's own post with status "1"
     * returns false.
     */
    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean dataBean) {
        if (dataBean.getUsername().equals(UserLoginInfo.getInstance().getUserId())
                && "0".equals(dataBean.getStatus())) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        }

        return false;
    }

    private void jumpToDetail(CommunityPostsDetailBean.DataBean dataBean) {
        String pid = dataBean.getPid();
        ActivityRouteUtils.gotoPostsDetailActivity(mContext, pid);
    }

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initViewListener() {
    }

    @Override
    public void setViewClick(int viewId) {
    }

    /**
     * Fields can still be null before initData has run, hence the null checks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != presenter && null != pagingHelper && null != adapter) {
            // When a change set the handled flag, the empty view and footers are removed, the list
            // scrolls to the top and page one reloads. The flag is then reset, so this happens
            // once per change.
            if (SharedPerferenceModul.getPostHandleStatus() && isVisibleToUser) {
                adapter.removeEmptyView();
                adapter.removeAllFooterView();
                rv.scrollToPosition(0);
                pagingHelper.refresh(false);
                SharedPerferenceModul.savePostHandleStatus(false);
            }
        }

        // Video playback follows visibility: it resumes when the fragment is shown and pauses when
        // it is hidden.
        if (isVisibleToUser) {
            if (null != videoViewListHelper) {
                videoViewListHelper.resume();
            }
        } else {
            if (null != videoViewListHelper) {
                videoViewListHelper.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != videoViewListHelper) {
            videoViewListHelper.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView and register in initData.
        presenter.detachView();
        RxBus.get().unregister(this);
    }

    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> data) {
        // Data is fed only while the fragment is attached. Video info is rebuilt from the whole
        // adapter list, not just the new page.
        if (isAdded()) {
            pagingHelper.adapterLoadData(data, R.layout.default_no_data);
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo4(adapter.getData()));
        }

        adapter.removeAllFooterView();
        // The footer is added only on later pages that return fewer than 5 posts. Example: page 2
        // with 3 posts gets the footer; page 1 with 3 posts does not.
        if (!pagingHelper.isFirstPage() && data.size() < 5) {
            FooterViewUtil.getInstance().setView(this, rv, adapter);
        }
    }

    @Override
    public void postsCollectionResult(boolean isSuccess, String msg, String pid, String requestTag, String count, int status) {

        if (isSuccess) {
            if (null == adapter) {
                return;
            }
            List<CommunityPostsDetailBean.DataBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                CommunityPostsDetailBean.DataBean dataBean = list.get(i);
                if (pid.equals(dataBean.getPid())) {
                    if ("likes".equals(requestTag)) {
                        // For a like result, the praise count comes from the server and the post
                        // is marked liked; a CommunityMainMyActivity host is also asked to
                        // refresh.
                        dataBean.setPraise(count);
                        dataBean.setIs_like("1");

                        adapter.notifyItemChanged(i, dataBean);
                        if (getActivity() instanceof CommunityMainMyActivity) {
                            ((CommunityMainMyView) getActivity()).refreshData();
                        }
                        break;
                    } else if ("collection".equals(requestTag)) {
                        moreBottomDialog.dismiss();
                        // For a collect result, status RESULT_SUCCESS_15 marks the post collected
                        // and any other status marks it not collected, so one request toggles both
                        // ways.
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

    @Override
    public void deleteResult(boolean isSuccess) {
        dimissLoading();
        if (isSuccess) {
            if (null == adapter) {
                return;
            }
            // Removes the row recorded when the delete was confirmed. If that empties the list,
            // page one is reloaded.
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

    private void requestLikes(String pid, String type) {
        presenter.communityPostsCollection(mContext, type, pid);
    }

    @Override
    protected void loadData() {
        request();
    }

    /**
     * The page number is sent as a string, and paramPosition limits the list to this fragment's
     * section.
     */
    private void request() {
        presenter.getCommunityRecommendPostList(pagingHelper.getPage() + "", paramPosition);
    }

    /**
     * Resets the helper's page, scrolls to the top and reloads.
     */
    public void resetFragment(String paramPosition) {
        pagingHelper.resetPage();
        rv.scrollToPosition(0);
        request();
    }

    /**
     * Each branch acts on detailBean and detailPosition, so nothing happens unless a post was
     * opened from this list.
     */
    @Subscribe
    public void changeEvent(PostListEvent postListEvent) {
        LogUtil.d("CommunityPostListFragment changeEvent");

        // A new comment count replaces the stored one; empty counts are ignored.
        if (postListEvent.getType() == DkwConstants.CHANGE_COMMENT_COUNT) {
            String commentCount = postListEvent.getCommentCount();
            if (!TextUtils.isEmpty(commentCount) && null != adapter && null != detailBean) {
                if (!TextUtils.isEmpty(commentCount)) {
                    detailBean.setComment_count(commentCount);
                    adapter.notifyItemChanged(detailPosition, detailBean);
                }
            }
        } else if (postListEvent.getType() == DkwConstants.CHANGE_FOLLOW_STATE) {
            // The follow state is stored as is_collection "1" or "0" on the remembered post.
            if (null != adapter && null != detailBean) {
                boolean followState = postListEvent.isFollowState();
                if (followState) {
                    detailBean.setIs_collection("1");
                    adapter.notifyItemChanged(detailPosition, detailBean);
                } else {
                    detailBean.setIs_collection("0");
                    adapter.notifyItemChanged(detailPosition, detailBean);
                }
            }
        } else if (postListEvent.getType() == DkwConstants.CHANGE_DELETE_POST) {
            // A deletion removes the remembered row, reloads page one if the list becomes empty,
            // and sets the handled flag.
            if (null != adapter && null != detailBean) {
                adapter.removeAt(detailPosition);
                ToastUtil.showToast("删除成功");
                if (adapter.getData().size() < 1) {
                    pagingHelper.refresh(false);
                }
                SharedPerferenceModul.savePostHandleStatus(true);
            }
        }
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent preNvPosition) {
        // Pauses only when the event names the community navigation tab.
        if (preNvPosition.getPreNvPosition() == DkwConstants.NAVI_COMMUNITY) {
            LogUtil.d("CommunityMainPostsListFragment pauseVideoCallback");
            if (null != videoViewListHelper) {
                videoViewListHelper.pause();
            }
        }
    }
}
