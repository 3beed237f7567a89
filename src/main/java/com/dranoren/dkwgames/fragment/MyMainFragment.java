/*
 * Runs the user's personal "my" tab: a profile header, asset counts, the user's game list, an
 * unread-news dot, a pending-update count, a default-password warning, and entry points to many
 * other screens. initView caches the views and initData creates the presenter, registers on RxBus
 * and builds the horizontal game list. initData must run before initViewListener, which attaches a
 * click handler to the adapter that initData creates. Each reload renders the header from the
 * shared UserLoginInfo singleton and asks MyMainPresenter for fresh data, which comes back through
 * the MyMainView callbacks such as setUserAssetInformation, setMyGameList, setNewsIsRead and
 * setBirthWelfare. Reloads are triggered by onStart, onHiddenChanged, pull-to-refresh, one-tap
 * login success and RxBus login, logout and coin events.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CdKeyActivity;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.DownloadManageActivity;
import com.dranoren.dkwgames.activity.InvitationActivity;
import com.dranoren.dkwgames.activity.KabiActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.MyApplyActivitysActivity;
import com.dranoren.dkwgames.activity.MyCouponsListActivity;
import com.dranoren.dkwgames.activity.MyFeedbackActivity;
import com.dranoren.dkwgames.activity.MyGameActivity;
import com.dranoren.dkwgames.activity.MyGiftsActivity;
import com.dranoren.dkwgames.activity.NewsActivity;
import com.dranoren.dkwgames.activity.RechargeActivity;
import com.dranoren.dkwgames.activity.VIPActivity;
import com.dranoren.dkwgames.adapter.MyGameAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.ChangePasswordBean;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.MyMainPresenter;
import com.dranoren.dkwgames.mvp.view.MyMainView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.umeng.UmengVerifyHelper;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.ContactCustomerServiceWindow;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.BellTopMessageDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Implements MyMainView so the presenter can push results into this fragment's views. Login state
 * is never cached here: every gate reads UserLoginInfo.getInstance().isLoginState() at the moment
 * of use.
 */
public class MyMainFragment extends BaseFragment implements MyMainView {

    /**
     * Created and attached in initData and detached in onDestroy. Any path that reaches
     * setNewData, onResume or refreshCoinCallback before initData would hit a null presenter.
     */
    private MyMainPresenter presenter;

    private ImageView iv_portrait;//头像
    private ImageView iv_user_background;//个人中心头部背景
    private ImageView iv_user_bg_cover;//头部遮罩
    private LinearLayout ll_user_info;//用户信息

    private TextView tv_user_name;//昵称
    private TextView tv_status;//个人状态
    private ImageView iv_edit;
    private LinearLayout ll_status;

    private ImageView iv_portrait_frame;//头像框
    private ImageView iv_c_level;//C等级
    private ImageView iv_community_badge;//社区徽章

    private ConstraintLayout cl_my_game;
    private LinearLayout ll_my_community;//我的社区
    private RecyclerView rv_community;//我的社区
    private TextView tv_community_more;

    private TextView tv_vip_new;//新的VIP
    private TextView tv_kabi_new;//新的可币
    private TextView tv_vip;//vip数量
    private TextView tv_kabi;//可币数量

    private TextView tv_coin;//游币数量
    private View view_news;
    private ImageView iv_news;//未读消息
    private TextView tv_forget_password_tips;//忘记密码提示
    private ImageView iv_setting;//设置
    private ImageView iv_cover;//背景
    private ConstraintLayout cl_balance;
    private View v_blind_box;
    private View v_welfare_card;
    private View v_coupons;
    private View v_download;
    private View v_invite;
    private View v_kefu;
    private View v_cdkey;
    private View v_gift;
    private View v_activities;
    private View v_feedback;
    private View v_douyin;
    private View v_redbook;
    private TextView tv_download_num;
    private ImageView iv_birthday_welfare;//生日福利
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the most recently shown change-password window, so that the success callback in
     * changePassword can dismiss it.
     */
    private PopupWindow popupWindow;
    private int spanCount = 4;
    /**
     * Shows the user's games in a single horizontal row. It is created in initData, filled by
     * setMyGameList and gets its item click handler in initViewListener.
     */
    private MyGameAdapter communityAdapter;
    /**
     * A spacer whose height is set at runtime to the system status bar height in initView.
     */
    private View view_status_bar;

