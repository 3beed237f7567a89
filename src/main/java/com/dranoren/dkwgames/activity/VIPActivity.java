/*
 * Shows the VIP center: level, growth value, progress toward the next level, privilege count,
 * avatar and nickname, all read from the UserLoginInfo singleton. onStart sends logged-out users
 * to the login screen and closes this page; otherwise it fills the views through setUserVipData.
 * The VipPresenter is asked for user info in initData, on every onResume and whenever a
 * MyUnReadUserInfoEvent arrives on RxBus, with RxBus registration in initData paired with
 * unregistration in onDestroy. Explanatory text and the level image come from DictionariesManage
 * by key, and scrolling the AppBarLayout cross-fades the white and black header controls.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.event.MyUnReadUserInfoEvent;
import com.dranoren.dkwgames.hander.UserLevelCompare;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.VipPresenter;
import com.dranoren.dkwgames.mvp.view.VipView;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CustomProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

/**
 *
 * VIP 中心
 */
public class VIPActivity extends BaseActivity implements VipView, AppBarLayout.OnOffsetChangedListener {
    private ImageView img_vip_level;
    private Button btn_goto_invitation;
    private ImageView imgReturnWhite;
    private ImageView imgReturnBlack;
    private TextView tvTitleWhite;
    private TextView tvTitleBlack;

    private ImageView iv_vip_icon;
    private View v_privilege_new; // 特权小红点
    private ImageView iv_vip_icon_small;
    private TextView tv_vip_level;
    private TextView tv_vip_level_small;
    private TextView tv_vip_growth_value;
    private TextView tv_vip_level_from;
    private TextView tv_vip_level_to;
    private TextView tv_to_vip_level;
    private TextView tv_to_level_growth_value;
    private TextView tv_convent_growth_value; // 兑换成长值
    private TextView tv_need_growth_value;
    private TextView tv_privilege_count; // vip特权数量
    private TextView tv_introduction_to_growth_value;
    private TextView tv_how_to_get_growth_value;


    /**
     * Receives a whole-number percentage from setProgress.
     */
    private CustomProgressView progress_bar;
    private ImageView img_head_portrait; // 头像
    private TextView tv_nick; // 昵称

    private ConstraintLayout cl_growth_value; // 成长值记录

    private AppBarLayout appBarLayout;
    private View viewStatusBarPin;
    private View viewStatusBar;
    private View viewAll;
    private FrameLayout flReturn;

