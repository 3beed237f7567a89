/*
 * Builds the home feed as one vertical RecyclerView whose sections are separate adapters joined in
 * a ConcatAdapter, and shows a floating limited-time gift bubble over it. The presenter's results
 * arrive through the HomePageView setters, and each setter builds one section adapter.
 * requestDataCompletePart1 then attaches a new ConcatAdapter holding the top sections, and
 * requestDataCompletePart2 appends the lower sections to that same instance, so Part1 must run
 * before Part2. The gift bubble uses two chained CountDownTimers: one counts down to the start
 * time, then one counts down to the end time. The number of times the user has closed the bubble
 * is persisted per user and gift. RxBus events refresh login-dependent data, scroll the feed to
 * the top and pause video, and lifecycle callbacks start and stop banners, the marquee and video
 * playback.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MoreGameActivity;
import com.dranoren.dkwgames.adapter.HomeDiscountGameAdapter;
import com.dranoren.dkwgames.adapter.HomeDkwChoiceNessAdapter;
import com.dranoren.dkwgames.adapter.HomeEntranceAdapter;
import com.dranoren.dkwgames.adapter.HomeFooterAdapter;
import com.dranoren.dkwgames.adapter.HomeGameAdapter;
import com.dranoren.dkwgames.adapter.HomeKbLimitedAdapter;
import com.dranoren.dkwgames.adapter.HomeMarqueeAdapter;
import com.dranoren.dkwgames.adapter.HomeNewWelfareAdapter;
import com.dranoren.dkwgames.adapter.HomeRecommendGameAdapter;
import com.dranoren.dkwgames.adapter.HomeTopBannerAdapter;
import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.bean.event.HomePageEvent;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.bean.event.ScrollToTopEvent;
import com.dranoren.dkwgames.bean.event.SubscribeEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.ValueAnimatorManager;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.HomePagePresenter;
import com.dranoren.dkwgames.mvp.view.FragmentInit;
import com.dranoren.dkwgames.mvp.view.HomePageView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VideoViewConcatListHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HomePageFragment extends BaseLazyFragment implements HomePageView {


    private LinearLayout ll_flash_gift;
    /**
     * True from the first DRAGGING state until the next IDLE, so the padding animation starts once
     * per drag rather than on every drag callback.
     */
    boolean isScrolling;
    /**
     * Created lazily by whichever padding helper runs first; both helpers drive padding on
     * ll_flash_gift.
     */
    ValueAnimatorManager paddingManager;
    /**
     * Created by requestDataCompletePart1 and extended by requestDataCompletePart2; each Part1
     * call replaces it with a fresh instance.
     */
    private ConcatAdapter concatAdapter;
    /**
     * These three adapters are public, and getMarqueeHeight and getTopBannerHeight read views from
     * the first two.
     */
    public HomeMarqueeAdapter marqueeAdapter;
    public HomeTopBannerAdapter topBannerAdapter;
    public HomeEntranceAdapter entranceAdapter;
    private HomeNewWelfareAdapter newWelfareAdapter;
    private HomeRecommendGameAdapter recommendGameAdapter;
    private HomeDiscountGameAdapter discountGameAdapter;
    private HomeKbLimitedAdapter kbLimitedAdapter;
    private HomeGameAdapter homeGameAdapter;
    private HomeDkwChoiceNessAdapter dkwChoiceNessAdapter;
    private HomeFooterAdapter footerAdapter;
    private HomePagePresenter homePagePresenter;
    private String KB_LIMITED_TYPE = "index";
    private ImageView img_flash_gift_close;
    private ImageView img_flash_gift_img;
    private TextView tv_flash_gift_time;
    /**
     * The last non-empty gift response; only the first element of its data list is ever read.
     */
    private DiscountAreaBean flashGiftData;
    private String flashGiftName;
    private String flashGiftStartTime;
    /**
     * True while the end countdown is running, so a tap opens the gift page; false before the
     * start time and after the end time, so a tap shows the start-date toast instead.
     */
    private boolean isOpen = false;
    private Boolean fromMyPage;
    private VideoViewConcatListHelper videoViewListHelper;
    private SwipeRefreshLayout src_recom;
    private RecyclerView rc_recom_game;
    /**
     * Lets cancelRefreshAnimation delay hiding the spinner only for the first load.
     */
    private boolean isFirstRefresh = true;
    /**
     * Time in milliseconds of the last accepted pull-to-refresh, used to throttle refreshes.
     */
    private long lastRefreshTime = 0;

    private CountDownTimer flashStartTimer;
    private CountDownTimer flashEndTimer;
    /**
     * How often the user has closed the bubble for the current gift; setFlashGift keeps the bubble
     * hidden once this reaches 2.
     */
    private int closeTime;
    private String recommendGameAlias;
    private FragmentInit fragmentInit; //Fragment初始化回调


    /**
     * Reused for every home click event; each handler overwrites the single "entrance_to_trigger"
     * key before sending it.
     */
    private HashMap<String, Object> homePageClickEventMap = new HashMap<>();


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_main_home_page;
    }

    @Override
    protected void loadData() {
        // Also called by pull-to-refresh, so each refresh reruns the whole home request and
        // rebuilds the section adapters.
        homePagePresenter.getHomeData1();
    }

    @Override
    public void initView() {
        // initData and initViewListener dereference these views, so they must be looked up first.
        src_recom = rootView.findViewById(R.id.src_recom);
        rc_recom_game = rootView.findViewById(R.id.rc_recom_game);
        ll_flash_gift = rootView.findViewById(R.id.ll_flash_gift);
        img_flash_gift_close = rootView.findViewById(R.id.img_flash_gift_close);
        img_flash_gift_img = rootView.findViewById(R.id.img_flash_gift_img);
        tv_flash_gift_time = rootView.findViewById(R.id.tv_flash_gift_time);
    }

    @Override
    public void initData() {
        // The presenter is created and attached here, before loadData or any RxBus callback can
        // use it.
        homePagePresenter = new HomePagePresenter();
        homePagePresenter.attachView(this);
        // Registers the @Subscribe methods below; onDestroy unregisters them.
        RxBus.get().register(this);
        // The host activity must implement FragmentInit, or this cast throws ClassCastException;
        // requestDataCompletePart1 reports to it.
        fragmentInit = (FragmentInit) getActivity();
        initIndexGamesView();

        //设置下拉刷新颜色
        src_recom.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.refresh_color));
        // Shows the spinner for the first load; cancelRefreshAnimation hides it after Part2.
        src_recom.setRefreshing(true);
    }

    @Override
    public void initViewListener() {
        src_recom.setOnRefreshListener(onRefreshListener);
        // The fragment itself listens for clicks on both gift views, and setViewClick switches on
        // their ids.
        ll_flash_gift.setOnClickListener(this);
        img_flash_gift_close.setOnClickListener(this);
        rc_recom_game.addOnScrollListener(onScrollListener);
    }

    private void startGiftViewPaddingAnimation() {
        if (paddingManager == null) {
            paddingManager = new ValueAnimatorManager(ll_flash_gift);
        }
        // Animates right padding to half the bubble width, so a 200-pixel-wide bubble gets 100
        // pixels of right padding while the list is dragged.
        paddingManager.paddingRight(ll_flash_gift.getWidth() / 2);
    }

    private void setGiftViewDefaultPadding() {
        if (paddingManager == null) {
            paddingManager = new ValueAnimatorManager(ll_flash_gift);
        }
        paddingManager.setDefaultPadding();
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Settling leaves the padding as it is.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Scrolling stopped: restore the default padding and clear the flag so the next
                // drag animates again.
                LogUtil.d("ScrollView", "状态：停止");
                setGiftViewDefaultPadding();
                isScrolling = false;
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                //拖拽中
                LogUtil.d("ScrollView", "状态：手动拖拽");
                // DRAGGING can be reported again without an IDLE in between, and the flag stops
                // the animation from restarting then.
                if (!isScrolling) {
                    startGiftViewPaddingAnimation();
                }
                isScrolling = true;
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                LogUtil.d("ScrollView", "状态：SETTLING");
            }
        }
    };

    /**
     * Logs the "view more" analytics event with the section title, then opens the more-games page
     * for that type id.
     */
    private void moreGameJumpEvent(String jumpPageFlag, String pageTitle) {
        Intent intent = new Intent(getContext(), MoreGameActivity.class);
        intent.putExtra("jump_page_flag", jumpPageFlag);
        intent.putExtra("page_title", pageTitle);
        homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 查看更多 - " + pageTitle);
        UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
        startActivity(intent);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            //关闭限时礼包
            case R.id.img_flash_gift_close:
                // Closing hides the bubble, increments the close count and persists it under the
                // first gift's id, so after two closes setFlashGift keeps it hidden.
                ll_flash_gift.setVisibility(View.GONE);
                closeTime++;
                if (flashGiftData != null)
                    SharedPerferenceModul.saveFlashGiftStatus(flashGiftData.getData().get(0).getId(), closeTime);
                ToastUtil.showToast("关闭后可在《活动专区》查看具体活动详情");
                break;
            //限时礼包
            case R.id.ll_flash_gift:
                // A logged-out tap goes to the login screen instead of the gift.
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                    return;
                }
                // isOpen is set by the timers: an open gift navigates to its page and logs the
                // click, while a gift that has not started shows its name and start date.
                if (isOpen) {
                    if (flashGiftData != null) {
                        DiscountAreaBean.DataBean mData = flashGiftData.getData().get(0);
                        new GotoPageUtil().gotoNextPage(mActivity, mData, "flash_gift");
                        homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 活动气泡");
                        UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                    }
                } else {
                    ToastUtil.showToast(flashGiftName + "将在" + flashGiftStartTime + "开启，敬请期待");
                }
                break;
        }
    }

    @Override
    public void initIndexGamesView() {
        // The video helper is bound to this RecyclerView once, and requestDataCompletePart2 later
        // gives it the game list's videos.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rc_recom_game.setLayoutManager(linearLayoutManager);
        videoViewListHelper = new VideoViewConcatListHelper(mActivity, rc_recom_game);
    }

    @Override
    public void setRecommendGameData(List<StrongRecommendGameBean> recommendGameBean) {
        // A null or empty list leaves the field as it was, so an adapter from an earlier load is
        // still added by requestDataCompletePart1.
        if (recommendGameBean != null && recommendGameBean.size() > 0) {
            //强推游戏
            recommendGameAdapter = new HomeRecommendGameAdapter(mActivity);
            recommendGameAdapter.setList(recommendGameBean);
        }
    }

    @Override
    public void setBannerAdData(List<AdListBean.DataBean> list) {
        // Only null is skipped here; an empty list still produces a banner section.
        if (list != null) {
            topBannerAdapter = new HomeTopBannerAdapter(mActivity);
            topBannerAdapter.setList(list);
        }
    }

    @Override
    public void setNewWelfareData(List<String> list) {
        // No null or size check here; every call creates the welfare section.
        newWelfareAdapter = new HomeNewWelfareAdapter(mActivity);
        newWelfareAdapter.setList(list);

    }

    @Override
    public void cancelRefreshAnimation() {
        // On the first load, the spinner is hidden 500 ms later and the flag is cleared inside
        // that runnable; every later call hides it at once.
        if (isFirstRefresh) {
            new Handler().postDelayed(() -> {
                src_recom.setRefreshing(false);
                isFirstRefresh = false;
            }, 500);
        } else {
            src_recom.setRefreshing(false);
        }
    }

    @Override
    public void setIndexGames(List<RowsBean> rowsBeans) {
        // A non-null list, even an empty one, creates both the game list and the footer section.
        if (rowsBeans != null) {
            homeGameAdapter = new HomeGameAdapter(mActivity);
            homeGameAdapter.setList(rowsBeans);
            homeGameAdapter.setOnItemClickListener(gameClickListener);
            // Both child views route to itemChildClickListener, and this adapter is the only one
            // that registers player_container.
            homeGameAdapter.addChildClickViewIds(R.id.tv_more, R.id.player_container);
            homeGameAdapter.setOnItemChildClickListener(itemChildClickListener);

            //全部游戏底部文字
            footerAdapter = new HomeFooterAdapter(mActivity);
            // The footer gets a single-element list, so it renders exactly one row.
            footerAdapter.setList(Arrays.asList(""));
        }
    }

    @Override
    public void setDkwChoiceGames(List<IndexGamesBean> indexGames) {
        if (indexGames != null && indexGames.size() > 0) {
            dkwChoiceNessAdapter = new HomeDkwChoiceNessAdapter(mActivity);
            dkwChoiceNessAdapter.setList(indexGames);
        }

    }


    @Override
    public void setDiscountGames(List<RowsBean> rowsBeans) {
        if (rowsBeans != null && rowsBeans.size() > 0) {
            discountGameAdapter = new HomeDiscountGameAdapter(mActivity);
            discountGameAdapter.setList(rowsBeans);
            discountGameAdapter.setOnItemClickListener(gameClickListener);
            discountGameAdapter.addChildClickViewIds(R.id.tv_more);
            discountGameAdapter.setOnItemChildClickListener(itemChildClickListener);
        }

    }

    @Override
    public void setKbLimitedData(List<KbLimitedBean> kbLimitedBeans) {
        if (kbLimitedBeans != null && kbLimitedBeans.size() > 0) {
            kbLimitedAdapter = new HomeKbLimitedAdapter(mActivity);
            kbLimitedAdapter.setList(kbLimitedBeans);
        }
    }

    @Override
    public void setMarqueeData(List<DiscountAreaBean> discountAreaBeans) {
        if (discountAreaBeans != null && discountAreaBeans.size() > 0) {
            marqueeAdapter = new HomeMarqueeAdapter(mActivity);
            marqueeAdapter.setList(discountAreaBeans);
        }
    }

    @Override
    public void setEntranceView(List<String> list) {
        // Built only once; later calls keep the first list and ignore the new one.
        if (entranceAdapter == null) {
            entranceAdapter = new HomeEntranceAdapter(mActivity);
            entranceAdapter.setList(list);
        }

    }

    @Override
    public void setIndexInfo(int userGrade, int myGame, int myPrivilege, int myReserve, int myCustomer) {
        // Counts are forwarded only after the entrance adapter reports isInit, so an earlier call
        // is dropped.
        if (entranceAdapter != null && entranceAdapter.isInit) {
            entranceAdapter.setIndexInfo(userGrade, myGame, myPrivilege, myReserve, myCustomer);
        }
    }

    @Override
    public void setFlashGift(DiscountAreaBean discountAreaBean) {
        // A missing or empty gift hides the bubble and leaves the previous gift data and timers
        // untouched.
        if (discountAreaBean == null || discountAreaBean.getData() == null || discountAreaBean.getData().size() == 0) {
            ll_flash_gift.setVisibility(View.GONE);
            return;
        }
        this.flashGiftData = discountAreaBean;
        // Server times are in seconds, and multiplying by 1000 gives milliseconds; for example a
        // start_time of "1200" becomes 1,200,000.
        Long limitTime = 1000L;
        Long startTime = Long.valueOf(flashGiftData.getData().get(0).getStart_time()) * limitTime;
        Long endTime = Long.valueOf(flashGiftData.getData().get(0).getEnd_time()) * limitTime;
        String giftId = flashGiftData.getData().get(0).getId();
        // The stored status is parsed as user id before the first "_", gift id between "_" and
        // ":", and close count after ":"; for example "u1_42:1" matches gift "42" for user "u1"
        // and restores closeTime 1, so the bubble stays visible.
        String time = SharedPerferenceModul.getFlashGiftStatus();
        flashGiftStartTime = DateUtils.getMD(startTime);
        flashGiftName = flashGiftData.getData().get(0).getTitle();

        // An already-ended gift is hidden and no timer is started.
        if (endTime - System.currentTimeMillis() < 0) {
            ll_flash_gift.setVisibility(View.GONE);
            return;
        }
        String userId = UserLoginInfo.getInstance().getUserId();
        // A missing user id becomes "", so a logged-out user still compares against the stored
        // user part.
        userId = TextUtils.isEmpty(userId) ? "" : userId;
        if (!time.equals("") && giftId.equals(time.substring(time.indexOf("_") + 1, time.indexOf(":"))) && userId.equals(time.substring(0, time.indexOf("_")))) {
            closeTime = NumberUtils.parseInt(time.substring(time.indexOf(":") + 1));
            if (closeTime >= 2) {
                ll_flash_gift.setVisibility(View.GONE);
            } else {
                ll_flash_gift.setVisibility(View.VISIBLE);
            }
        } else {
            // A different gift or user resets the close count and stores 0 for this gift, so the
            // bubble shows again.
            ll_flash_gift.setVisibility(View.VISIBLE);
            closeTime = 0;
            SharedPerferenceModul.saveFlashGiftStatus(giftId, 0);
        }

        String imgUrl = flashGiftData.getData().get(0).getImg();
        // GIF URLs load as animations, and any other URL loads as a still image with the default
        // gift drawable as placeholder and error image.
        if (!TextUtils.isEmpty(imgUrl)) {
            //gif图片按动图加载，其余按静态图片加载
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains(".gif")) {
                GlideUtils.loadGif(getContext(), img_flash_gift_img, flashGiftData.getData().get(0).getImg());
            } else {
                GlideUtils.setHorizontalPictureChangeHolder(getContext(), img_flash_gift_img, flashGiftData.getData().get(0).getImg(), R.drawable.img_limit_gift, R.drawable.img_limit_gift, ImageView.ScaleType.CENTER_INSIDE);
            }
        }

        // Before the start time, the start timer runs and then chains into the end timer;
        // otherwise the end countdown begins immediately.
        if (startTime - System.currentTimeMillis() > 0) {
            setFlashStartTimer(startTime, endTime);
        } else if (startTime - System.currentTimeMillis() <= 0) {
            setFlashEndTimer(endTime);
        }
    }

    private void setFlashStartTimer(long startTime, long endTime) {
        // Marks the gift as not open, uses the small 10dp text and cancels any earlier start timer
        // before creating a new one.
        isOpen = false;
        tv_flash_gift_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        cancelCountDownTimer(flashStartTimer);
        // Counts down the remaining milliseconds until the start and ticks each second; every tick
        // rewrites the same start label.
        flashStartTimer = new CountDownTimer(startTime - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_flash_gift_time.setText(flashGiftStartTime + "开启");
            }

            @Override
            public void onFinish() {
                // At the start time the end countdown takes over, which also sets isOpen to true.
                setFlashEndTimer(endTime);
            }
        };
        startCountDownTimer(flashStartTimer);
    }

    private void setFlashEndTimer(long endTime) {
        // The gift counts as open for the whole countdown; an earlier end timer is cancelled so
        // only one updates the label.
        isOpen = true;
        cancelCountDownTimer(flashEndTimer);
        flashEndTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remainder into days, hours, minutes and seconds; for example
                // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as days, hours
                // and minutes at 13dp.
                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished = millisUntilFinished - days * (24 * 60 * 60 * 1000);
                long hours = millisUntilFinished / (60 * 60 * 1000);
                millisUntilFinished = millisUntilFinished - hours * (60 * 60 * 1000);
                long minutes = millisUntilFinished / (60 * 1000);
                millisUntilFinished = millisUntilFinished - minutes * (60 * 1000);
                long seconds = millisUntilFinished / 1000;
                if (days >= 1) {
                    tv_flash_gift_time.setText(days + "天" + hours + "时" + minutes + "分");
                    tv_flash_gift_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {
                    // Under a day the label becomes zero-padded HH:MM:SS at 15dp; for example
                    // 3,725,000 ms shows "01:02:05".
                    tv_flash_gift_time.setText((hours < 10 ? "0" + hours : String.valueOf(hours)) + ":" + (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds)));
                    tv_flash_gift_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                }
            }

            @Override
            public void onFinish() {
                // At the end the bubble is hidden and taps no longer open the gift.
                tv_flash_gift_time.setText("活动结束");
                ll_flash_gift.setVisibility(View.GONE);
                isOpen = false;
            }
        };
        startCountDownTimer(flashEndTimer);
    }

    /**
     * Both timer fields are null until a gift has been shown, hence the null checks in these two
     * helpers.
     */
    private void startCountDownTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    private void cancelCountDownTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Public, and also called from onStart; it does nothing until the marquee adapter exists and
     * reports isInit.
     */
    public void checkSlideMsgList() {
        if (marqueeAdapter != null && marqueeAdapter.isInit) {
            marqueeAdapter.checkSlideMsgList();
        }
    }

    private void refreshUserWelfare() {
        if (newWelfareAdapter != null && newWelfareAdapter.isInit) {
            newWelfareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play starts only once the banner adapter is initialized, but onStop stops it
        // whenever the adapter exists.
        if (topBannerAdapter != null && topBannerAdapter.isInit) {
            topBannerAdapter.start();
        }
        checkSlideMsgList();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (topBannerAdapter != null) {
            topBannerAdapter.stop();
        }
        if (marqueeAdapter != null) {
            marqueeAdapter.stopFlipping();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops cached item views and references before the view is destroyed; because
        // rc_recom_game is nulled here, onDestroy skips removing the scroll listener when this ran
        // first.
        rc_recom_game.setItemViewCacheSize(0);
        rc_recom_game = null;
        homeGameAdapter = null;
        // Clears download callbacks held by the nested adapter's view holders.
        if (kbLimitedAdapter != null && kbLimitedAdapter.kbLimitedAdapter != null) {
            kbLimitedAdapter.kbLimitedAdapter.clearHolderDownloadCallback();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter, unregisters from RxBus and cancels both timers, so no tick or
        // event reaches the fragment after destruction.
        super.onDestroy();
        if (homePagePresenter != null) {
            homePagePresenter.detachView();
        }
        if (rc_recom_game != null) {
            rc_recom_game.removeOnScrollListener(onScrollListener);
        }
        RxBus.get().unregister(this);
        cancelCountDownTimer(flashStartTimer);
        cancelCountDownTimer(flashEndTimer);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, login-dependent data is refreshed.
        if (!hidden) {
            LogUtil.i("--------------------------onHiddenChanged--------------------------");
            refreshAfterLogin();
        }
    }

    /**
     * 登录或注销以后，刷新数据
     */
    private void refreshAfterLogin() {
        refreshUserWelfare();
        // Guards against a call before initData has created the presenter.
        if (homePagePresenter == null) {
            return;
        }
        // Index info is requested only when logged in, while the activity request always runs.
        if (UserLoginInfo.getInstance().isLoginState()) {
            homePagePresenter.getIndexInfo();
        }
        homePagePresenter.getADMVActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        //视频暂停
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the game list on every resume once it is initialized.
        if (homeGameAdapter != null && homeGameAdapter.isInit) {
            homeGameAdapter.notifyDataSetChanged();
        }
        // Reads the boolean "from" extra on the host activity's intent on every resume; while it
        // is true, each resume scrolls the feed to the top.
        fromMyPage = getActivity().getIntent().getBooleanExtra("from", false);
        if (fromMyPage) {
            rc_recom_game.smoothScrollToPosition(0);
        }
        // Requested on every resume, whether or not the user is logged in.
        homePagePresenter.getIndexInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Video playback follows visibility: it resumes when the page becomes visible and pauses
        // when it is hidden.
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
    public void dimissLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * 游戏被点击，跳转到游戏详情界面
     */
    private final OnItemClickListener gameClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Shared by the discount and game-list adapters, whose items are RowsBean, and opens
            // the details page by alias and package name.
            RowsBean currentItem = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", currentItem.getAlias());
            intent.putExtra("packageName", currentItem.getPackage_name());
            startActivity(intent);

            //所有游戏，游戏列表中，点击某个游戏item的埋点
            String eventGameName = currentItem.getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'全部游戏'游戏列表中的 - " + eventGameName);
        }
    };

    /**
     * 新游预约 item点击(跳转到游戏详情)
     */
    private final OnItemClickListener subscribeClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            // Items here are SubscribeGameBean.DataBean; this handler sends both the game-list
            // event and the home click event.
            SubscribeGameBean.DataBean currentItem = (SubscribeGameBean.DataBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", currentItem.getAlias());
            intent.putExtra("packageName", currentItem.getPackage_name());
            startActivity(intent);

            //所有游戏，游戏列表中，点击某个游戏item的埋点
            String eventGameName = currentItem.getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'全部游戏'游戏列表中的 - " + eventGameName);

            homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 游戏列表 - 新游预约");
            UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
        }
    };


    /**
     * 游戏有分类的item上面的更多和播放按钮
     */
    private OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        // tv_more opens the more-games page for the row's game type; player_container plays the
        // row's video, so the adapter-local position is first converted to a position in the whole
        // concatenated list.
        RowsBean currentItem = (RowsBean) adapter.getItem(position);
        if (view.getId() == R.id.tv_more) {//分类列表更多按钮
            moreGameJumpEvent(currentItem.getGameTypeId(), currentItem.getGameTypeName());
        } else if (view.getId() == R.id.player_container) {//视频播放按钮被点击
            videoViewListHelper.startPlay(videoViewListHelper.convertLocalToGlobalPosition(homeGameAdapter, position), currentItem.getMv_url(), currentItem.getName());
        }
    };

    /**
     * 下拉刷新处理
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            long currentTime = System.currentTimeMillis();
            // Pulls closer together than DkwConstants.REFRESH_INTERVAL milliseconds just stop the
            // spinner and reload nothing.
            if (currentTime - lastRefreshTime < DkwConstants.REFRESH_INTERVAL) {
                src_recom.setRefreshing(false);
                return;
            }
            lastRefreshTime = currentTime;
            requireContext();
            loadData();
        }
    };

    @Override
    public void requestDataCompletePart1() {
        // Fixes the top section order as banner, marquee, entrance, welfare, recommended and
        // choice games, skipping any adapter not yet built.
        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> pendingAdapters = new ArrayList<>();
        if (topBannerAdapter != null) {
            pendingAdapters.add(topBannerAdapter);
        }
        if (marqueeAdapter != null) {
            pendingAdapters.add(marqueeAdapter);
        }
        if (entranceAdapter != null) {
            pendingAdapters.add(entranceAdapter);
        }
        if (newWelfareAdapter != null) {
            pendingAdapters.add(newWelfareAdapter);
        }
        if (recommendGameAdapter != null) {
            pendingAdapters.add(recommendGameAdapter);
        }
        if (dkwChoiceNessAdapter != null) {
            pendingAdapters.add(dkwChoiceNessAdapter);
        }
        // Isolated view types keep each child adapter's view type ids from colliding with
        // another's.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build();
        // Replaces the whole adapter on every call, so a refresh rebuilds the feed, and Part2
        // appends to this instance.
        concatAdapter = new ConcatAdapter(config, pendingAdapters);
        rc_recom_game.setAdapter(concatAdapter);


        //判断子View或者ListView是否加载完毕
        rc_recom_game.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rc_recom_game.getViewTreeObserver().removeOnGlobalLayoutListener(this);  //判断完毕移除监听
                fragmentInit.getFragInitResult(1, true);
                homePagePresenter.getIndexInfo();
            }
        });
    }


    @Override
    public void requestDataCompletePart2() {
        // Appends the lower sections in order (discount, limited, game list, footer) after the top
        // sections, then passes the game list's video info to the helper.
        if (discountGameAdapter != null) {
            concatAdapter.addAdapter(discountGameAdapter);
        }
        if (kbLimitedAdapter != null) {
            concatAdapter.addAdapter(kbLimitedAdapter);
        }
        if (homeGameAdapter != null) {
            concatAdapter.addAdapter(homeGameAdapter);
            videoViewListHelper.setVideos(VideoViewConcatListHelper.getVideoInfo1(homeGameAdapter.getData()));
        }
        if (footerAdapter != null) {
            concatAdapter.addAdapter(footerAdapter);
        }
        // The spinner is stopped only after Part2, once the whole feed is assembled.
        cancelRefreshAnimation();
    }

    @Subscribe
    public void loginSuccCallback(LoginEvent event) {
        LogUtil.d("HomePageFragment loginSuccCallback");
        // Login and logout both rerun the same refresh of welfare, index info and activity data.
        refreshAfterLogin();
    }

    @Subscribe
    public void subscribeCallback(SubscribeEvent event) {
        LogUtil.d("HomePageFragment subscribeCallback");
        if (!TextUtils.isEmpty(event.getAlias())) {
            event.getAlias().equals(recommendGameAlias);
        }
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent event) {
        LogUtil.d("HomePageFragment logoutSuccCallback");
        refreshAfterLogin();
    }

    @Subscribe
    public void indexInfoCallback(HomePageEvent event) {
        LogUtil.d("HomePageFragment indexInfoCallback");
        // Reloads index info only when the event asks for it.
        if (event.isInvokeIndexNewGame()) {
            homePagePresenter.getIndexInfo();
        }
    }

    @Subscribe
    public void scrollToTopCallback(ScrollToTopEvent event) {
        LogUtil.d("HomePageFragment scrollToTopCallback");
        // Scrolls only when the event targets the home tab position.
        if (event.getPosition() == DkwConstants.NAVI_HOME) {
            rc_recom_game.smoothScrollToPosition(0);
        }
    }

    @Subscribe
    public void pauseVideoCallback(PauseVideoEvent event) {
        // Pauses video only when the tab being left is the home tab.
        if (event.getPreNvPosition() == DkwConstants.NAVI_HOME) {
            LogUtil.d("HomePageFragment pauseVideoCallback");
            if (videoViewListHelper != null) {
                videoViewListHelper.pause();
            }
        }
    }

    public void moveTotop() {
        // Posting with no delay runs the scroll after any pending layout on the view's message
        // queue.
        rc_recom_game.postDelayed(new Runnable() {
            @Override
            public void run() {
                rc_recom_game.smoothScrollToPosition(0);
            }
        }, 0);
    }

    //获取跑马灯的高度
    public int getMarqueeHeight() {
        // Returns 0 until the marquee adapter and its view exist, and also before the view has
        // been laid out.
        if (marqueeAdapter != null && marqueeAdapter.ll_mv != null) {
            return marqueeAdapter.ll_mv.getHeight();
        }
        return 0;
    }

    public int getTopBannerHeight() {
        // Like getMarqueeHeight, returns 0 until the banner adapter and its container view exist.
        if (topBannerAdapter != null && topBannerAdapter.cl_banner != null) {
            return topBannerAdapter.cl_banner.getHeight();
        }
        return 0;
    }
}