    @Override
    public void initView() {
        // Only looks up and caches views from rootView. No listeners or data are attached here, so
        // rootView must already be inflated.
        view_status_bar = rootView.findViewById(R.id.view_status_bar);
        iv_portrait = (ImageView) rootView.findViewById(R.id.iv_portrait);
        iv_user_background = (ImageView) rootView.findViewById(R.id.iv_user_background);
        iv_user_bg_cover = (ImageView) rootView.findViewById(R.id.iv_user_bg_cover);
        tv_user_name = (TextView) rootView.findViewById(R.id.tv_user_name);
        iv_edit = (ImageView) rootView.findViewById(R.id.iv_edit);
        rv_community = (RecyclerView) rootView.findViewById(R.id.rv_community);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);

        tv_vip_new = (TextView) rootView.findViewById(R.id.tv_vip_new);
        tv_kabi_new = (TextView) rootView.findViewById(R.id.tv_kabi_new);

        tv_vip = (TextView) rootView.findViewById(R.id.tv_vip);
        tv_kabi = (TextView) rootView.findViewById(R.id.tv_kabi);

        tv_coin = (TextView) rootView.findViewById(R.id.tv_coin);
        view_news = rootView.findViewById(R.id.view_news);
        iv_news = (ImageView) rootView.findViewById(R.id.iv_news);

        tv_forget_password_tips = (TextView) rootView.findViewById(R.id.tv_forget_password_tips);
        cl_my_game = (ConstraintLayout) rootView.findViewById(R.id.cl_my_game);
        cl_balance = (ConstraintLayout) rootView.findViewById(R.id.cl_balance);
        iv_setting = (ImageView) rootView.findViewById(R.id.iv_setting);
        iv_cover = (ImageView) rootView.findViewById(R.id.iv_cover);
        iv_birthday_welfare = (ImageView) rootView.findViewById(R.id.iv_birthday_welfare);
        v_blind_box = rootView.findViewById(R.id.v_blind_box);
        v_welfare_card = rootView.findViewById(R.id.v_welfare_card);

        v_coupons = rootView.findViewById(R.id.v_coupons);
        v_download = rootView.findViewById(R.id.v_download);
        v_invite = rootView.findViewById(R.id.v_invite);
        v_kefu = rootView.findViewById(R.id.v_kefu);

        v_cdkey = rootView.findViewById(R.id.v_cdkey);
        v_gift = rootView.findViewById(R.id.v_gift);
        v_activities = rootView.findViewById(R.id.v_activities);
        v_feedback = rootView.findViewById(R.id.v_feedback);

        v_douyin = rootView.findViewById(R.id.v_douyin);
        v_redbook = rootView.findViewById(R.id.v_redbook);
        tv_download_num = (TextView) rootView.findViewById(R.id.tv_download_num);