    private VipPresenter vipPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        iv_vip_icon = (ImageView) findViewById(R.id.iv_vip_icon);
        v_privilege_new = findViewById(R.id.v_privilege_new);
        iv_vip_icon_small = (ImageView) findViewById(R.id.iv_vip_icon_small);
        tv_vip_level = (TextView) findViewById(R.id.tv_vip_level);
        tv_vip_level_small = (TextView) findViewById(R.id.tv_vip_level_small);
        tv_vip_growth_value = (TextView) findViewById(R.id.tv_vip_growth_value);
        tv_vip_level_from = (TextView) findViewById(R.id.tv_vip_level_from);
        tv_vip_level_to = (TextView) findViewById(R.id.tv_vip_level_to);
        tv_to_vip_level = (TextView) findViewById(R.id.tv_to_vip_level);
        tv_to_level_growth_value = (TextView) findViewById(R.id.tv_to_level_growth_value);
        progress_bar = (CustomProgressView) findViewById(R.id.progress_bar);
        tv_convent_growth_value = (TextView) findViewById(R.id.tv_convent_growth_value);
        tv_need_growth_value = (TextView) findViewById(R.id.tv_need_growth_value);
        img_head_portrait = (ImageView) findViewById(R.id.img_head_portrait);
        tv_nick = (TextView) findViewById(R.id.tv_nick);
        tv_privilege_count = (TextView) findViewById(R.id.tv_privilege_count);
        cl_growth_value = (ConstraintLayout) findViewById(R.id.cl_growth_value);
        btn_goto_invitation = (Button) findViewById(R.id.btn_goto_invitation);
        img_vip_level = (ImageView) findViewById(R.id.img_vip_level);
        tv_introduction_to_growth_value = (TextView) findViewById(R.id.tv_introduction_to_growth_value);
        tv_how_to_get_growth_value = (TextView) findViewById(R.id.tv_how_to_get_growth_value);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        viewStatusBarPin = findViewById(R.id.view_status_bar_pin);
        viewStatusBar = findViewById(R.id.view_status_bar);
        viewAll = findViewById(R.id.view_all);
        flReturn = (FrameLayout) findViewById(R.id.fl_return);
        imgReturnWhite = (ImageView) findViewById(R.id.img_return_white);
        imgReturnBlack = (ImageView) findViewById(R.id.img_return_black);
        tvTitleWhite = (TextView) findViewById(R.id.tv_title_white);
        tvTitleBlack = (TextView) findViewById(R.id.tv_title_black);
        // 顶部状态栏动态计算高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewStatusBar.getLayoutParams();
        if (null != params) {
            params.height = StatusBarUtils.getStatusBarHeight((this));
            viewStatusBar.setLayoutParams(params);
            viewStatusBarPin.setLayoutParams(params);
        }
    }

    @Override
    public void initListener() {
        flReturn.setOnClickListener(this);
        cl_growth_value.setOnClickListener(this);
        btn_goto_invitation.setOnClickListener(this);
        tv_convent_growth_value.setOnClickListener(this);
        // The privilege card is looked up here only to attach the listener and is not kept in a
        // field.
        findViewById(R.id.cl_privilege_count).setOnClickListener(this);
        // Scroll offsets of the collapsing header are delivered to onOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void initData() {
        //设置与presenter关联
        vipPresenter = new VipPresenter();
        // Attached before getUserInfo so the presenter has a view to report results to.
        vipPresenter.attachView(this);

        // 获取用户信息
        vipPresenter.getUserInfo();
        //注册观察者
        RxBus.get().register(this);

        // Only the first image of the "vipLevel" entry is used, stretched with FIT_XY; when the
        // data or its first item is null the image view is left unchanged.
        DictionariesManage.getInstance().getDictionariesImage("vipLevel", values -> {
            if (values.getData() != null && values.getData().get(0) != null) {
                GlideUtils.setHorizontalPicture(VIPActivity.this, img_vip_level, values.getData().get(0).getImg_src(), ImageView.ScaleType.FIT_XY);
            }
        });

        DictionariesManage.getInstance().getDictionariesText("introductionToGrowthValue", values -> {
            if (values.getData() != null && !values.getData().isEmpty() && values.getData().get(0) != null) {
                // Html.fromHtml with a flags argument exists from API 24 (N); older devices use
                // the single-argument form. Compact mode separates block elements with single line
                // breaks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_introduction_to_growth_value.setText(Html.fromHtml(values.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_introduction_to_growth_value.setText(Html.fromHtml(values.getData().get(0).getDict_value()));
                }
            }
        });

        DictionariesManage.getInstance().getDictionariesText("howToGetGrowthValue", values -> {
            if (values.getData() != null && !values.getData().isEmpty() && values.getData().get(0) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_how_to_get_growth_value.setText(Html.fromHtml(values.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_how_to_get_growth_value.setText(Html.fromHtml(values.getData().get(0).getDict_value()));
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A login flag and a non-empty user ID are both required; otherwise the user is sent to
        // login, this page finishes, and the return keeps setUserVipData from running with no
        // user.
        if (!UserLoginInfo.getInstance().isLoginState() || TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())) { // 未登录
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
            finish();
            return;
        }
        // 设置数据
        this.setUserVipData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onStart in the Android lifecycle, so the views first show the cached
        // singleton values and then a fresh request is made each time the page comes back to the
        // front.
        if (vipPresenter != null) {
            vipPresenter.getUserInfo();
        }
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.fl_return:
                finish();
                break;
            case R.id.tv_convent_growth_value: // 兑换成长值
                Intent intent = new Intent(this, ExchangeGrowthValueActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_goto_invitation: // 邀请新人
                // Login is checked again here, but unlike onStart a logged-out tap opens login
                // without closing this page.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // 展示通用分享dialog
                    MyUtils.showCommonShareDialog(this);
                } else { // 未登录
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.cl_growth_value: // 成长值记录
                Intent intent1 = new Intent(this, GetGrowthRecordsActivity.class);
                startActivity(intent1);
                break;
            case R.id.cl_privilege_count: // VIP 特权
                Intent intent2 = new Intent(this, VIPPrivilegeActivity.class);
                intent2.putExtra("jump_page_flag", 0);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 设置vip数据
     */
    @Override
    public void setUserVipData() {
        // Fills everything from the singleton; it runs from onStart and, as a VipView method, is
        // also available to the presenter.
        tv_vip_level.setText(UserLoginInfo.getInstance().getVipLevelName());
        tv_vip_level_small.setText(UserLoginInfo.getInstance().getVipLevelName());
        tv_vip_growth_value.setText("成长值" + UserLoginInfo.getInstance().getGrowthValue());
        tv_vip_level_from.setText(UserLoginInfo.getInstance().getVipLevelName());
        // The next-level label comes from UserLevelCompare.buildNextLevel applied to the raw level
        // code, while the current level shows the level name.
        tv_vip_level_to.setText(UserLevelCompare.buildNextLevel(UserLoginInfo.getInstance().getVipLevel()));
        tv_to_vip_level.setText("升级" + UserLevelCompare.buildNextLevel(UserLoginInfo.getInstance().getVipLevel()) + "还需");
        this.setProgress();

        // getNextLP is the growth still needed to level up, shown on two labels.
        String toLevelGrowthValue = String.valueOf(UserLoginInfo.getInstance().getNextLP());
        tv_to_level_growth_value.setText(toLevelGrowthValue);
        tv_need_growth_value.setText("还需" + toLevelGrowthValue);

        // DiskCacheStrategy.NONE with skipMemoryCache makes Glide load the avatar from its source
        // each time instead of from cache; it is rounded by GlideCornerTransform with 100, sized
        // to the view's current width and height, and shows the default head drawable while
        // loading and on error.
        RequestOptions options2 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new GlideCornerTransform(this, 100))
                .override(img_head_portrait.getWidth(), img_head_portrait.getHeight())
                .error(R.drawable.default_head_portrait)
                .placeholder(R.drawable.default_head_portrait);
        // An empty icon or either of the two bare base addresses checked here loads the default
        // drawable instead of a URL.
        if (TextUtils.isEmpty(UserLoginInfo.getInstance().getUserIcon())
                || UserLoginInfo.getInstance().getUserIcon().equals("http://test.static.app.example/")
                || "http://static.app.example/".equals(UserLoginInfo.getInstance().getUserIcon())) {
            GlideUtils.setBitmapImageByOptions(this, img_head_portrait, R.drawable.default_head_portrait, options2);
        } else {
            GlideUtils.setBitmapImageByOptions(this, img_head_portrait, UserLoginInfo.getInstance().getUserIcon(),options2);
        }
        // Without a nickname the user ID is shown in its place.
        if (TextUtils.isEmpty(UserLoginInfo.getInstance().getNickName())) {
            tv_nick.setText(UserLoginInfo.getInstance().getUserId());
        } else {
            tv_nick.setText(UserLoginInfo.getInstance().getNickName());
        }
        GlideUtils.setPictureWithNoBg(this, iv_vip_icon, UserLoginInfo.getInstance().getVipImg(), ImageView.ScaleType.CENTER_INSIDE);
        GlideUtils.setPictureWithNoBg(this, iv_vip_icon_small, UserLoginInfo.getInstance().getVipImg(), ImageView.ScaleType.CENTER_INSIDE);

        // 设置特权数量
        setUserPrivilege();
    }

    @Override
    public void setUnGetMsg() {
        // Four unclaimed counts are summed and the red dot is shown only when the total is
        // non-zero; for example 1 month coupon, 0 day coupons, 2 update gifts and 0 festival gifts
        // give 3, so the dot is visible.
        int unGetCount = UserLoginInfo.getInstance().getUnGetMonthCoupon() + UserLoginInfo.getInstance().getUnGetDayCoupon()
                + UserLoginInfo.getInstance().getUnGetUpdateGift() + UserLoginInfo.getInstance().getUnGetFestivalGift();
        // 未领取的数量
        v_privilege_new.setVisibility(unGetCount == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置vip成长值进度
     */
    private void setProgress() {
        int nowLP = UserLoginInfo.getInstance().getGrowthValue();
        // 计算升级还需要的成长值
        int nextLP = UserLoginInfo.getInstance().getNextLP();
        // Current growth as a percentage of current plus remaining, in integer math with
        // multiplication first so the division keeps precision: 300 now and 200 to go gives 30000
        // / 500 = 60; 1 now and 2 to go gives 100 / 3 = 33, truncated.
        int progress = nowLP * 100 / (nowLP + nextLP);
        progress_bar.setProgress(progress);
    }

    /**
     * 设置vip特权数量
     */
    private void setUserPrivilege() {
        // L1 shows 4, L2 shows 6, L3 shows 7, and any other code, including null, shows 8; calling
        // equals on the literal keeps a null level from throwing.
        if ("L1".equals(UserLoginInfo.getInstance().getVipLevel())) {
            tv_privilege_count.setText("4");
        } else if ("L2".equals(UserLoginInfo.getInstance().getVipLevel())) {
            tv_privilege_count.setText("6");
        } else if ("L3".equals(UserLoginInfo.getInstance().getVipLevel())) {
            tv_privilege_count.setText("7");
        } else {
            tv_privilege_count.setText("8");
        }
    }

    @Subscribe
    public void refreshUnGetCallback(MyUnReadUserInfoEvent myUnReadUserInfoEvent) {
        LogUtil.d("VIPActivity refreshUnGetCallback");
        vipPresenter.getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vipPresenter != null) {
            vipPresenter.detachView();
        }
        // Unregistered after the presenter is detached so no further events reach this finished
        // page.
        RxBus.get().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int scrollId) {
        // The offset runs from 0 when fully expanded to minus totalScrollRange when collapsed.
        // With a range of 400 and an offset of -100, white controls get alpha 0.75 and black ones
        // 0.25; fully collapsed gives 0 and 1. viewAll follows the black alpha.
        float totalScrollRange = appBarLayout.getTotalScrollRange(); // 总共可以滚动的垂直距离(AppBarLayout的高度-不可滑动区域的高度)
        float fraction = scrollId * 1.0f;
        float showWhiteIconAlpha = 1 - (Math.abs(fraction) / totalScrollRange);
        float showBlackIconAlpha = (Math.abs(fraction) / totalScrollRange);
        viewAll.setAlpha(showBlackIconAlpha);
        imgReturnWhite.setAlpha(showWhiteIconAlpha);
        imgReturnBlack.setAlpha(showBlackIconAlpha);
        tvTitleWhite.setAlpha(showWhiteIconAlpha);
        tvTitleBlack.setAlpha(showBlackIconAlpha);
    }
}
