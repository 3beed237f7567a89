/*
 * Shows a paged, pull-to-refresh list of community posts, filtered by values read from the
 * fragment arguments: page flag, post type, user id, sort and game alias. initData reads those
 * arguments, registers on the event bus, attaches the presenter and builds the list, then
 * request() asks the presenter for the page that PagingHelper currently holds. Results come back
 * through setList, postsCollectionResult and deleteResult. Taps on rows open the detail page, a
 * user's page, sharing or a more-actions sheet, or send like, collect and delete requests. The row
 * last opened is kept in detailBean and detailPosition so that bus events from the detail page can
 * patch that row.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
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
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PostListFragment extends BaseFragment implements CommunityPostListView {
    /**
     * Query parameters start as empty strings, and initData replaces them with "" for any missing
     * key, so calls such as paramPostsType.equals("6") never run on null.
     */
    private String paramType = "";
    private String paramUserId = "";
    private String paramPostsType = "";
    private String paramSort = "";
    private String paramAlias = "";
    private LoadingDialog loadingDialog;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private CommunityPostCommonAdapter adapter;
    private RadioGroup rg_sort;
    private ConstraintLayout cl_sort;
    private ImageView img_roll_back;
    private MotionLayout ml_roll_back;
    /**
     * Row last opened from this list, with its adapter position; changeEvent edits this object and
     * refreshes that position, so both are always set together before jumping to detail.
     */
    private CommunityPostsDetailBean.DataBean detailBean;
    private int detailPosition;
    /**
     * Builder of the most recently opened more-actions sheet; postsCollectionResult dismisses it
     * when a collect result arrives.
     */
    private MoreBottomDialog.Builder moreBottomDialog;
    /**
     * Both maps are reused across clicks and keys are never removed, so each analytics event sent
     * also carries keys put by earlier clicks.
     */
    private HashMap<String, Object> eventClickMap = new HashMap<>();
    private HashMap<String, Object> eventMap = new HashMap<>();
    /**
     * Holds the current page number and drives loading and refresh; request() reads its page, so
     * it must exist before the first request.
     */
    private PagingHelper pagingHelper;

    CommunityPostListPresenter presenter;

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
        rg_sort = rootView.findViewById(R.id.rg_sort);
        cl_sort = rootView.findViewById(R.id.cl_sort);
        ml_roll_back = rootView.findViewById(R.id.ml_roll_back);
        img_roll_back = rootView.findViewById(R.id.img_roll_back);
        // Progress 0 is the start state of the roll-back animation; the scroll listener only
        // starts a transition when progress is exactly 0 or 1.
        ml_roll_back.setProgress(0);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Arguments are required, so a fragment created without a bundle fails here instead of
        // loading with default parameters.
        Objects.requireNonNull(bundle);
        paramType = bundle.getString("jump_page_flag", "");
        paramPostsType = bundle.getString("ptype", "");
        paramUserId = bundle.getString("jumpUserId", "");
        paramSort = bundle.getString("sort", "");
        paramAlias = bundle.getString("gameAlias", "");
        // Registration lets changeEvent receive PostListEvent posts; onDestroy undoes it.
        RxBus.get().register(this);
        presenter = new CommunityPostListPresenter();
        presenter.attachView(this);
        // Order matters: the adapter and PagingHelper must be built before request() reads
        // pagingHelper.getPage().
        initSortView();
        initRecyclerView();
        request();
    }

    private void initSortView() {
        // The sort bar only shows when a post type was passed; an empty "ptype" argument hides it.
        if (TextUtils.isEmpty(paramPostsType)) {
            cl_sort.setVisibility(View.GONE);
        } else {
            cl_sort.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        // A 15dp top padding with clipToPadding off starts the first row 15dp down while rows can
        // still scroll through the padded area.
        rv.setPadding(0, SizeUtils.dp2px(15), 0, 0);
        rv.setClipToPadding(false);
        rv.setVerticalScrollBarEnabled(false);
        adapter = new CommunityPostCommonAdapter(paramType);
        rv.setAdapter(adapter);
        // The load callback simply calls request(), which uses whatever page PagingHelper holds at
        // that moment.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null);
        // View.setOnScrollChangeListener exists only from API 23, so on older versions the
        // roll-back button is never animated by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // When row 0 is the first visible row the button animates back to its start;
                    // at any other first row it animates to its end. Checking for exactly 0 or 1
                    // keeps a transition already under way from being restarted on every scroll
                    // step.
                    if (firstPosition == 0) {
                        if (ml_roll_back.getProgress() == 1) {
                            ml_roll_back.transitionToStart();
                        }
                    } else {
                        if (ml_roll_back.getProgress() == 0) {
                            ml_roll_back.transitionToEnd();
                        }
                    }
                }
            });
        }

        adapter.setOnItemClickListener(onItemClickListener);
        // Only these child ids deliver child clicks; view_click behaves like a plain row tap.
        adapter.addChildClickViewIds(R.id.cl_share, R.id.cl_share_copy, R.id.iv_portrait_frame, R.id.tv_user_name,
                R.id.iv_user_badge, R.id.iv_user_level, R.id.cl_like, R.id.iv_more, R.id.view_click);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.view_click:
                        // The logged-in user's own posts that are still under review stop here
                        // with a toast instead of opening.
                        if (isPostsExamining(item)) {
                            return;
                        }
                        detailBean = item;
                        detailPosition = position;
                        jumpToDetail(item);
                        break;
                    case R.id.cl_share:
                    case R.id.cl_share_copy:
                        //用户分享
                        if (isPostsExamining(item)) {
                            return;
                        }
                        MyUtils.showPostsShareDialog(mActivity, item, "帖子列表页");
                        eventMap.put("share", "用户分享 - 帖子 - " + item.getPid());
                        UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                        break;
                    case R.id.iv_portrait_frame:
                    case R.id.iv_user_badge:
                    case R.id.iv_user_level:
                    case R.id.tv_user_name:
                        //用户点击跳转 - 社区个人页
                        if (!item.getUsername().equals(paramUserId)) {
                            Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                            intent.putExtra("jumpUserId", item.getUsername());
                            startActivity(intent);
                            eventMap.put("to_own", "用户点击跳转 - 社区个人页 - " + item.getUsername());
                            UmengEventManager.getInstance().onUmengMultiEvent("community_post_click", eventMap);
                        } else {
                            if (isPostsExamining(item)) {
                                return;
                            }
                            detailBean = item;
                            detailPosition = position;
                            jumpToDetail(item);
                        }
                        break;
                    case R.id.iv_more:
                        //更多 -点击
                        (moreBottomDialog = new MoreBottomDialog.Builder(mActivity, item.getPid(), "", item.getUsername()
                                .equals(UserLoginInfo.getInstance().getUserId()), item.isCreator(), item.getIs_collection(),
                                new MyUtils.ThrottleConsumer() {
                                    @Override
                                    public void accept(int id, Object obj) {
                                        switch (id) {
                                            case R.id.ll_collect:
                                                if (isPostsExamining(item)) {
                                                    return;
                                                }
                                                requestLikes(item.getPid(), "collection");
                                                break;
                                            case R.id.ll_delete:
                                                new MessageDialog.Builder(mContext, R.layout.dialog_common, R.layout.message_dialog)
                                                        .setTitle("温馨提示")
                                                        .setMessage("确定删除这条帖子吗？")
                                                        .setListener(new MessageDialog.OnListener() {
                                                            @Override
                                                            public void onConfirm(BaseDialog dialog) {
                                                                dialog.dismiss();
                                                                showLoading();
                                                                // The loading dialog is closed after 3 seconds even
                                                                // if no delete result has come; deleteResult closes
                                                                // it as well.
                                                                new Handler().postDelayed(() -> dimissLoading(), 3000);
                                                                presenter.communityPostsRemove(mContext,
                                                                        item.getPid());
                                                                // deleteResult removes the row at this position, so
                                                                // the last confirmed delete decides which row is
                                                                // taken out.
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
                                        }
                                    }
                                })).show();
                        break;
                    case R.id.cl_like:
                        if (isPostsExamining(item)) {
                            return;
                        }
                        requestLikes(item.getPid(), "likes");
                        break;
                }
            }
        });
    }

    @Override
    public void initViewListener() {
        rootView.findViewById(R.id.rb_newest).setOnClickListener(sortListener);
        rootView.findViewById(R.id.rb_hottest).setOnClickListener(sortListener);
        img_roll_back.setOnClickListener(this);
    }

    /**
     * Returns true and shows a toast only when the post belongs to the logged-in user and its
     * status is "0"; other users' posts are never blocked, whatever their status.
     */
    final boolean isPostsExamining(CommunityPostsDetailBean.DataBean item) {
        if (item.getUsername().equals(UserLoginInfo.getInstance().getUserId()) && "0".equals(item.getStatus())) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        }
        return false;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_roll_back:
                // After the smooth scroll reaches row 0, the scroll listener animates the
                // roll-back button back to its start.
                rv.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Picking a sort sets paramSort to "new" or "hot", resets PagingHelper to its first page,
     * drops any end footer and reloads with the new sort.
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
     * Plain row taps follow the same rules as view_click: blocked while the post is under review,
     * otherwise remembered and opened.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            if (isPostsExamining(item)) {
                return;
            }
            detailBean = item;
            detailPosition = position;
            jumpToDetail(detailBean);
        }
    };


    /**
     * Only the post id is passed on; the detail page reports back through PostListEvent on the
     * bus.
     */
    private void jumpToDetail(CommunityPostsDetailBean.DataBean item) {
        String pid = item.getPid();
        ActivityRouteUtils.gotoPostsDetailActivity(mContext, pid);
    }

    @Override
    public void showLoading() {
        // The dialog is created once, on first use, and reused afterwards.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //帖子有变动时，显示时刷新数据
        if (presenter != null && pagingHelper != null && adapter != null && SharedPerferenceModul.getPostHandleStatus() && isVisibleToUser) {
            adapter.removeEmptyView();
            adapter.removeAllFooterView();
            // Jumping to the top first keeps the reloaded first page in view.
            rv.scrollToPosition(0);
            pagingHelper.refresh(false);
            SharedPerferenceModul.savePostHandleStatus(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created only in initData, so this relies on initData having run.
        presenter.detachView();
        RxBus.get().unregister(this);
    }

    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> beans) {
        // Data is handed to PagingHelper only while the fragment is attached; default_no_data is
        // the layout used for an empty result.
        if (isAdded()) {
            pagingHelper.adapterLoadData(beans, R.layout.default_no_data);
        }
        // 非首页且数据不足时添加底部视图
        if (!pagingHelper.isFirstPage() && beans.size() < 5) {
            if (paramPostsType.equals("6") && !TextUtils.isEmpty(paramAlias)) {
                adapter.setFooterView(getIntentFooterView(), 0);
            } else {
                adapter.setFooterView(getEndFooterView(), 0);
            }
        }
    }


    @Override
    public void postsCollectionResult(boolean isSuccess, String str, String pid, String type, String praise, int code) {
        // On success the first row whose pid matches is updated in place; the break stops the
        // search after that row.
        if (isSuccess) {
            if (adapter == null) return;
            List<CommunityPostsDetailBean.DataBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CommunityPostsDetailBean.DataBean dataBean = data.get(i);
                if (pid.equals(dataBean.getPid())) {
                    // For likes, the praise count sent back replaces the local one and is_like
                    // becomes "1"; when hosted by the user-page activity, that activity is also
                    // asked to refresh.
                    if ("likes".equals(type)) {
                        dataBean.setPraise(praise); // 修改本地数据
                        dataBean.setIs_like("1");
                        adapter.notifyItemChanged(i, dataBean);   // 通知改变
                        if (getActivity() instanceof CommunityMainMyActivity) {
                            ((CommunityMainMyView) getActivity()).refreshData();
                        }
                        break;
                    } else if ("collection".equals(type)) {
                        moreBottomDialog.dismiss();
                        // Collect acts as a toggle: code RESULT_SUCCESS_15 marks the post
                        // collected, and any other success code marks it uncollected.
                        if (code == HttpConstants.RESULT_SUCCESS_15) {
                            //收藏成功
                            dataBean.setIs_collection("1");
                        } else {
                            dataBean.setIs_collection("0");
                        }
                        adapter.notifyItemChanged(i, dataBean);   // 通知改变
                        break;
                    }
                }
            }
            // Marks posts as changed so that post lists reload when next shown; the flag is set
            // even if no row matched the pid.
            SharedPerferenceModul.savePostHandleStatus(true);
        } else {
            ToastUtil.showToast(str);
        }
    }

    int deletePosition;

    @Override
    public void deleteResult(boolean isSuccess) {
        dimissLoading();
        if (isSuccess) {
            if (adapter == null) return;
            // If removing the row empties the list, PagingHelper refreshes so that remaining posts
            // or the empty view appear.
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
     * Inflated with rv as parent only for layout params and not attached; setFooterView attaches
     * it.
     */
    private View getEndFooterView() {
        return getLayoutInflater().inflate(R.layout.item_adapter_footer_view, rv, false);
    }

    private View getIntentFooterView() {
        View view = getLayoutInflater().inflate(R.layout.item_intent_footer_view, rv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the community of the game named by paramAlias and logs which entry point
                // led there.
                ActivityRouteUtils.gotoCommunityGameActivity(mContext, paramAlias);
                eventClickMap.put("comparison_of_inlet_exposures", "用户点击 - 社区首页列表底部“查看更多” - 进入游戏社区");
                eventClickMap.put("exposure_statistics", "用户进入游戏社区 - " + paramAlias);
                UmengEventManager.getInstance().onUmengMultiEvent("community_game_jumped", eventClickMap);
            }
        });
        return view;
    }

    /**
     * type is "likes" or "collection" in the calls made here; the answer arrives in
     * postsCollectionResult.
     */
    final void requestLikes(String pid, String type) {
        presenter.communityPostsCollection(mContext, type, pid);
    }


    private void request() {
        // The page number is sent as a string, and the last argument is always an empty string.
        presenter.getCommunityPostList(paramUserId, paramType, pagingHelper.getPage() + "", paramSort, paramAlias, paramPostsType, "");
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_post_list;
    }

    public void resetFragment() {
        // Resets the sort to newest, then builds a new adapter and PagingHelper, which also
        // re-attaches the scroll and click listeners, and loads again.
        rg_sort.check(R.id.rb_newest);
        paramSort = "new";
        initRecyclerView();
        request();
    }

    /**
     * Events from the detail page only touch the row kept in detailBean and detailPosition.
     */
    @Subscribe
    public void changeEvent(PostListEvent event) {
        LogUtil.d("PostListFragment changeEvent");
        if (event.getType() == DkwConstants.CHANGE_COMMENT_COUNT) {
            //评论
            String commentCount = event.getCommentCount();
            // A blank comment count is ignored, and nothing happens until a row has been opened
            // from this list.
            if (!TextUtils.isEmpty(commentCount) && adapter != null && detailBean != null && !TextUtils.isEmpty(commentCount)) {
                detailBean.setComment_count(commentCount);
                adapter.notifyItemChanged(detailPosition, detailBean);
            }
        } else if (event.getType() == DkwConstants.CHANGE_FOLLOW_STATE) {
            //收藏，取消收藏
            if (adapter == null || detailBean == null) {
                return;
            }
            if (event.isFollowState()) {
                detailBean.setIs_collection("1");
                adapter.notifyItemChanged(detailPosition, detailBean);
            } else {
                // Uncollecting inside the logged-in user's own collection list removes the row; in
                // other lists only the collection flag is cleared.
                if (paramType.equals("collection") && paramUserId.equals(UserLoginInfo.getInstance().getUserId())) {
                    adapter.removeAt(detailPosition);
                } else {
                    detailBean.setIs_collection("0");
                    adapter.notifyItemChanged(detailPosition, detailBean);
                }
            }
        } else if (event.getType() == DkwConstants.CHANGE_DELETE_POST) {
            //删帖
            if (adapter == null || detailBean == null) {
                return;
            }
            // A post deleted on its detail page is removed here; an emptied list reloads, and the
            // changed flag makes other lists reload too.
            adapter.removeAt(detailPosition);
            ToastUtil.showToast("删除成功");
            if (adapter.getData().size() < 1) {
                pagingHelper.refresh(false);
            }
            SharedPerferenceModul.savePostHandleStatus(true);
        }

    }
}
