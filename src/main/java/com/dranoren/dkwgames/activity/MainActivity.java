/*
 * MainActivity hosts five bottom tabs, each backed by a fragment that is created on first visit
 * and swapped in with hide/show transactions, while MotionLayout icons animate the selected tab.
 * initData registers with RxBus, attaches the presenter, restores or adds the home fragment, and
 * then runs the permission flow. That flow calls presenter.initApp, whose result leads to
 * UpdateOrAdPopup. UpdateOrAdPopup picks an update dialog, a first-launch ad or a daily ad, and
 * the ad path ends in the game appointment dialog. Tab clicks stay disabled until the newbie guide
 * is passed. recordNvPosition and mFragment track the selected tab and the visible fragment, and
 * the shared handler holds the delayed popups that onDestroy clears.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.InitAppBean;
import com.dranoren.dkwgames.bean.event.ChangeBottomNvEvent;
import com.dranoren.dkwgames.bean.event.PauseVideoEvent;
import com.dranoren.dkwgames.bean.event.ScrollToTopEvent;
import com.dranoren.dkwgames.broadcast.RecentlyReceiver;
import com.dranoren.dkwgames.fragment.BaseFragment;
import com.dranoren.dkwgames.fragment.CategoryMainFragment;
import com.dranoren.dkwgames.fragment.CommunityMainFragment;
import com.dranoren.dkwgames.fragment.HomeMainFragment;
import com.dranoren.dkwgames.fragment.MyMainFragment;
import com.dranoren.dkwgames.fragment.TransactionMainFragment;
import com.dranoren.dkwgames.info.AdvertisementPopupWindowInfo;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.manage.AdvertisementPopupWindowInfoManage;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.FloatBallManager;
import com.dranoren.dkwgames.manage.FloatPermissionManager;
import com.dranoren.dkwgames.manage.FloatTopMsgManager;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.MainActivityPresenter;
import com.dranoren.dkwgames.mvp.view.FragmentInit;
import com.dranoren.dkwgames.mvp.view.MainActivityView;
import com.dranoren.dkwgames.service.CloseAppService;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.NewbieGuideHelper;
import com.dranoren.dkwgames.utils.ResourceIdUtil;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.AdvertisementDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageBellGameAppointmentDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.UpdateAppDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.List;

public class MainActivity extends BaseActivity implements MainActivityView, FragmentInit {

    /**
     * These tags serve both as FragmentManager tags and as Bundle keys, so init, showFragment and
     * onSaveInstanceState must keep using the same strings.
     */
    private static final String TRANSACTION = "transaction";
    private static final String HOME = "home";
    private static final String CATEGORY = "category";
    private static final String COMMUNITY = "community";
    private static final String MY = "my";

    /**
     * Set true in onCreate and false in onDestroy, so static readers can tell whether this screen
     * is alive.
     */
    public static boolean isOpen = false;

    /**
     * onCreate stores this before calling super.onCreate, so it is already set if the base class's
     * creation leads into initData and init().
     */
    private Bundle savedInstanceState;


    private LinearLayout ll_root;
    private ImageView iv_homepage_nv;
    private LinearLayout ll_white;
    private LinearLayout ll_black;

    /**
     * transitionToEnd puts a tab icon in its selected state and transitionToStart returns it; tab
     * 3 also has a dark variant, which is always moved together with the light one.
     */
    private MotionLayout ml_nv_01;
    private MotionLayout ml_nv_02;
    private MotionLayout ml_nv_03;
    private MotionLayout ml_nv_03_black;
    private MotionLayout ml_nv_04;
    private MotionLayout ml_nv_05;

    /**
     * These are the tab click targets; setBottomNavigationListener attaches this activity to them,
     * and setViewClick maps their ids to tab positions 1 to 5.
     */
    private View view_click_01;
    private View view_click_02;
    private View view_click_03;
    private View view_click_04;
    private View view_click_05;
    private View red_view; //消息红点,需要在里面传递 是否隐藏红点

    /**
     * This is the fragment currently shown in fl_main; showFragment hides it and replaces it with
     * the target fragment.
     */
    private BaseFragment mFragment;
    public HomeMainFragment homePageFragment;
    private CategoryMainFragment categoryFragment;
    public CommunityMainFragment communityMainFragment;
    private TransactionMainFragment transacationMainFragment;
    private MyMainFragment myMainFragment;
    /**
     * Holds the 1-based selected tab (1 to 5). It decides the PauseVideoEvent, which icon closeNv
     * reverses, and whether a home tap means scroll-to-top.
     */
    private int recordNvPosition = 1;

    private UpdateAppDialog.Builder updataAppWindow;
    private MainActivityPresenter presenter;
    /**
     * showUpdata keeps the update dialog from being scheduled more than once per activity
     * instance; isShowUpdata is true only while that dialog is up.
     */
    private boolean showUpdata = false;
    private boolean isShowUpdata = false; //是否显示更新弹窗,如果有弹窗显示则拦截所有事件
    /**
     * Holds the time of the last back press that showed the exit toast; onKeyDown compares the
     * current time against it.
     */
    private long time;
    public NewbieGuideHelper guideUtils;

    //根据消息中的 isGone 设置红点是否隐藏
    // It also posts the delayed permission, update and ad popups; onDestroy removes those not yet shown.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message without an "isGone" entry reads as false, so the red dot becomes visible.
            boolean isGone = msg.getData().getBoolean("isGone");
            red_view.setVisibility(isGone ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        isOpen = true;
        //注册home键广播接收器
        try {
            // The receiver listens for the system broadcast sent when system dialogs close, for
            // example on the home key; a registration failure is swallowed.
            registerReceiver(new RecentlyReceiver(), new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        } catch (Exception e) {
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ll_root = findViewById(R.id.ll_root);
        iv_homepage_nv = findViewById(R.id.iv_homepage_nv);
        ll_white = findViewById(R.id.ll_white);
        ll_black = findViewById(R.id.ll_black);

        ml_nv_01 = findViewById(R.id.ml_nv_01);
        ml_nv_02 = findViewById(R.id.ml_nv_02);
        ml_nv_03 = findViewById(R.id.ml_nv_03);
        ml_nv_03_black = findViewById(R.id.ml_nv_03_black);
        ml_nv_04 = findViewById(R.id.ml_nv_04);
        ml_nv_05 = findViewById(R.id.ml_nv_05);

        view_click_01 = findViewById(R.id.view_click_01);
        view_click_02 = findViewById(R.id.view_click_02);
        view_click_03 = findViewById(R.id.view_click_03);
        view_click_04 = findViewById(R.id.view_click_04);
        view_click_05 = findViewById(R.id.view_click_05);
        red_view = findViewById(R.id.red_view);
    }

    //修改 bnv 的label 背景
    @SuppressLint("RestrictedApi")
    private void initBnv(BottomNavigationView bnv) throws Exception {

        // The menu view, its item buttons and each item's small and large labels are reached
        // through private fields of the material library by reflection. If any field name changes,
        // the method throws to its caller. Item i gets the drawable named "icon_app_" + i; for
        // example, item 2 uses icon_app_2.
        Field f = BottomNavigationView.class.getDeclaredField("menuView");
        f.setAccessible(true);
        Object objBnmenuView = f.get(bnv);
        Field f2 = BottomNavigationMenuView.class.getDeclaredField("buttons");
        f2.setAccessible(true);
        Object[] obj = (Object[]) f2.get(objBnmenuView);

        for (int i = 0; i < obj.length; i++) {
            Object objBnmenuItemView = obj[i];
            Field f3_1 = BottomNavigationItemView.class.getDeclaredField("smallLabel");
            Field f3_2 = BottomNavigationItemView.class.getDeclaredField("largeLabel");
            f3_1.setAccessible(true);
            f3_2.setAccessible(true);
            TextView tv_1 = (TextView) f3_1.get(objBnmenuItemView);
            TextView tv_2 = (TextView) f3_2.get(objBnmenuItemView);
            tv_1.setBackgroundResource(ResourceIdUtil.getDrawableId(this, "icon_app_" + i));
            tv_2.setBackgroundResource(ResourceIdUtil.getDrawableId(this, "icon_app_" + i));
        }
    }

    /**
     * While the guide is still pending, no tab listener is set; getFragInitResult or applyPass
     * attaches them later.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initListener() {
        // 未点击引导，启用点击
        if (!SharedPerferenceModul.isFirstOpenGuide())
            setBottomNavigationListener();
    }

    @Override
    public void initData() {
        RxBus.get().register(this);
        // Both callbacks use the same rule: a positive index shows the red dot, and zero or less
        // hides it. For example, onUpdataRemove(0) hides it.
        ApkInstallUpdataManage.getInstance().setApkUpdataInfoCallback(new ApkInstallUpdataManage.ApkUpdataInfoCallback() {
            @Override
            public void onUpdataAdd(int index) {
                if (index > 0) {
                    setNavigationRedViewItem(false);
                } else {
                    setNavigationRedViewItem(true);
                }
            }

            @Override
            public void onUpdataRemove(int index) {
                if (index > 0) {
                    setNavigationRedViewItem(false);
                } else {
                    setNavigationRedViewItem(true);
                }
            }

            @Override
            public void setUpadataState() {
            }
        });

        // The presenter must be attached before showPermissionDialog, because that path can call
        // presenter.initApp at once.
        presenter = new MainActivityPresenter();
        presenter.attachView(this);
        init();
        showPermissionDialog();
        // Tab 1 starts selected to match the home fragment that init() just added or restored.
        ml_nv_01.transitionToEnd();
        recordNvPosition = 1;
    }

    private void showPermissionDialog() {
        // Once the user has agreed, later launches skip the dialog and go straight to initApp.
        // Otherwise a non-cancelable dialog appears after 800 ms, and its confirm saves the
        // agreement before the permission request runs.
        if (SharedPerferenceModul.getAgreePermission()) {
            presenter.initApp();
        } else {
            handler.postDelayed(() -> new MessageDialog.Builder(this, R.layout.dialog_common, R.layout.dialog_get_permission)
                    .setTitle("温馨提示")
                    .setMessage("为提供更优质的服务，请开启以下权限")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            SharedPerferenceModul.setAgreePermission(true);
                            dynamicGetPermission();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .setConfirm("一键开启")
                    .setCancel("")
                    .setCancelable(false)
                    .show(), 800);
        }
    }


    /**
     * 动态获取权限
     */
    public void dynamicGetPermission() {
        // Only a grant leads to initApp and the later popups; a denial leaves the callback empty,
        // so nothing more happens this session.
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        presenter.initApp();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }


    /***
     * 优先显示更新弹框，其次为首次进入主页时的启动广告弹框，否则显示日常广告弹框
     */
    private void UpdateOrAdPopup() {

        //更新
        if (!showUpdata && MyAppUtils.isUpdata(UpdataAppInfo.getInstance().getVersionCode())) {
            // The flag is set before the delay, so a second call within the 3000 ms cannot
            // schedule another dialog. isShowUpdata then blocks touches until dismissal, when the
            // builder is destroyed.
            showUpdata = true;
            handler.postDelayed(() -> {
                isShowUpdata = true;
                updataAppWindow = new UpdateAppDialog.Builder(this);
                updataAppWindow.addOnDismissListener(dialog -> {
                    updataAppWindow.onDestroy();
                    isShowUpdata = false;
                }).show();
            }, 3000);//更新弹窗延迟3秒弹出弹窗

        } else if (SharedPerferenceModul.isFirstOpenIndex()) {
            // 开启启动-广告弹框
            // 是否首次开启应用 显示启动时的广告弹框
            SharedPerferenceModul.saveFirstOpenIndexState();// 保存进入主页面状态
            // 获取日常广告弹框信息
            AdvertisementPopupWindowInfo info = AdvertisementPopupWindowInfoManage.getInstance().getRoutineAdvertisementPopupWindowInfo();
            // 设置广告剩余次数
            if (info != null) {
                // On first launch the remaining ad count is seeded from the daily ad frequency,
                // for example 3, or 1 if no daily ad exists. The open date is saved so
                // showRoutineAdvertisementWindow can compare days on later calls.
                SharedPerferenceModul.setAdvertisementNum(info.getAdFrequency());
            } else {
                SharedPerferenceModul.setAdvertisementNum(1);
            }
            // 保存打开应用时间
            SharedPerferenceModul.saveOpenAppDate(System.currentTimeMillis());

            // The first-launch ad appears only when the manager has info for it, shown after 3000
            // ms; this branch never shows the daily ad.
            if (AdvertisementPopupWindowInfoManage.getInstance().getFirstAdvertisementPopupWindowInfo() != null) {
                handler.postDelayed(() -> new AdvertisementDialog.Builder(this, false, AdvertisementPopupWindowInfoManage.getInstance().getFirstAdvertisementPopupWindowInfo()).show(), 3000);
            }

        } else {
            // 非第一次开启应用-显示日常广告弹框
            // 获取日常广告弹框
            showRoutineAdvertisementWindow();
        }
    }

    /**
     * 绑定53客服
     */
    private void bind53kefu(String uid) {
        presenter.bind53kf(uid);

    }


    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            // Tapping home while home is already selected asks it to scroll to the top, and
            // openNv(1) still runs afterwards.
            case R.id.view_click_01:
                if (recordNvPosition == 1) {
                    RxBus.get().post(new ScrollToTopEvent(1));
                }
                openNv(1);
                break;
            case R.id.view_click_02:
                openNv(2);
                break;
            case R.id.view_click_03:
                openNv(3);
                break;
            case R.id.view_click_04:
                openNv(4);
                break;
            case R.id.view_click_05:
                openNv(5);
                break;
            default:
                break;
        }
    }


    /**
     * Fragments saved in the Bundle are restored first. If no home fragment came back, one is
     * built by FragmentFactory and added under the HOME tag, and analytics page tracking starts
     * for it. Any exception is only logged, which can leave mFragment null.
     */
    public void init() {

        try {

            if (savedInstanceState != null) {
                LogUtil.d("获取activity被系统回收前的fragment数据");
                homePageFragment = (HomeMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, HOME);
                categoryFragment = (CategoryMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, CATEGORY);
                communityMainFragment = (CommunityMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, COMMUNITY);
                transacationMainFragment = (TransactionMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, TRANSACTION);
                myMainFragment = (MyMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, MY);
            }

            // The other tabs are not added here; openNv creates them on first visit.
            if (homePageFragment == null) {
                homePageFragment = (HomeMainFragment) FragmentFactory.getFragemnt("recommend");
                mFragment = homePageFragment;
                getSupportFragmentManager().beginTransaction().add(R.id.fl_main, mFragment, HOME).commit();
                MobclickAgent.onPageStart(mFragment.getClass().getName());
            } else {
                mFragment = homePageFragment;
            }
        } catch (Exception e) {
            LogUtil.e("MainActivity init() error!!!");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("life", "onResume");
        // 判断是否应该切换到特定页面
        JumpActivityByActionManege.schemeJumpBox(this);
        // 显示悬浮winsow
        FloatBallManager.getInstance().showFloatBall(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("life", "onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.e("life", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("life", "onStop");
    }

    /**
     * openNv pauses video, selects the tab's icon, creates the fragment if needed, sets the status
     * bar style and then swaps fragments.
     */
    private void openNv(int position) {

        //发送事件，停止视频播放
        if (recordNvPosition != position) {
            // The event carries both the old and the new position and is posted only when the tab
            // actually changes.
            RxBus.get().post(new PauseVideoEvent(recordNvPosition, position));
        }
        BaseFragment f = null;
        String tag = "";
        boolean isLightModle = true;//标题栏是否改为白底黑字
        boolean changeClickPosition = false;//判断点击的位置是否符合条件

        switch (position) {
            case 1:
                ml_nv_01.transitionToEnd();
                changeClickPosition = true;

                f = homePageFragment;
                // The fragment is built once and cached in its field, so later visits,
                // showFragment's tag lookup and onSaveInstanceState all use the same instance.
                f = f == null ? (homePageFragment = (HomeMainFragment) FragmentFactory.getFragemnt("recommend")) : f;
                tag = HOME;
                break;
            case 2:
                ml_nv_02.transitionToEnd();
                changeClickPosition = true;

                f = categoryFragment;
                f = f == null ? (categoryFragment = (CategoryMainFragment) FragmentFactory.getFragemnt("category")) : f;
                tag = CATEGORY;
                break;
            case 3:
                ml_nv_03.transitionToEnd();
                ml_nv_03_black.transitionToEnd();
                changeClickPosition = true;

                f = communityMainFragment;
                f = f == null ? (communityMainFragment = (CommunityMainFragment) FragmentFactory.getFragemnt("community")) : f;
                tag = COMMUNITY;
                break;
            case 4:
                ml_nv_04.transitionToEnd();
                changeClickPosition = true;

                f = transacationMainFragment;
                f = f == null ? (transacationMainFragment = (TransactionMainFragment) FragmentFactory.getFragemnt("transaction")) : f;
                tag = TRANSACTION;
                break;
            case 5:
                ml_nv_05.transitionToEnd();
                // The "my" tab passes false for light mode to the status bar and also hides the
                // update red dot.
                isLightModle = false;
                changeClickPosition = true;

                f = myMainFragment;
                f = f == null ? (myMainFragment = (MyMainFragment) FragmentFactory.getFragemnt("my")) : f;
                tag = MY;
                setNavigationRedViewItem(true);
                break;
            // An unknown position leaves f null, so showFragment returns without changing
            // anything.
            default:
                isLightModle = false;
                break;
        }
        // closeNv must run before recordNvPosition is overwritten, because it reads the old
        // position to know which icon to reverse.
        if (changeClickPosition) {
            closeNv(position); //关闭之前点击按钮
            recordNvPosition = position; //记录点击按钮
        }
        StatusBarUtils.setYtfStatusBar(this, 0, isLightModle);
        showFragment(mFragment, f, tag);
    }

    //关闭之前点击的位置
    private void closeNv(int position) {
        // Reselecting the current tab, for example tapping 2 while on 2, leaves its icon in the
        // end state.
        if (position != recordNvPosition) {
            switch (recordNvPosition) {
                case 1:
                    ml_nv_01.transitionToStart();
                    break;
                case 2:
                    ml_nv_02.transitionToStart();
                    break;
                case 3:
                    ml_nv_03.transitionToStart();
                    ml_nv_03_black.transitionToStart();
                    break;
                case 4:
                    ml_nv_04.transitionToStart();
                    break;
                case 5:
                    ml_nv_05.transitionToStart();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra defaults to the home page; -1 finishes the activity through closeApp.
        int jumpFlag = intent.getIntExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_HOMEPAGE);
        int jumpViewPager = intent.getIntExtra("jump_viewpager_flag", 0);
        switch (jumpFlag) {
            case -1:
                closeApp();
                break;
            case DkwConstants.MAIN_FRAGMENT_HOMEPAGE:
                openNv(1);
                // Popups and the scroll reset run only when guideUtils exists and reports guide
                // source true.
                if (getGuideSource()) {
                    UpdateOrAdPopup();
                    //返回首页。首页初始化位置
                    homePageFragment.homePageFragment.moveTotop();
                }
                break;
            case DkwConstants.MAIN_FRAGMENT_CATEGORY:
                openNv(2);
                if (categoryFragment != null) {
                    categoryFragment.setViewPagerItem(jumpViewPager);
                }
                break;
            case DkwConstants.MAIN_FRAGMENT_COMMUNITY:
                openNv(3);
                if (communityMainFragment != null) {
                    communityMainFragment.setViewPagerItem(jumpViewPager);
                }
                break;
            case 3:
                break;
            case DkwConstants.MAIN_FRAGMENT_MY:
                openNv(5);
                break;
        }
    }

    public void setBottomNavigationListener() {
        //设置点击事件
        view_click_01.setOnClickListener(this);
        view_click_02.setOnClickListener(this);
        view_click_03.setOnClickListener(this);
        view_click_04.setOnClickListener(this);
        view_click_05.setOnClickListener(this);
    }

    /**
     * The page-end event is sent for mFragment, not for from; openNv always passes mFragment, so
     * the two match.
     */
    private void showFragment(BaseFragment from, BaseFragment to, String tag) {
        if (from == null || to == null) return;
        MobclickAgent.onPageEnd(mFragment.getClass().getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LogUtil.d("当前显示fragment是否已添加：" + to.isAdded());
        // The fragment is added when it is not attached or its tag is absent from the
        // FragmentManager; otherwise the hidden instance is only shown.
        if (!to.isAdded() || getSupportFragmentManager().findFragmentByTag(tag) == null) {
            LogUtil.v("添加fragment");
            transaction.hide(from).add(R.id.fl_main, to, tag).commit();
        } else {
            LogUtil.v("显示fragment");
            transaction.hide(from).show(to).commit();
        }
        // Running the commit now keeps the page-start event and mFragment in step with what is
        // actually visible.
        getSupportFragmentManager().executePendingTransactions();
        MobclickAgent.onPageStart(to.getClass().getName());
        this.mFragment = to;
    }


    /**
     * Each fragment created so far is saved under the same key that init() reads back; super runs
     * afterwards.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        //保存已创建的fragment
        if (homePageFragment != null) {
            getSupportFragmentManager().putFragment(outState, HOME, homePageFragment);
        }
        if (categoryFragment != null) {
            getSupportFragmentManager().putFragment(outState, CATEGORY, categoryFragment);
        }
        if (communityMainFragment != null) {
            getSupportFragmentManager().putFragment(outState, COMMUNITY, communityMainFragment);
        }
        if (transacationMainFragment != null) {
            getSupportFragmentManager().putFragment(outState, TRANSACTION, transacationMainFragment);
        }
        if (myMainFragment != null) {
            getSupportFragmentManager().putFragment(outState, MY, myMainFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape always drops the float ball. Portrait restores it only when the light bar
        // layer is fully opaque, which changeBottomNvBg sets in light mode.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //当前屏幕为横屏时, 关闭当前window
            FloatBallManager.getInstance().cancelFloatBall();
        } else if (ll_white.getAlpha() == 1) {
            //当前屏幕为竖屏时, 恢复上次window状态
            FloatBallManager.getInstance().showFloatBall(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops every touch for the whole window while the update dialog is
        // showing.
        if (isShowUpdata) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 日常广告弹框
     */
    public void showRoutineAdvertisementWindow() {
        // The ad setting is checked before any counting, so a disabled setting never uses up ad
        // displays.
        if (SharedPerferenceModul.getHideAdvertisement()) {
            // 当广告设置已关闭 显示消息小铃铛弹框
            showGameAppointmentDialog();
            return;
        }

        // With frequency 3: type -1 (first request of a day) stores 2 and shows the ad. Type 1
        // (same day) with 2 left stores 1 and shows it; with 0 left it shows only the bell dialog.
        // Any other type changes no count and shows the ad.
        int type = DateUtils.getDateType(SharedPerferenceModul.getLastOpneDate());
        AdvertisementPopupWindowInfo info = AdvertisementPopupWindowInfoManage.getInstance().getRoutineAdvertisementPopupWindowInfo();
        // 不存在 显示消息小铃铛弹框
        if (info == null) {
            showGameAppointmentDialog();
            return;
        }
        // 设置广告剩余展示次数
        if (type == -1) {
            // 一天内第一次请求日常广告弹框
            SharedPerferenceModul.setAdvertisementNum(info.getAdFrequency() - 1);
        } else if (type == 1) {
            // 同一天内 非第一次请求
            // 获取剩余次数
            int num = SharedPerferenceModul.getAdvertisementNum();
            // 判断剩余次数大于0 大于0显示 否则显示小铃铛弹框
            if (num > 0) {
                SharedPerferenceModul.setAdvertisementNum(--num);
            } else {
                showGameAppointmentDialog();
                return;
            }
        }

        // 保存浏览时间
        SharedPerferenceModul.saveOpenAppDate(System.currentTimeMillis());
        // The ad appears after 2500 ms, and closing it leads on to the bell dialog, so the
        // appointment list follows either way.
        handler.postDelayed(() -> {
            new AdvertisementDialog.Builder(MainActivity.this, true, info).setListener(dialog -> {
                // 显示消息小铃铛弹框
                showGameAppointmentDialog();
            }).show();
        }, 2500);
    }

    /**
     * 消息小铃铛弹框
     */
    public void showGameAppointmentDialog() {
        // 获取预约游戏列表
        presenter.getGameAppointment();
    }

    /**
     * 设置导航栏红点是否隐藏
     */
    public void setNavigationRedViewItem(boolean isGone) {
        // Unlike the handler path, this call must run on the UI thread, since it touches the view
        // directly.
        red_view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Press at t=10000 with time 0: more than 2000 ms has passed, so if no video view consumes
        // the press, time becomes 10000 and a toast shows. A press at 11500 is within 2000 ms and
        // closes the app. When a video view consumes the press, time is not updated.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - time > 2000) {
                //优先拦截一次返回事件
                if (!getVideoViewManager().onBackPress("list")
                        && !getVideoViewManager().onBackPress("Tiktok")) {
                    time = System.currentTimeMillis();
                    ToastUtil.showToast(this, "再点击一次退出应用");
                }
                return false;
            } else {
                closeApp();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeApp() {
        // The analytics kill event is sent before finish(), and cleanup is left to onDestroy.
        MobclickAgent.onKillProcess(LeaderApplication.getContext());
        finish();
    }

    @Override
    protected void onDestroy() {
        LogUtil.e("life", "onDestroy");
        // The update dialog is dismissed so it does not outlive the activity.
        if (updataAppWindow != null) {
            updataAppWindow.dismiss();
        }
        ApkInstallUpdataManage.getInstance().removeApkUpdataInfoCallback();
        isOpen = false;
        CloseAppService.enqueueWork(this);
        presenter.detachView();
        FloatBallManager.getInstance().recycleFloat();
        FloatTopMsgManager.getInstance().recycleFloat();
        FloatPermissionManager.getInstance().unregisterHomeCallbacks();
        RxBus.get().unregister(this);
        // Removing all callbacks drops permission, update and ad dialogs still waiting in the
        // handler, so none runs after finish.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void bind53dfResult(boolean result) {
        LogUtil.d("提交53客服visitorId " + result);
    }

    @Override
    public void initAppResult(boolean result, InitAppBean bean) {

        // result and bean are ignored. Popups run now only if the guide was already passed;
        // otherwise applyPass triggers them when the guide ends.
        if (!SharedPerferenceModul.isFirstOpenGuide())
            UpdateOrAdPopup();
    }


    @Override
    public void getGameAppointmentResult(List<GameAppointmentBean.DataBean> dataBean) {
        // Called by the presenter with the appointment list that showGameAppointmentDialog
        // requested.
        new MessageBellGameAppointmentDialog.Builder(this, dataBean).show();
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void getFragInitResult(int recommend, boolean result) {
        // 是否已点击引导
        if (SharedPerferenceModul.isFirstOpenGuide()) {
            try {
                guideUtils = new NewbieGuideHelper(this, msg -> {
                    applyPass();
                });
                guideUtils.firstGuide(recommend, result);
            } catch (Exception e1) {
            }
        } else {
            setBottomNavigationListener();
        }

        FloatBallManager.getInstance().performClick();
    }

    /**
     * This runs when the guide is passed, in this order: reset home, show popups, persist the pass
     * so initListener and initAppResult treat later launches as done, then enable tabs.
     */
    public void applyPass() {
        //返回首页。首页初始化位置
        homePageFragment.homePageFragment.moveTotop();
        UpdateOrAdPopup();
        SharedPerferenceModul.saveFirstOpenGuideState();
        setBottomNavigationListener();
    }

    /**
     * Returns false until a guide helper has been created.
     */
    public boolean getGuideSource() {
        boolean res = false;
        if (guideUtils != null)
            res = guideUtils.getGuideSource();
        return res;
    }

    @Subscribe
    public void changeBottomNvBg(ChangeBottomNvEvent event) {
        LogUtil.d("MainActivity changeBottomNvBg");
        // The dark mode hides the float ball and switches the bar to the black layer through
        // alpha. onConfigurationChanged reads that alpha to decide whether to restore the ball.
        if (event.isChangeToDark()) {
            // 黑色背景
            FloatBallManager.getInstance().cancelFloatBall();
            StatusBarUtils.setYtfStatusBar(this, ContextCompat.getColor(this, R.color.black_1B1C17), false);
            iv_homepage_nv.setImageResource(R.drawable.bg_homepage_nv_black);
            ll_black.setAlpha(1);
            ll_white.setAlpha(0);
        } else {
            FloatBallManager.getInstance().show();
            StatusBarUtils.setYtfStatusBar(this, 0, true);
            iv_homepage_nv.setImageResource(R.drawable.bg_homepage_nv);
            ll_black.setAlpha(0);
            ll_white.setAlpha(1);
        }
    }
}
