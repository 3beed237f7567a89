/*
 * Hosts the blind-box section: a bottom navigation bar switches among five fragments (main,
 * exchange, mall, resell, depository). All five share one container, R.id.fl_main, where they are
 * hidden or shown rather than replaced. initData either opens the login screen through
 * loginLauncher or calls init directly. init restores or creates the main fragment, then follows
 * an optional jump_page_flag extra to another tab. mFragment tracks the visible fragment and is
 * read by showFragment, the jump methods, the back key and runMarqueeTask. Tags such as "main" and
 * "resell" are shared by the fragment transactions and the saved-state bundle, and a Handler draws
 * a red dot on the depository tab after a network check.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.IndexInfoBean;
import com.dranoren.dkwgames.bean.event.RedPointEvent;
import com.dranoren.dkwgames.fragment.BaseFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainDepositoryFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainExchangeFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainMallFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainResellFragment;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.view.BLindBoxView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description  盲盒主页面
 */
public class BlindBoxMainActivity extends BaseActivity implements BLindBoxView {

    public BottomNavigationView btnnv_bottom;
    /**
     * Each tab's fragment is created by FragmentFactory the first time that tab is reached and
     * then reused; null means the tab has not been opened yet or was not restored.
     */
    private BlindBoxMainFragment mainFragment;
    private BlindBoxMainExchangeFragment exchangeFragment;
    private BlindBoxMainMallFragment mallFragment;
    private BlindBoxMainResellFragment resellFragment;
    private BlindBoxMainDepositoryFragment depositoryFragment;

    /**
     * True from onStop until the next onStart.
     */
    public boolean mStopped;
    /**
     * The fragment now shown in fl_main; showFragment hides it before showing the next one, and
     * the jump methods compare against it to skip switching to the tab already visible.
     */
    private BaseFragment mFragment;
    /**
     * Set only at the end of a successful init; until then runMarqueeTask does nothing, including
     * while the login screen is open.
     */
    private boolean initSuccess = false;
    /**
     * Bundle given to onCreate, kept so init can fetch the fragments written by
     * onSaveInstanceState after the activity is recreated; null on a fresh start.
     */
    private Bundle savedInstanceState;
    /**
     * Value of the jump_page_flag extra; chooses the tab init opens after the main fragment is in
     * place.
     */
    private String jumpFragment;
    private LoadingDialog loadingDialog;
    /**
     * Badge views added to a navigation item by the handler; inflated once and reused, so only the
     * position in the first message decides which item carries the badge.
     */
    private View redCircleView;
    private View red_view;

