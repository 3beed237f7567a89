/*
 * Explore-games home screen. ExploreGamePresenter loads data and calls back into setGiftList,
 * setGameList, setTaskList and setOnlineRewards. The gift list scrolls by itself in a looping
 * horizontal RecyclerView, driven by two Runnables and myHandler. The mStopped flag, set by
 * onStart, onStop and runMarqueeTask, decides whether those runnables keep going. A 10 second
 * CountDownTimer started in initData asks for online rewards, which first show a red-packet dialog
 * and then an opening dialog. Scrolling the app bar fades in the toolbar background and title.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.HandlerAction;
import com.dranoren.dkwgames.adapter.ExploreGameAdapter;
import com.dranoren.dkwgames.adapter.ExploreGiftAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CommunityExplorationBean;
import com.dranoren.dkwgames.bean.ExploreTaskBean;
import com.dranoren.dkwgames.bean.OnlineRewardsBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.databinding.ActivityExploreGameBinding;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.LooperLayoutManager;
import com.dranoren.dkwgames.mvp.presenter.ExploreGamePresenter;
import com.dranoren.dkwgames.mvp.view.ExploreGameView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ThreadUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.ExploreTaskBottomDialog;
import com.dranoren.dkwgames.view.dialog.RedPacketDialog;
import com.dranoren.dkwgames.view.dialog.RedPacketOpenDialog;
import com.dranoren.dkwgames.view.divider.SpaceHorizontalDecoration;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/*
    探索游戏 首页
 */
public class ExploreGameActivity extends BaseActivityBinding implements ExploreGameView, HandlerAction {

    private ActivityExploreGameBinding binding;
    private ExploreGiftAdapter giftAdapter;
    private ExploreGameAdapter gameAdapter;
    private PagingHelper pagingHelper;

    // 在线奖励红包倒计时
    private CountDownTimer timer;
    private ExploreGamePresenter presenter;
    private OnlineRewardsBean.DataBean.ListBean rewardsBean;

    @Override
    public View getLayoutId() {
        // The binding is created here, so every later use of binding depends on this method having
        // run first.
        binding = ActivityExploreGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        if (view_status_bar != null) {
            // Posting waits until the view is laid out before the margin is changed. The top
            // margin is the status bar height plus 52dp plus 19dp.
            view_status_bar.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivSlogan.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + SizeUtils.dp2px(52) + SizeUtils.dp2px(19);
                        binding.ivSlogan.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    @Override
    public void initData() {

        presenter = new ExploreGamePresenter();
        presenter.attachView(this);

        // 设置礼物榜列表
        giftAdapter = new ExploreGiftAdapter();
        // This layout manager and decoration are temporary, and no adapter is attached yet;
        // setGiftList swaps in a LooperLayoutManager and attaches the adapter once the data
        // arrives.
        binding.rvGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGift.addItemDecoration(new SpaceHorizontalDecoration(SizeUtils.dp2px(11)));

        // 设置探索游戏列表
        gameAdapter = new ExploreGameAdapter();
        binding.rvGame.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGame.setAdapter(gameAdapter);
        // The PagingHelper refresh callback simply requests the list again. Paging is turned off,
        // so only a single page is ever loaded.
        pagingHelper = new PagingHelper(this, gameAdapter, info -> request(), null);
        pagingHelper.setPagingEnable(false);
        request();

        setCountDownTime();
    }


    @Override
    public void initListener() {
        binding.imgReturn.setOnClickListener(this);
        binding.vLeft.setOnClickListener(this);
        binding.vRight.setOnClickListener(this);
        binding.tvRule.setOnClickListener(this);

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // alpha is |verticalOffset| divided by the total scroll range. For example, a range of
            // 300 with an offset of -150 gives 0.5, so the toolbar is half opaque.
            int toolbarHeight = layout.getTotalScrollRange();
            float alpha = (Math.abs(verticalOffset * 1.0f)) / toolbarHeight;
            binding.toolbarGameTitle.setBackgroundColor(changeAlpha(getResources().getColor(R.color.gb_blue), alpha));
            binding.tvToolbarTitle.setAlpha(alpha);
        });

        gameAdapter.setOnItemClickListener(gameClickListener);
    }


