/*
 * Shows community posts as a vertical full-screen pager and plays one shared video view, which is
 * moved into whichever page is selected. The presenter fetches pages of 10 through PagingHelper,
 * and setList appends them and may start the first clip. Page callbacks call startPlay and pause
 * the preload manager while scrolling. RxBus events reload the list on login or logout, pause or
 * resume playback on tab switches, and patch focus state. Presenter results update adapter items
 * in place and refresh them by position.
 */
package com.dranoren.dkwgames.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.adapter.CommunityVideoAdapter;
import com.dranoren.dkwgames.adapter.viewholder.CommunityVideoViewHolder;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.bean.event.SubmitResultEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.FloatBallManager;
import com.dranoren.dkwgames.mvp.presenter.CommunityVideoPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityVideoView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.OffsetVideoView;
import com.dranoren.dkwgames.view.ShortVideoLoadMoreView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import xyz.doikki.dkplayer.util.Utils;
import xyz.doikki.dkplayer.util.cache.PreloadManager;
import xyz.doikki.dkplayer.widget.render.TikTokRenderViewFactory;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class CommunityVideoFragment extends BaseLazyFragment implements CommunityVideoView {
    private ViewPager2 mViewPager;
    private RecyclerView mViewPagerImpl;
    /**
     * Stays true until the first clip is started from the resume path or from setList;
     * refreshVideoList sets it back so the next load can autoplay again.
     */
    private boolean isFirstPlay = true;
    /**
     * One player instance serves every page; startPlay detaches it and inserts it into the
     * selected holder's container.
     */
    protected OffsetVideoView mVideoView;
    protected CompleteView mCompleteView;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;
    private StandardVideoController mController;
    private PreloadManager mPreloadManager;
    private CommunityVideoAdapter adapter;
    /**
     * Adapter position of the page that is currently playing. setList autoplays only while it is
     * 0, and onPageSelected ignores a selection equal to it.
     */
    private int mCurPos;
    /**
     * Set by onResume and onPause; it gates first play, autoplay after a load, and resuming on a
     * tab switch.
     */
    private boolean isResume;
    private CommunityVideoPresenter presenter;
    private PagingHelper pagingHelper;
    @Override
    public void setViewClick(int viewId) {
    }

    @Override
    public void initView() {
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(mContext);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_video;
    }

    @Override
    public void initData() {
        presenter=new CommunityVideoPresenter();
        presenter.attachView(this);
        RxBus.get().register(this);
        // PagingHelper receives the adapter field built in initViewPager, so initView must have
        // run first. Its load-more callback calls loadData, which requests the helper's current
        // page.
        pagingHelper = new PagingHelper(mContext, adapter, info -> loadData(), null);
    }

    @Override
    public void initViewListener() {
        // Only the ids registered here reach itemChildClickListener, whose switch handles exactly
        // this set.
        adapter.addChildClickViewIds(R.id.tv_username,R.id.v_content, R.id.cl_avatar_area, R.id.iv_focus, R.id.cl_like_area, R.id.cl_comment_area, R.id.cl_collection_area, R.id.cl_share_area);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    private void initViewPager() {
        mViewPager = rootView.findViewById(R.id.vp2);
        // Keeps neighbouring pages bound, so their holders remain among the inner RecyclerView
        // children that startPlay searches.
        mViewPager.setOffscreenPageLimit(4);
        adapter = new CommunityVideoAdapter(mActivity);
        adapter.getLoadMoreModule().setLoadMoreView(new ShortVideoLoadMoreView());

        mViewPager.setAdapter(adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        //注册viewpager滑动监听
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Position captured when a drag begins; onPageScrolled compares against it to get the
            // scroll direction passed to the preload manager.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While the reported position equals the start item, the direction keeps its old
                // value. For example, dragging from 5 back toward 4 reports position 4, so
                // mIsReverseScroll becomes true.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }


            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Skips selecting the page that is already playing, for example page 0 while
                // mCurPos is still 0.
                if (position == mCurPos) {
                    return;
                }
                // Deferred to the pager's message queue, so the children are searched after
                // ViewPager2 has finished handling the selection.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }

                // Preloading stays paused while dragging or settling and resumes around mCurPos in
                // the last scroll direction once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    //滑动停止时恢复预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }

            }
        });

        //获取ViewPager2内部的RecyclerView实现
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);
    }


    /**
     * Builds the single player and its controller. The components added here persist across pages;
     * each page's overlay view is added in startPlay.
     */
    private void initVideoView() {
        mVideoView = new OffsetVideoView(mContext);
        // Looping makes a clip restart when it ends instead of stopping on the last frame.
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        mController = new StandardVideoController(mContext);
        mErrorView = new ErrorView(mActivity);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mActivity);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mActivity);
        mController.addControlComponent(mTitleView);

        mController.addControlComponent(new VodControlView(mActivity));
        mController.addControlComponent(new GestureView(mActivity));
        //关闭重力感应切换横竖屏
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);

        mVideoView.setPlayerBackgroundColor(getResources().getColor(R.color.black_1B1C17));

    }


    /**
     * Scans the attached pages for the holder whose mPosition matches, reading it from each view's
     * tag. mCurPos changes only when a video starts or the page is not a video; an empty mv_url
     * leaves it unchanged.
     */
    private void startPlay(int position) {
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            CommunityVideoViewHolder viewHolder = (CommunityVideoViewHolder) itemView.getTag();
            // An untagged child ends the whole search, not just that one child.
            if(viewHolder==null){
                return;
            }
            if (viewHolder.mPosition == position) {
                // Release and detach happen before the type check, so moving to a non-video page
                // also stops the previous clip.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                if(viewHolder.isVideoType){
                    try{
                        CommunityPostsDetailBean.DataBean videoBean = adapter.getData().get(position);
                        if (!TextUtils.isEmpty(videoBean.getMv_url())) {
                            // Plays the address the preload manager returns for the post's mv_url
                            // rather than the raw value.
                            String playUrl = mPreloadManager.getPlayUrl(videoBean.getMv_url());
                            LogUtil.d("startPlay: " + "position: " + position + "  url: " + playUrl);
                            mVideoView.setUrl(playUrl);
                            mController.addControlComponent(viewHolder.mTikTokView, true);
                            viewHolder.mPlayerContainer.addView(mVideoView, 0);
                            // Registered under the "Tiktok" tag; onDestroy removes that entry only
                            // if it still holds this player.
                            VideoViewManager.instance().add(mVideoView, "Tiktok");
                            mVideoView.start();
                            mCurPos = position;
                        }
                    }catch (IndexOutOfBoundsException e){
                        LogUtil.d("CommunityVideoFragment IndexOutOfBoundsException: "+e.toString());
                    }catch (NullPointerException e){
                        LogUtil.d("CommunityVideoFragment NullPointerException: "+e.toString());
                    }
                }else{
                    mCurPos = position;
                }

                break;
            }
        }
    }


    @Override
    protected void loadData() {
        // Requests the helper's current page with a page size of 10.
        presenter.getVideos(pagingHelper.getPage(), 10);
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {

    }
    public void startPlayFirstVideo() {

    }

    /**
     * Starts mCurPos once, and only while resumed and first play is pending. Later resumes rely on
     * mVideoView.resume in onResume.
     */
    public void startPlayVideo() {
        if (!isResume) {
            return;
        }
        if (isFirstPlay){
            startPlay(mCurPos);
            isFirstPlay = false;
        }
    }
    /**
     * Resets the page count, first-play flag and position, jumps to page 0 without animation and
     * reloads. setList then sees mCurPos 0 and can autoplay.
     */
    public void refreshVideoList() {
        pagingHelper.resetPage();
        isFirstPlay=true;
        mCurPos=0;
        mViewPager.setCurrentItem(0,false);
        loadData();
    }
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        if(presenter!=null){
            presenter.detachView();
        }
        if(pagingHelper!=null){
            pagingHelper.release();
        }
        super.onDestroy();
        RxBus.get().unregister(this);
        // Drops pending preload tasks so nothing keeps downloading for a destroyed fragment.
        mPreloadManager.removeAllPreloadTask();
        if (mVideoView != null) {
            mVideoView.release();
            // Removes the shared registration only when it still points at this fragment's player
            // instance.
            if (VideoViewManager.instance().get("Tiktok") == mVideoView) {
                VideoViewManager.instance().remove("Tiktok");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        FloatBallManager.getInstance().cancelFloatBall();
        // Runs before resume: on the first resume it starts playback; otherwise the resume call
        // continues the paused clip.
        startPlayVideo();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent loginEvent) {
        LogUtil.d("CommunityVideoFragment loginSuccCallback");
        refreshVideoList();
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent logoutEvent) {
        LogUtil.d("CommunityVideoFragment logoutSuccCallback");
        refreshVideoList();
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent pauseVideoEvent) {

        // The event carries the previous and the selected navigation positions. Leaving the
        // community tab pauses the clip; entering it resumes only when the fragment is resumed.
        if (pauseVideoEvent.getPreNvPosition() == DkwConstants.NAVI_COMMUNITY) {
            LogUtil.d("CommunityVideoFragment pauseVideoCallback");
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } else if (pauseVideoEvent.getSelectNvPosition() == DkwConstants.NAVI_COMMUNITY) {
            LogUtil.d("CommunityVideoFragment resumeVideoCallback");
            if (mVideoView != null) {
                if (!isResume){
                    return;
                }
                mVideoView.resume();
            }
        }
    }

    @Subscribe
    public void focusGameCallback(SubmitResultEvent submitResultEvent) {
        LogUtil.d("CommunityVideoFragment focusGameCallback");
        // Forwarded as a successful "game_focus" result, so items are matched by alias and their
        // collect fields are set from the event's code and count.
        postsCollectionResult(true, submitResultEvent.getCode(), "", submitResultEvent.getNum(), "game_focus", submitResultEvent.getAlias());

    }

    @Override
    public void setList(List<CommunityPostsDetailBean.DataBean> videoList, int loadType) {
        // The helper appends or replaces the list and shows the empty layout as needed; the
        // adapter's video list is then re-synced with its full data.
        pagingHelper.adapterLoadData(videoList,R.layout.default_no_data);
        if(adapter!=null){
            adapter.setVideoList(adapter.getData());
        }
        // Once playback has moved past page 0, later loads such as load-more pages do not restart
        // playback.
        if (mCurPos != 0) {
            return;
        }
        try {
            // An empty list throws here; the exception is caught below and only logged.
            String payUrl = videoList.get(0).getMv_url();
            // When first play is still pending but the fragment is paused, the first URL is
            // preloaded at position 0 so it is ready on resume.
            if (isFirstPlay && !isResume) {
                PreloadManager.getInstance(getContext()).addPreloadTask(payUrl, 0);
            }
            // Only a load with loadType 1 while resumed starts page 0. For example, loadType 1
            // while resumed posts startPlay(0); any other type returns after the optional preload.
            if (!isResume || loadType != 1) {
                return;
            }
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                    isFirstPlay = false;
                }
            });
        } catch (Exception e) {
            LogUtil.e("" + e.toString());
        }

    }

    @Override
    public void followResult(int code, String user) {
        List<CommunityPostsDetailBean.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CommunityPostsDetailBean.DataBean dataBean = data.get(i);
            if (user.equals(dataBean.getUsername())) {
                if (code == DkwConstants.FOLLOW_SUCCESS) {
                    dataBean.setFollow_btn("1");
                    adapter.notifyItemChanged(i, dataBean);
                } else if (code == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                    dataBean.setFollow_btn("0");
                    adapter.notifyItemChanged(i, dataBean);
                }
            }
        }
    }

    @Override
    public void postsCollectionResult(boolean isSuccess, int code, String reason, String result, String collectPosition, String relationId) {
        // collectPosition picks which fields to update. For likes, the praise count and is_like
        // are set whatever the code. On failure only the reason is shown.
        List<CommunityPostsDetailBean.DataBean> data = adapter.getData();
        if (isSuccess) {
            if ("likes".equals(collectPosition)) {
                for (int i = 0; i < data.size(); i++) {
                    CommunityPostsDetailBean.DataBean dataBean = data.get(i);
                    if (relationId.equals(dataBean.getPid())) {
                        dataBean.setPraise(result);
                        dataBean.setIs_like("1");
                        adapter.notifyItemChanged(i, dataBean);
                    }
                }

            } else if ("collection".equals(collectPosition)) {
                for (int i = 0; i < data.size(); i++) {
                    CommunityPostsDetailBean.DataBean dataBean = data.get(i);
                    if (relationId.equals(dataBean.getPid())) {
                        dataBean.setCollect_count(result);
                        // The flag is "1" only when the code equals RESULT_SUCCESS_15 and "0"
                        // otherwise, so one result path handles both collecting and uncollecting.
                        dataBean.setIs_collection(code == HttpConstants.RESULT_SUCCESS_15 ? "1" : "0");
                        adapter.notifyItemChanged(i, dataBean);
                    }
                }
            } else if ("game_focus".equals(collectPosition)) {
                for (int i = 0; i < data.size(); i++) {
                    CommunityPostsDetailBean.DataBean dataBean = data.get(i);
                    // Game focus matches items by alias instead of pid and reuses the collect
                    // count and flag fields.
                    if (relationId.equals(dataBean.getAlias())) {
                        dataBean.setCollect_count(result);
                        dataBean.setIs_collection(code == DkwConstants.RESULT_FOCUS ? "1" : "0");
                        adapter.notifyItemChanged(i, dataBean);
                    }
                }
            }
        } else {
            ToastUtil.showToast(reason);
        }

    }

    private final OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The item comes from the adapter passed to the listener, which shadows the field of
            // the same name.
            CommunityPostsDetailBean.DataBean dataBean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_avatar_area:
                case R.id.tv_username:
                    presenter.clickAvatar(mContext, dataBean);
                    break;
                case R.id.v_content:
                    presenter.clickContent(mContext, dataBean);
                    break;
                case R.id.iv_focus:
                    //关注
                    presenter.requestFollow(mContext, dataBean);
                    break;
                case R.id.cl_like_area:
                    // Liking is blocked while the user's own post is still under review.
                    if (isPostsExamining(dataBean)) {
                        return;
                    }
                    //点赞
                    presenter.communityPostsCollection(mContext, "likes", dataBean.getPid());
                    break;
                case R.id.cl_comment_area:
                    presenter.clickComment(mContext, dataBean);
                    break;
                case R.id.cl_collection_area:
                    presenter.clickStar(mContext, dataBean);
                    break;
                case R.id.cl_share_area:
                    // An empty user id means nobody is logged in, so sharing opens login instead.
                    if (TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())) {
                        ToastUtil.showToast("未登录，请先登录");
                        //未登录，拉起登录
                        LoginActivity.gotoLoginActivity(mContext);
                    } else {
                        //分享
                        MyUtils.showPostsShareDialog(mActivity, dataBean, "帖子详情页");
                    }
                    break;

            }
        }
    };

    /**
     * Returns true and shows a toast only for the current user's own post when its status is "0".
     * Any other post, or another status, returns false silently.
     */
    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean PostsInfo) {
        if (PostsInfo.getUsername().equals(UserLoginInfo.getInstance().getUserId()) && "0".equals(PostsInfo.getStatus())) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        }
        return false;
    }
}