        iv_portrait_frame = (ImageView) rootView.findViewById(R.id.iv_portrait_frame);
        iv_c_level = (ImageView) rootView.findViewById(R.id.iv_c_level);
        iv_community_badge = (ImageView) rootView.findViewById(R.id.iv_community_badge);
        tv_status = (TextView) rootView.findViewById(R.id.tv_status);
        ll_status = (LinearLayout) rootView.findViewById(R.id.ll_status);
        ll_user_info = (LinearLayout) rootView.findViewById(R.id.ll_user_info);
        ll_my_community = (LinearLayout) rootView.findViewById(R.id.ll_my_community);
        tv_community_more = (TextView) rootView.findViewById(R.id.tv_community_more);
        // The cast assumes the spacer's parent is a ConstraintLayout; any other parent makes this
        // line throw ClassCastException. When the view has no layout params, the height from the
        // layout file is kept.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_status_bar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext());
            view_status_bar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViewListener() {
        // The four profile-header views bypass setViewClick and use throttled clicks instead.
        // Every one of them leads to user-info management when logged in and to one-tap login
        // otherwise.
        loginThrottleClick(iv_portrait);
        loginThrottleClick(tv_user_name);
        loginThrottleClick(iv_portrait_frame);
        loginThrottleClick(ll_user_info);

        // These views pass the fragment itself as their click listener, and setViewClick switches
        // on these same ids. A new entry needs both a registration here and a case there, or the
        // tap does nothing.
        tv_vip.setOnClickListener(this);
        rootView.findViewById(R.id.v_vip).setOnClickListener(this);
        tv_kabi.setOnClickListener(this);
        rootView.findViewById(R.id.v_kabi).setOnClickListener(this);
        tv_coin.setOnClickListener(this);
        rootView.findViewById(R.id.v_coin).setOnClickListener(this);

        iv_news.setOnClickListener(this);
        tv_forget_password_tips.setOnClickListener(this);
        iv_setting.setOnClickListener(this);

        v_blind_box.setOnClickListener(this);
        v_welfare_card.setOnClickListener(this);

        v_coupons.setOnClickListener(this);
        v_download.setOnClickListener(this);
        v_invite.setOnClickListener(this);
        v_kefu.setOnClickListener(this);

        v_cdkey.setOnClickListener(this);
        v_gift.setOnClickListener(this);
        v_activities.setOnClickListener(this);
        v_feedback.setOnClickListener(this);

        v_douyin.setOnClickListener(this);
        v_redbook.setOnClickListener(this);
        tv_download_num.setOnClickListener(this);

        ll_my_community.setOnClickListener(this);
        tv_community_more.setOnClickListener(this);
        iv_birthday_welfare.setOnClickListener(this);

        // communityAdapter is assigned in initData, so this line throws NullPointerException if
        // initData has not run yet. The clicked row is cast to RowsBean, and its alias alone
        // selects the community game page that opens.
        communityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RowsBean item = (RowsBean) adapter.getItem(position);
                ActivityRouteUtils.gotoCommunityGameActivity(mActivity, item.getAlias());
            }
        });
    }

    /**
     * Result handler for one-tap login, started by gotoLoginActivity. On success the whole page
     * reloads through setNewData. Failures are ignored, so the page simply stays in its logged-out
     * state.
     */
    private UmengVerifyLoginCallback umengVerifyLoginCallback = new UmengVerifyLoginCallback() {
        @Override
        public void onULoginSuccess(LoginUserBean loginUserBean) {
            setNewData();
        }

        @Override
        public void onUloginFail(String errorCode, String errorMsg) {
        }
    };

    /**
     * throttleFirst lets only the first click in each 1500 ms window through. For example, taps at
     * 0 ms, 800 ms and 1600 ms fire at 0 ms and 1600 ms only. The login check runs inside accept,
     * so it reflects the state at tap time, not at subscription time.
     */
    private void loginThrottleClick(View view1) {
        RxView.clicks(view1)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (UserLoginInfo.getInstance().isLoginState()){
                            gotoUserInfoManageActivity();
                        } else {
                            gotoLoginActivity();
                        }
                    }
                });
    }

    /**
     * Receives the ids registered in initViewListener. Most gated entries follow one pattern:
     * start the screen when logged in, otherwise show the not-logged-in toast and start one-tap
     * login. Settings, blind box, welfare card, downloads, customer service and the birthday
     * banner are not gated.
     */
    @Override
    public void setViewClick(int viewid) {
        switch (viewid) {
            case R.id.iv_birthday_welfare:
                // The birthday page URL is the app's domain plus a fixed H5 path. It is passed
                // through AdListModul.getActivitySplitUrl before being opened in the web view.
                ActivityRouteUtils.gotoWebviewActivity(getActivity(), AdListModul.getInstance().getActivitySplitUrl(MyUtils.getDomainName() + "/h5/index.php?m=birthday&a=index"), "生日专属礼");
                break;
            case R.id.tv_kabi:
            case R.id.v_kabi:
                gotoAbiActivity();
                break;
            case R.id.tv_vip:
            case R.id.v_vip:
                gotoVipActivity();
                break;
            case R.id.tv_coin:
            case R.id.v_coin:
                gotoRechargeActivity();
                break;
            case R.id.iv_news:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, NewsActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.tv_forget_password_tips:
                showChangePasswordWindow();
                break;
            case R.id.iv_setting:
                ActivityRouteUtils.gotoSettingActivity(mContext);
                break;
            case R.id.v_blind_box:
                ActivityRouteUtils.gotoBlindBoxMainActivity(mContext);
                break;
            case R.id.v_welfare_card:
                ActivityRouteUtils.gotoWelfareCardActivity(mContext, "hide_renew");
                break;
            case R.id.v_coupons:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, MyCouponsListActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.v_download:
            case R.id.tv_download_num:
                //start download manager activity
                startActivity(new Intent(mContext, DownloadManageActivity.class));
                break;
            // Unlike the other gated entries, a logged-out tap here opens LoginActivity directly
            // instead of one-tap login. A logged-in tap also records an analytics event tagged
            // with the profile-screen path.
            case R.id.v_invite:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, InvitationActivity.class));
                    UmengEventManager.getInstance().onUmengMultiEvent("invitation_click", "path_information", "用户从‘个人信息’跳转‘邀请有礼’界面点击事件");
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
            case R.id.v_kefu:
                new ContactCustomerServiceWindow(mActivity).showWindow();
                break;

            case R.id.v_cdkey:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, CdKeyActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.v_gift:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, MyGiftsActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.v_activities:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, MyApplyActivitysActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.v_feedback:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, MyFeedbackActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.v_douyin:
                // The dictionary value arrives in a callback. Only the first entry is shown, with
                // surrounding whitespace trimmed. A null result, null data or an empty list does
                // nothing, and the user gets no message.
                DictionariesManage.getInstance().getDictionariesText("douyin", douyin -> {
                    if (douyin != null && douyin.getData() != null && douyin.getData().size() >= 1) {
                        DictBean.DataBean dataBean = douyin.getData().get(0);
                        showBellDialog("抖音官方账号", dataBean.getDict_value().trim());
                    }
                });
                break;
            case R.id.v_redbook:
                // Follows the same lookup-and-dialog flow as the douyin entry, but uses the
                // xiaohongshu dictionary key.
                DictionariesManage.getInstance().getDictionariesText("xiaohongshu", redBook -> {
                    if (redBook != null && redBook.getData() != null && redBook.getData().size() >= 1) {
                        DictBean.DataBean dataBean = redBook.getData().get(0);
                        showBellDialog("小红书官方账号", dataBean.getDict_value().trim());
                    }
                });
                break;
            case R.id.ll_my_community:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // Passes the current user's id as jumpUserId, so the community screen opens on
                    // the user's own page rather than on another user's.
                    Intent intent = new Intent(mContext, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", UserLoginInfo.getInstance().getUserId());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
            case R.id.tv_community_more:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, MyGameActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    gotoLoginActivity();
                }
                break;
        }
    }

    /**
     * Shows the account text in a top dialog. Confirming copies the same message string to the
     * clipboard and shows a toast that the copy succeeded.
     */
    private void showBellDialog(String title, String message) {
        new BellTopMessageDialog.Builder(mContext, title, message, "点击复制")
                .setListener(new BellTopMessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        StringUtils.copyStrToClipboard(message);
                        ToastUtil.showToast("复制成功");
                    }
                })
                .show();
    }

    /***
     * 使用默认密码登录时提示修改密码
     */
    private void setForgetPassTips() {
        // Reads the needs-change flag on every setNewData call. While the flag is set, the header
        // cover turns red and the tip shows the default password. Clearing the flag in
        // changePassword switches the cover back to white and hides the tip on the next refresh.
        if (UserLoginInfo.getInstance().isNeedChangePassword()) {
            iv_cover.setBackgroundResource(R.drawable.bg_my_top_cover_red);
            tv_forget_password_tips.setVisibility(View.VISIBLE);
            tv_forget_password_tips.setText("默认密码：" + UserLoginInfo.getInstance().getDefaultPassword() + "\n" +
                    "您当前绑定的手机号使用登录的是默认密码登录，为了您的账号安全请重新设置密码，点击设置密码 >>>");
        } else {
            tv_forget_password_tips.setVisibility(View.GONE);
            iv_cover.setBackgroundResource(R.drawable.bg_my_top_cover_white);
        }
    }

    @Override
    public void initData() {
        // The presenter is attached and the fragment is registered on RxBus before any data
        // request can run. The registration is undone in onDestroy. Despite its variable name, the
        // layout manager is a horizontal LinearLayoutManager, so games scroll sideways in one row.
        presenter = new MyMainPresenter();
        presenter.attachView(this);
        RxBus.get().register(this);
        initRefreshLayout();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        communityAdapter = new MyGameAdapter();
        rv_community.setLayoutManager(gridLayoutManager);
        rv_community.setAdapter(communityAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initRefreshLayout() {
        // Only wires pull-to-refresh when the layout contains the srl view. A pull runs the same
        // full reload as onStart.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat
                    .getColor(mContext, R.color.refresh_color));
            mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        }
    }

    private void refreshData() {
        setNewData();
    }

    @Override
    public void showLoading() {
        // Turns the spinner on only if it is not already spinning, so repeated calls during one
        // refresh leave it as it is.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        // The spinner is cleared 1000 ms after loading ends, not immediately. The beginner guide
        // is checked on every call, but guidePageForMy only shows it while the first-open flag
        // allows.
        new Handler().postDelayed(() -> {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
        //我的界面新手引导
        guidePageForMy();
    }

    /***
     * 新手引导-我的界面
     */
    private void guidePageForMy() {
        // Casts mContext to MainActivity, so this fragment must be hosted by MainActivity or the
        // cast throws. cl_balance.getTop() gives the balance panel's offset inside its parent,
        // which is 0 if layout has not happened yet.
        if (((MainActivity) mContext).guideUtils != null && SharedPerferenceModul.isFirstOpenMyGuide()) {
            ((MainActivity) mContext).guideUtils.guidePageForMy(cl_balance.getTop());
        }
    }

    /**
     * Despite its name, this method does not open LoginActivity. It initializes one-tap
     * verification with umengVerifyLoginCallback and then requests a login token; success comes
     * back through onULoginSuccess.
     */
    private void gotoLoginActivity() {
        //友盟一键登录
        UmengVerifyHelper.getInstance().verifySdkInit(umengVerifyLoginCallback);
        UmengVerifyHelper.getInstance().getLoginToken(mContext);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs a full reload each time the fragment starts, including a return from another
        // activity.
        setNewData();
    }

    /**
     * Every gotoXxxActivity helper here follows the same rule: open the screen only when logged
     * in, otherwise toast and start one-tap login.
     */
    private void gotoVipActivity() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            startActivity(new Intent(mContext, VIPActivity.class));
        } else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
            gotoLoginActivity();
        }
    }

    private void gotoAbiActivity() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            startActivity(new Intent(mContext, KabiActivity.class));
        } else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
            gotoLoginActivity();
        }
    }

    private void gotoRechargeActivity() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            startActivity(new Intent(mContext, RechargeActivity.class));
        } else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
            gotoLoginActivity();
        }
    }

    private void gotoUserInfoManageActivity() {
        ActivityRouteUtils.gotoUserInfoManageActivity(mContext);
    }

    /**
     * Logged in: the nickname falls back to the user id when empty. Each remote image is loaded
     * only when its URL is non-empty and differs from both bare static-host URLs. A missing frame
     * becomes INVISIBLE, keeping its space, while a missing level icon or badge becomes GONE. The
     * logged-in path ends with refreshPageData.
     */
    private void setUserInfo() {
        if (UserLoginInfo.getInstance().isLoginState()) {
            if (TextUtils.isEmpty(UserLoginInfo.getInstance().getNickName())) {
                tv_user_name.setText(UserLoginInfo.getInstance().getUserId());
            } else {
                tv_user_name.setText(UserLoginInfo.getInstance().getNickName());
            }
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getUserIcon())
                    && !UserLoginInfo.getInstance().getUserIcon().equals("http://static-test.example/")
                    && !"http://static.example/".equals(UserLoginInfo.getInstance().getUserIcon())) {
                GlideUtils.setUserIcon(mContext, iv_portrait, UserLoginInfo.getInstance().getUserIcon());
            } else {
                iv_portrait.setImageResource(R.drawable.default_head_portrait);
            }
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getPortraitFrame())
                    && !UserLoginInfo.getInstance().getPortraitFrame().equals("http://static-test.example/")
                    && !"http://static.example/".equals(UserLoginInfo.getInstance().getPortraitFrame())) {
                iv_portrait_frame.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(mContext, iv_portrait_frame, UserLoginInfo.getInstance().getPortraitFrame(), ImageView.ScaleType.CENTER_INSIDE);
            } else {
                iv_portrait_frame.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getClevelPic())
                    && !UserLoginInfo.getInstance().getClevelPic().equals("http://static-test.example/")
                    && !"http://static.example/".equals(UserLoginInfo.getInstance().getClevelPic())) {
                iv_c_level.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(mContext, iv_c_level, UserLoginInfo.getInstance().getClevelPic(), ImageView.ScaleType.CENTER_INSIDE);
            } else {
                iv_c_level.setVisibility(View.GONE);
            }

            ll_status.setVisibility(View.VISIBLE);
            // An empty personal note shows a fixed placeholder sentence, so the status row is
            // never blank while logged in.
            if (TextUtils.isEmpty(UserLoginInfo.getInstance().getPersonalInformation())) {
                tv_status.setText("这个人很懒，什么都没有");
            } else {
                tv_status.setText(UserLoginInfo.getInstance().getPersonalInformation());
            }

            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getWearBadgePic())
                    && !UserLoginInfo.getInstance().getWearBadgePic().equals("http://static-test.example/")
                    && !"http://static.example/".equals(UserLoginInfo.getInstance().getWearBadgePic())) {
                iv_community_badge.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(mContext, iv_community_badge, UserLoginInfo.getInstance().getWearBadgePic(), ImageView.ScaleType.CENTER_INSIDE);
            } else {
                iv_community_badge.setVisibility(View.GONE);
            }

            refreshPageData();
        } else {
            setDefaultUserUI();
        }
    }

    /**
     * Resets the header to its logged-out look. The default portrait is loaded with a
     * rounded-corner transform and sized to the portrait view's current width and height. The
     * status row, level icon and badge are removed, and the frame is only made invisible.
     */
    private void setDefaultUserUI() {
        tv_user_name.setText(getString(R.string.gb_not_login));
        RequestOptions requestOptions =
                new RequestOptions()
                        .placeholder(R.drawable.default_head_portrait)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new GlideCornerTransform(mContext, 100.0F));
        requestOptions.override(iv_portrait.getWidth(), iv_portrait.getHeight()).dontAnimate();
        GlideUtils.setBitmapImageByOptions(mContext, iv_portrait, R.drawable.default_head_portrait, requestOptions);
        ll_status.setVisibility(View.GONE);
        iv_portrait_frame.setVisibility(View.INVISIBLE);
        iv_c_level.setVisibility(View.GONE);
        iv_community_badge.setVisibility(View.GONE);
    }

    /**
     * When logged in, the custom background is center-cropped over a placeholder. The memory cache
     * is skipped, so each call reads from the disk cache or the network. When logged out, this
     * method also resets the whole header through setDefaultUserUI.
     */
    private void setUserDiyBackground() {
        if (UserLoginInfo.getInstance().isLoginState()) {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.bg_my_main_top)
                    .centerCrop();
            GlideUtils.setBitmapImageByOptions(mContext, iv_user_background, UserLoginInfo.getInstance().getBackground(), R.drawable.bg_my_main_top, options);
            iv_user_bg_cover.setVisibility(View.VISIBLE);
        } else {
            iv_user_background.setImageResource(R.drawable.bg_my_main_top);
            iv_user_bg_cover.setVisibility(View.GONE);
            setDefaultUserUI();
        }
    }

    /**
     * The two presenter requests are issued first, and their results come back later through the
     * view callbacks. Everything after them renders immediately from the locally held
     * UserLoginInfo state.
     */
    private void setNewData() {
        presenter.getUserInfo();
        presenter.myGameList();
        setUserInfo();

        if (UserLoginInfo.getInstance().isLoginState()) {
            newsIsRead();
        } else {
            view_news.setVisibility(View.GONE);
        }
        setForgetPassTips();
        refreshUpdate();
    }

    /**
     * Fragments switched with show/hide do not restart, so onStart does not run again. Becoming
     * visible here is what triggers a reload in that case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setNewData();
        }
    }

    /**
     * A lighter refresh than onStart: only the user info is requested again.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getUserInfo();
    }

    /**
     * The old-password field is filled with the stored default password and locked, so only the
     * new password and its repeat can be typed. Checks run in this order: empty, shorter than 6,
     * repeat empty, mismatch. For example, "abc12" with an empty repeat field is rejected for its
     * length first.
     */
    private void showChangePasswordWindow() {
        final View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_modify_password_window
                , null, false);

        EditText et_old_password = (EditText) contentView.findViewById(R.id.et_old_password);
        EditText et_new_password = (EditText) contentView.findViewById(R.id.et_new_password);
        EditText et_rep_password = (EditText) contentView.findViewById(R.id.et_rep_password);
        Button btn_define = (Button) contentView.findViewById(R.id.btn_define);

        et_old_password.setText(UserLoginInfo.getInstance().getDefaultPassword());
        et_old_password.setEnabled(false);
        et_old_password.setFocusable(false);
        et_old_password.setFocusableInTouchMode(false);

        btn_define.setOnClickListener(view -> {
            String newPassword = String.valueOf(et_new_password.getText());
            String oldPassword = String.valueOf(et_old_password.getText());
            String repPassword = String.valueOf(et_rep_password.getText());

            if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(oldPassword)) {
                ToastUtil.showToast("请输入新密码");
            } else if (newPassword.length() < 6) {
                ToastUtil.showToast("密码长度不可少于6位");
            } else if (TextUtils.isEmpty(repPassword)) {
                ToastUtil.showToast("请再次输入新密码");
            } else if (!repPassword.equals(newPassword)) {
                ToastUtil.showToast("两次填写的密码不一致");
            } else {
                changePassword(newPassword, oldPassword);
            }
        });

        // Integer division runs before the multiply. On a 1085-pixel-wide screen, 1085 / 10 is
        // 108, and 108 * 7 gives a 756-pixel-wide window.
        int widthPopup = LeaderApplication.getWidthPixels() / 10 * 7;
        popupWindow = new PopupWindow(contentView, widthPopup, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setTouchable(true);
        //消失事件
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        //点击窗口外是否消失
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow的背景
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        // Dims the host window to half opacity while the popup is shown. The dismiss listener set
        // above restores full opacity.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment's view. getActivity()
     * must be non-null, so this method must only run while the fragment is attached.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    //修改密码
    public void changePassword(String newPassword, String oldPassword) {
        // The account's user name is sent as the id. If it is empty, nothing is sent and the user
        // sees no message.
        String userId = UserLoginInfo.getInstance().getUser_name();
        if (!TextUtils.isEmpty(userId)) {
            // A failed request is retried according to RxJavaRetryWhere, and results are delivered
            // on the main thread.
            UserInfoManageModul.getInstance().changePassword(userId, newPassword, oldPassword)
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<ChangePasswordBean>() {

                        @Override
                        public void onSuccess(ChangePasswordBean bean) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            // Only a response code of 7 takes the success path. Any other code
                            // just closes the window without a message, and request errors are
                            // ignored. On success the session is cleared and one-tap login starts.
                            // The new password is then written to the local user table, and the
                            // needs-change flag is turned off.
                            if (bean.getCode() == 7) {
                                ToastUtil.showToast("修改密码成功，请重新登录");
                                UserLoginInfo.getInstance().clearState();
                                gotoLoginActivity();
                                //更新密码
                                UserInfoDBModul.getInstance().update("password", newPassword, "userId", UserLoginInfo.getInstance().getUser_name());
                                //更新初始密码需要修改标识
                                UserLoginInfo.getInstance().setNeedChangePassword(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        }
                    });
        }
    }

    //消息是否已读
    public void newsIsRead() {
        // Guards against a call before initData has created the presenter. The answer arrives in
        // setNewsIsRead.
        if (presenter != null) {
            presenter.getNewsIsRead();
        }
    }

    @Override
    public void setNewsIsRead(boolean isread, String readnum) {
        // A true flag shows the dot and false hides it. The count parameter is not displayed.
        if (isread) {
            view_news.setVisibility(View.VISIBLE);
        } else {
            view_news.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserAssetInformation(String num_vip, String num_kabi, String num_coin) {
        // An empty count shows "--" rather than an empty label.
        tv_vip.setText(TextUtils.isEmpty(num_vip) ? "--" : num_vip);
        tv_kabi.setText(TextUtils.isEmpty(num_kabi) ? "--" : num_kabi);
        tv_coin.setText(TextUtils.isEmpty(num_coin) ? "--" : num_coin);

        // The VIP badge appears when the sum of four unclaimed reward counts is non-zero; for
        // example, 1 + 0 + 2 + 0 = 3 shows it. The badge has no number. The coin badge shows its
        // own count instead, so a count of 5 is written into its text.
        int vip = UserLoginInfo.getInstance().getUnGetMonthCoupon() +
                UserLoginInfo.getInstance().getUnGetDayCoupon() +
                UserLoginInfo.getInstance().getUnGetUpdateGift() +
                UserLoginInfo.getInstance().getUnGetFestivalGift();
        tv_vip_new.setVisibility(vip == 0 ? View.GONE : View.VISIBLE);
        int kabiNum = UserLoginInfo.getInstance().getWaitReceiveKb();
        tv_kabi_new.setVisibility(kabiNum == 0 ? View.GONE : View.VISIBLE);
        if (kabiNum == 0) {
            tv_kabi_new.setVisibility(View.GONE);
        } else {
            tv_kabi_new.setVisibility(View.VISIBLE);
            tv_kabi_new.setText("可领取" + kabiNum);
        }
    }

    @Override
    public void setMyGameList(List<RowsBean> list) {
        // A null or empty list hides the whole game section. The adapter keeps its previous rows,
        // but they are not visible.
        if (list != null && list.size() > 0) {
            cl_my_game.setVisibility(View.VISIBLE);
            communityAdapter.setList(list);
        } else {
            cl_my_game.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBirthWelfare(String url) {
        // An empty URL hides the banner. Otherwise the banner image is loaded with corners rounded
        // to 11 dp.
        if (!TextUtils.isEmpty(url)) {
            iv_birthday_welfare.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImage(mContext, url, iv_birthday_welfare, SizeUtils.dp2px(11));
        }else{
            iv_birthday_welfare.setVisibility(View.GONE);
        }
    }

    //Event Bus
    @Subscribe
    public void loginSuccCallback(LoginEvent loginEvent) {
        LogUtil.d("MyMainFragment loginSuccCallback");
        refreshPageData();
    }

    @Subscribe
    public void logoutSuccCallback(LogoutEvent logoutEvent) {
        LogUtil.d("MyMainFragment logoutSuccCallback");
        refreshPageData();
    }

    @Subscribe
    public void refreshCoinCallback(MyUserInfoEvent myUserInfoEvent) {
        LogUtil.d("MyMainFragment refreshCoinCallback");
        showLoading();
        presenter.getUserInfo();
    }

    /**
     * Refreshes everything except the presenter's user-info and game-list requests. view_news is
     * null-checked here because the RxBus callbacks can reach this method.
     */
    private void refreshPageData() {
        setUserDiyBackground();
        if (UserLoginInfo.getInstance().isLoginState()) {
            newsIsRead();
        } else {
            if (view_news != null) {
                view_news.setVisibility(View.GONE);
            }
        }
        refreshUpdate();
        presenter.setUserAssetInformation();
    }

    private void refreshUpdate() {
        // A positive count shows a label such as "待更新：3". Zero or less makes the label INVISIBLE,
        // keeping its space in the layout.
        int apkUpdataNum = ApkInstallUpdataManage.getInstance().getApkUpdataNum();
        if (apkUpdataNum > 0) {
            tv_download_num.setText("待更新：" + apkUpdataNum);
            tv_download_num.setVisibility(View.VISIBLE);
        } else {
            tv_download_num.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the presenter and unregistering from RxBus stop any further view or event
        // callbacks into this destroyed fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_main_my;
    }

}