    /**
     * Scales the color's own alpha by fraction and keeps its RGB. For example, an opaque color
     * (255) at 0.5 becomes 127, because the cast to int truncates 127.5.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void setViewClick(int viewId) {
        // The user id is read on every click, but only the left and right views need it. Without
        // it they show a toast and open the login screen instead.
        String userId = UserLoginInfo.getInstance().getUserId();
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_rule://规则说明
                ActivityRouteUtils.gotoDescribeActivity(this, "规则说明", "exploration");
                break;
            case R.id.v_left://查看探索任务
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                    return;
                }
                presenter.getExplorationTask();
                break;
            case R.id.v_right://查看我的探索值
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                    return;
                }
                ActivityRouteUtils.gotoExplorePointActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing false resets mStopped, so the marquee restarts after returning to the screen as
        // long as gift data has loaded and the list is idle.
        runMarqueeTask(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStart() {
        super.onStart();
        mStopped = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Setting mStopped makes both marquee runnables skip their work, which ends the
        // self-reposting chain while the screen is stopped.
        mStopped = true;
    }

    public boolean mStopped;

    /**
     * 自动滚动
     *
     * @param isRemove 是否停止滚动
     */
    public void runMarqueeTask(boolean isRemove) {
        // Passing true stops the marquee: the flag blocks this post and the next run of each
        // runnable.
        mStopped = isRemove;
        if (binding.rvGift != null
                && binding.rvGift.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && giftList != null
                && !mStopped) {
            // Any pending marqueeTask is removed from myHandler before a fresh one is posted, so
            // two scroll chains do not run at once.
            myHandler.removeCallbacks(marqueeTask);
            post(marqueeTask);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending posts and messages from both handler paths are dropped and the timer is
        // cancelled, so no callbacks reach views after destruction.
        removeCallbacks();
        myHandler.removeCallbacksAndMessages(null);
        ThreadUtils.cancelThread(preMarqueeTask);
        cancelCountDownTimer(timer);
        if (presenter != null) {
            presenter.detachView();
        }
    }


    private void setCountDownTime() {
        // Any earlier timer is cancelled so only one countdown is active.
        cancelCountDownTimer(timer);
        // Runs 10000 ms with a tick every 1000 ms. The ticks only log the seconds left, and
        // onFinish asks for online rewards once; nothing here restarts the timer.
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                LogUtil.d("奖励红包倒计时 millisUntilFinished = " + (l / 1000));
            }

            @Override
            public void onFinish() {
                presenter.getOnlineRewards();
            }
        }.start();
    }

    private void cancelCountDownTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void setGiftList(List<CommunityExplorationBean.ListBean> data) {
        giftList = data;
        // Each time gift data arrives, a new looping layout manager replaces the current one
        // before the list is set.
        looperLayoutManager = new LooperLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        looperLayoutManager.setLooperEnable(true);
        binding.rvGift.setLayoutManager(looperLayoutManager);
        giftAdapter.setList(giftList);
        binding.rvGift.setAdapter(giftAdapter);
        // preMarqueeTask runs at once, hiding the list and scrolling to the end. One second later
        // marqueeTask shows the list, clears the first flag and starts a loop that repeats every
        // 20 seconds.
        post(preMarqueeTask);
        postDelayed(marqueeTask, 1000);
    }

    @Override
    public void setGameList(List<RowsBean> data) {
        // R.layout.default_no_data is passed as the layout to use when the list has no items.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data);
    }

    @Override
    public void setTaskList(List<ExploreTaskBean.ListBean> data) {
        // A null list is treated as a failed request and only a toast is shown.
        if (data != null) {
            new ExploreTaskBottomDialog.Builder(this, data).show();
        } else {
            ToastUtil.showToast("请求失败，请联系客服！");
        }
    }

    @Override
    public void setOnlineRewards(OnlineRewardsBean.DataBean.ListBean bean) {
        // The bean is saved so redPacketConsumer can pass it to the opening dialog later.
        rewardsBean = bean;
        new RedPacketDialog.Builder(this, redPacketConsumer).show();
    }

    /**
     * When the red-packet dialog calls this consumer, the dialog is dismissed and replaced by the
     * opening dialog for the saved rewardsBean.
     */
    private final MyUtils.Consumer<RedPacketDialog.Builder> redPacketConsumer = builder -> {
        builder.dismiss();
        new RedPacketOpenDialog.Builder(this, rewardsBean).show();
    };


    private static final int WHAT_MARQUEE_TASK = 2;
    private static final int WHAT_PRE_MARQUEE_TASK = 3;

    /**
     * Both message kinds scroll the gift list to the position equal to its size. PRE does this
     * with the list invisible; MARQUEE makes it visible and clears the layout manager's first flag
     * before scrolling.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_PRE_MARQUEE_TASK:
                    binding.rvGift.setVisibility(View.INVISIBLE);
                    binding.rvGift.smoothScrollToPosition(giftList.size());
                    break;
                case WHAT_MARQUEE_TASK:
                    binding.rvGift.setVisibility(View.VISIBLE);
                    looperLayoutManager.setFirstFlag(false);
                    binding.rvGift.smoothScrollToPosition(giftList.size());
                    break;
                default:
                    break;
            }
        }

    };


    private LooperLayoutManager looperLayoutManager;
    private List<CommunityExplorationBean.ListBean> giftList;
    private Runnable preMarqueeTask = new Runnable() {
        @Override
        public void run() {
            // These guards keep a message from being sent before gift data and the looping layout
            // manager exist, or once the screen is finishing or stopped.
            if (looperLayoutManager != null && giftList != null
                    && !isFinishing() && !mStopped) {
                Message message = myHandler.obtainMessage(WHAT_PRE_MARQUEE_TASK, 0, 0);
                message.sendToTarget();
            }
        }

    };

    private Runnable marqueeTask = new Runnable() {
        @Override
        public void run() {
            if (looperLayoutManager != null && giftList != null
                    && !isFinishing() && !mStopped) {
                // The runnable queues itself again 2000 * 10 = 20000 ms later before sending its
                // message, and the chain ends the first time the guards fail.
                myHandler.postDelayed(this, 2000 * 10);
                Message message = myHandler.obtainMessage(WHAT_MARQUEE_TASK, 0, 0);
                message.sendToTarget();
            }
        }

    };

    private void request() {
        presenter.getExploreGameList();
    }

    private final OnItemClickListener gameClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The clicked item is cast to RowsBean, and its alias is what identifies the game for
            // the detail screen.
            RowsBean item = (RowsBean) adapter.getItem(position);
            ActivityRouteUtils.gotoGameDetailsActivity(ExploreGameActivity.this, item.getAlias());
        }
    };

}