    /**
     * Registered as a field initializer because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // On a successful login the deferred init runs now, and the marquee is started
                // directly because init itself does not start it.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    //登录页登录成功
                    init();
                    runMarqueeTask();
                } else {
                    //登录页登录失败或者取消登录
                    finish();
                    ToastUtil.showToast("请先进行登录哦");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the field is already set for any setup the superclass's
        // onCreate runs.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        btnnv_bottom = findViewById(R.id.btnnv_bottom);
    }

    @Override
    public void initData() {
        // Registers refreshRedPoint as an RxBus subscriber; the matching unregister is in
        // onDestroy.
        RxBus.get().register(this);
        Intent intent = getIntent();
        jumpFragment = intent.getStringExtra("jump_page_flag");

        // An empty user id means nobody is logged in: the login screen opens and init waits for
        // loginLauncher's callback.
        if (TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())) {
            ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
            Intent intent1 = new Intent(BlindBoxMainActivity.this, LoginActivity.class);
            loginLauncher.launch(intent1);
        } else {
            init();
        }
    }

    /**
     * Handles taps on the bottom navigation: each branch creates its tab's fragment on first use,
     * logs a Umeng switch event and passes the tag that showFragment and onSaveInstanceState use.
     * An item id not listed leaves f null, so showFragment returns without changing anything.
     * Returning true marks the tapped item selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener selectedListener = new BottomNavigationView.
            OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            BaseFragment f = null;
            String flag="";
            switch (item.getItemId()) {
                case R.id.nv_blind_box://盲盒首页
                    if (mainFragment == null) {
                        mainFragment = (BlindBoxMainFragment) FragmentFactory.getFragemnt("blind_box_main");
                    }
                    f = mainFragment;
                    flag = "main";
                    UmengEventManager.getInstance().onUmengEventObject("blind_box_navigation_switch","用户点击导航栏切换到 - 盲盒首页");
                    break;
                case R.id.nv_exchange://符石兑换
                    if (exchangeFragment == null) {
                        exchangeFragment = (BlindBoxMainExchangeFragment) FragmentFactory.getFragemnt("blind_box_Exchange");
                    }
                    f = exchangeFragment;
                    flag = "exchange";
                    UmengEventManager.getInstance().onUmengEventObject("blind_box_navigation_switch","用户点击导航栏切换到 - 符石兑换页");
                    break;
                case R.id.nv_mall://商城
                    if (mallFragment == null) {
                        mallFragment = (BlindBoxMainMallFragment) FragmentFactory.getFragemnt("blind_box_mall");
                    }
                    f = mallFragment;
                    flag = "mall";
                    UmengEventManager.getInstance().onUmengEventObject("blind_box_navigation_switch","用户点击导航栏切换到 - 商城页");
                    break;
                case R.id.nv_resell://寄售中心
                    if (resellFragment == null) {
                        resellFragment = (BlindBoxMainResellFragment) FragmentFactory.getFragemnt("blind_box_resell");
                    }
                    f = resellFragment;
                    flag = "resell";
                    UmengEventManager.getInstance().onUmengEventObject("blind_box_navigation_switch","用户点击导航栏切换到 - 寄售中心页");
                    break;
                case R.id.nv_depository://盲盒仓库
                    if (depositoryFragment == null) {
                        depositoryFragment = (BlindBoxMainDepositoryFragment) FragmentFactory.getFragemnt("blind_box_depository");
                    }
                    f = depositoryFragment;
                    flag = "depository";
                    UmengEventManager.getInstance().onUmengEventObject("blind_box_navigation_switch","用户点击导航栏切换到 - 盲盒仓库页");
                    break;
            }
            LogUtil.d("切换fragment");
            showFragment(mFragment, f,flag);
            return true;
        }
    };

    /**
     * Restores saved fragments by the same keys onSaveInstanceState writes, and adds a main
     * fragment only if none came back, so a recreated activity does not add a second copy over the
     * restored one.
     */
    public void init() {
        try {
            if (savedInstanceState != null) {
                LogUtil.d("获取activity被系统回收前的fragment数据");
                mainFragment = (BlindBoxMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, "main");
                exchangeFragment = (BlindBoxMainExchangeFragment)
                        getSupportFragmentManager().getFragment(savedInstanceState, "exchange");
                mallFragment = (BlindBoxMainMallFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mall");
                resellFragment = (BlindBoxMainResellFragment)
                        getSupportFragmentManager().getFragment(savedInstanceState, "resell");
                depositoryFragment = (BlindBoxMainDepositoryFragment)
                        getSupportFragmentManager().getFragment(savedInstanceState, "depository");
            }
            if (mainFragment == null) {
                // With jump_page_flag "2" the flag itself is passed to FragmentFactory; every
                // other value, including none, gets the usual main fragment.
                if (TextUtils.isEmpty(jumpFragment)) {
                    mainFragment = (BlindBoxMainFragment) FragmentFactory.getFragemnt("blind_box_main");
                } else if (jumpFragment.equals("2")) {
                    mainFragment = (BlindBoxMainFragment) FragmentFactory.getFragemnt(jumpFragment);
                } else {
                    mainFragment = (BlindBoxMainFragment) FragmentFactory.getFragemnt("blind_box_main");
                }
                mFragment = mainFragment;
                // Committed under tag "main" so showFragment's findFragmentByTag check can find it
                // later.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_main, mFragment, "main").commit();
                MobclickAgent.onPageStart(mFragment.getClass().getName());
            } else {
                mFragment = mainFragment;
            }
        } catch (Exception e) {
            // On failure init returns early: initSuccess stays false, so no marquee runs, and no
            // tab jump is made.
            LogUtil.e("BlindBoxMainActivity init() error!!! " + android.util.Log.getStackTraceString(e));
            return;
        }
        // Jumps happen only after the main fragment is in place, because showFragment needs a
        // non-null current fragment. For example, flag "mall" adds the mall fragment and hides
        // main; "main" does nothing since main is already shown; an unknown value stays on main.
        if (!TextUtils.isEmpty(jumpFragment)) {
            if (jumpFragment.equals("mall")) {
                jumpToMall();
            } else if (jumpFragment.equals("main")) {
                jumpToMain(null);
            } else if (jumpFragment.equals("exchange")) {
                jumpToExchange();
            } else if (jumpFragment.equals("depository")) {
                jumpToDepository();
            } else if (jumpFragment.equals("resell")) {
                jumpToResell(DkwConstants.JUMP_PAGE_RESELL_CENTER);
            }
        }
        initSuccess = true;
    }

    @Override
    public void initListener() {
        // selectNavItemSilently reattaches this same listener object, so the field and this call
        // must stay in step.
        btnnv_bottom.setOnNavigationItemSelectedListener(selectedListener);
    }

    /**
     * Switches fl_main from oFragment to nFragment. A fragment that is already added and findable
     * by its tag is only shown; otherwise it is added under flag. The old fragment is hidden, not
     * removed, so each tab keeps its state. Nothing changes if either fragment is null.
     */
    private void showFragment(BaseFragment oFragment, BaseFragment nFragment, String flag) {
        if (oFragment ==null || nFragment == null) return;
        // Ends the Umeng page timer for mFragment; every caller passes mFragment as oFragment, so
        // this is the page being left.
        MobclickAgent.onPageEnd(mFragment.getClass().getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LogUtil.d("当前显示fragment是否已添加：" + nFragment.isAdded());
        if (nFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(flag) != null) {
            LogUtil.v("显示fragment");
            transaction.hide(oFragment).show(nFragment).commit();
        } else {
            LogUtil.v("添加fragment");
            transaction.hide(oFragment).add(R.id.fl_main, nFragment, flag).commit();
        }
        // Runs the commit at once so isAdded and findFragmentByTag are current if another switch
        // follows immediately, such as a jump made right after init.
        getSupportFragmentManager().executePendingTransactions();
        MobclickAgent.onPageStart(nFragment.getClass().getName());
        mFragment = nFragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves each fragment that exists under the key init reads back; tabs never opened are
        // skipped, so getFragment returns null for them after recreation.
        if (mainFragment != null) {
            getSupportFragmentManager().putFragment(outState, "main", mainFragment);
        }
        if (exchangeFragment != null) {
            getSupportFragmentManager().putFragment(outState, "exchange", exchangeFragment);
        }
        if (mallFragment != null) {
            getSupportFragmentManager().putFragment(outState, "mall", mallFragment);
        }
        if (resellFragment != null) {
            getSupportFragmentManager().putFragment(outState, "resell", resellFragment);
        }
        if (depositoryFragment != null) {
            getSupportFragmentManager().putFragment(outState, "depository", depositoryFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blind_box;
    }

    @Override
    public void setViewClick(int id) {
        // Repeats init's restore-then-add steps for the main fragment, without the jump handling.
        Bundle savedInstanceState = this.savedInstanceState;
        if (savedInstanceState != null) {
            mainFragment = (BlindBoxMainFragment) getSupportFragmentManager().getFragment(savedInstanceState, "main");
            exchangeFragment = (BlindBoxMainExchangeFragment)
                    getSupportFragmentManager().getFragment(savedInstanceState, "exchange");
            mallFragment = (BlindBoxMainMallFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mall");
            resellFragment = (BlindBoxMainResellFragment)
                    getSupportFragmentManager().getFragment(savedInstanceState, "resell");
            depositoryFragment = (BlindBoxMainDepositoryFragment)
                    getSupportFragmentManager().getFragment(savedInstanceState, "depository");
        }

        if (mainFragment == null) {
            // Adds a main fragment only when none was restored, as init does.
            mFragment = mainFragment = (BlindBoxMainFragment) FragmentFactory.getFragemnt("blind_box_main");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, mFragment, "main").commit();
            MobclickAgent.onPageStart(mFragment.getClass().getName());
        } else {
            mFragment = mainFragment;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // Does nothing if showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts the main page's marquee and rechecks the
        // depository badge, which can change while another screen is open.
        runMarqueeTask();
        refreshDepositoryFragmentRedPoint();
    }

    private void runMarqueeTask(){
        // Runs only after a successful init and while the main tab is visible.
        if (initSuccess && mFragment == mainFragment) {
            mainFragment.runMarqueeTask(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
    }

    /**
     * 重写返回键：当前不在盲盒首页时，返回到盲盒首页，而不是直接退出
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any tab other than main returns to main instead of leaving. Skipping
        // super.onKeyDown keeps the activity's default back action from running. Only on the main
        // tab does back reach super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (mFragment != mainFragment)) {
            jumpToMain(null);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Child index of the depository item inside the navigation menu view, the fifth item counting
     * from zero.
     */
    private static final int title_depository= 4;
    /**
     * Applies red-dot changes carried by messages from setNavigationRedViewItem on the looper of
     * the thread that built the activity.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            int position = data.getInt("position");
            boolean isGone = data.getBoolean("isGone");
            // With no navigation view there is nothing to badge, so the message is dropped.
            if (btnnv_bottom==null){
                return;
            }
            //尝试获取红点view
            if (redCircleView==null||red_view==null) {
                BottomNavigationMenuView bnmv = (BottomNavigationMenuView) btnnv_bottom.getChildAt(0);//得到BottomNavigationView底下的childview，其实也就一个BottomNavigationMenuView
                BottomNavigationItemView item = (BottomNavigationItemView) bnmv.getChildAt(position);//得到对应位置的底部导航栏Item view

                //加载红点后添加到对应位置的item view上
                redCircleView = LayoutInflater.from(BlindBoxMainActivity.this).inflate(R.layout.layout_red_circle_mini, bnmv, false);
                red_view = redCircleView.findViewById(R.id.red_view);

                item.addView(redCircleView);
            }
            // isGone true hides the dot, false shows it.
            if (isGone) {
                red_view.setVisibility(View.GONE);
            }else {
                red_view.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Packs position and isGone into a message for the handler instead of touching views here, so
     * callers need not be on the view thread.
     */
    public void setNavigationRedViewItem(int position,boolean isGone) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isGone", isGone);
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Requests index info for the logged-in user, retrying as RxJavaRetryWhere decides, and
     * updates the depository badge from the result; skipped when there is no user id.
     */
    private void refreshDepositoryFragmentRedPoint(){
        String UserId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(UserId))return;
        GameInfoModul.getInstance().getIndexInfo(UserId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<IndexInfoBean>() {
                    @Override
                    public void onSuccess(IndexInfoBean bean) {
                        // Only a response with code RESULT_SUCCESS_15 counts. A blind-box count of
                        // 0 hides the dot (0 gives isGone true), while a count of 3 shows it.
                        if (null != bean && HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                            setNavigationRedViewItem(title_depository,bean.getData().getBlindBox()==0);
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

    }

    /**
     * Does nothing when main is already visible. Otherwise it shows main and moves the navigation
     * selection to match without firing the tap listener; order_id is not used here.
     */
    @Override
    public void jumpToMain(String order_id) {
        if (mFragment != mainFragment) {
            if (mainFragment == null) {
                mainFragment = (BlindBoxMainFragment) FragmentFactory.getFragemnt("blind_box_main");
            }
            showFragment(mFragment, mainFragment,"main");
            selectNavItemSilently(R.id.nv_blind_box);
        }
    }

    @Override
    public void jumpToExchange() {
        if (mFragment != exchangeFragment) {
            if (exchangeFragment == null) {
                exchangeFragment = (BlindBoxMainExchangeFragment) FragmentFactory.getFragemnt("blind_box_Exchange");
            }
            showFragment(mFragment, exchangeFragment,"exchange");
            selectNavItemSilently(R.id.nv_exchange);
        }
    }

    @Override
    public void jumpToDepository() {
        if (mFragment != depositoryFragment) {
            if (depositoryFragment == null) {
                depositoryFragment = (BlindBoxMainDepositoryFragment) FragmentFactory.getFragemnt("blind_box_depository");
            }
            showFragment(mFragment, depositoryFragment,"depository");
            selectNavItemSilently(R.id.nv_depository);
        }
    }

    @Override
    public void jumpToMall() {
        if (mFragment != mallFragment) {
            if (mallFragment == null) {
                mallFragment = (BlindBoxMainMallFragment) FragmentFactory.getFragemnt("blind_box_mall");
            }
            showFragment(mFragment, mallFragment,"mall");
            selectNavItemSilently(R.id.nv_mall);
        }
    }

    @Override
    public void jumpToResell(int pageFlag) {
        if (mFragment != resellFragment) {
            if (resellFragment == null) {
                resellFragment = (BlindBoxMainResellFragment) FragmentFactory.getFragemnt("blind_box_resell");
            }
            // Fresh arguments carrying the page flag are set before each switch, replacing any
            // earlier flag; init, for example, passes DkwConstants.JUMP_PAGE_RESELL_CENTER.
            Bundle bundle = new Bundle();
            bundle.putInt("jump_page_flag",pageFlag);
            resellFragment.setArguments(bundle);
            showFragment(mFragment, resellFragment,"resell");
            selectNavItemSilently(R.id.nv_resell);
        }
    }

    /**
     * Detaches the listener while setting the selection, so onNavigationItemSelected does not run
     * a second switch or log a Umeng tap event for a change made in code.
     */
    private void selectNavItemSilently(int itemId) {
        btnnv_bottom.setOnNavigationItemSelectedListener(null);
        btnnv_bottom.setSelectedItemId(itemId);
        btnnv_bottom.setOnNavigationItemSelectedListener(selectedListener);
    }

    @Subscribe
    public void refreshRedPoint(RedPointEvent event) {
        LogUtil.d("BlindBoxMainActivity refreshRedPoint");
        refreshDepositoryFragmentRedPoint();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus so events stop reaching this activity once it is destroyed.
        RxBus.get().unregister(this);
    }

}
