/*
 * Shows the user's welfare-card status and two purchase tabs: a list of gift packs on the left and
 * week/month cards on the right. initData registers on RxBus, attaches the presenter and calls
 * refreshData, which fires three requests whose results come back through the WelfareCardView
 * callbacks that fill the header, the gift-pack adapter and the week/month price panels. Purchases
 * go through buy, which opens a WelfarePurchaseDialog; its callback, or a PayFinishEvent arriving
 * on the bus, runs refreshData again. Collapsing the app bar fades in the dark toolbar copies, and
 * onDestroy undoes the presenter, bus and adapter setup.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.WelfareSuperCardAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.bean.WelfareMonthCardListBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.WelfareCardPresenter;
import com.dranoren.dkwgames.mvp.view.WelfareCardView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.RegexUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.Advertisement2Dialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.WelfarePurchaseDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public class WelfareCardActivity extends BaseActivity implements WelfareCardView ,AppBarLayout.OnOffsetChangedListener{

    /**
     * Created in initData and detached in onDestroy; every data request in this screen goes
     * through it.
     */
    private WelfareCardPresenter welfareCardPresenter;

    /**
     * Starts as an empty bean in initData and is replaced by setWelfareMonthCardList;
     * setPayClickListener reads the week and month cards from it.
     */
    private WelfareMonthCardListBean welfareMonthCardListBean;

    private WelfareSuperCardBean welfareSuperCardBean;
    /**
     * The gift-pack item last clicked in the adapter, assigned just before buy is called for it.
     */
    private WelfareSuperCardBean.ListBean cardBean;
    private WelfareSuperCardAdapter welfareSuperCardAdapter;
    /**
     * Each toolbar control exists as a white and a black copy; onOffsetChanged fades the black
     * copies in as the app bar collapses, and both copies share the same click handling.
     */
    private ImageView img_return_white;
    private ImageView img_return_black;
    private ImageView img_question_white;
    private ImageView img_question_black;
    private TextView tv_text_white;
    private TextView tv_text_black;
    private TextView tv_title_white;
    private TextView tv_title_black;
    private ImageView img_tag_extra_value;
    private ImageView img_tag_week_month;
    private ImageView img_welfare_top;
    private ImageView img_portrait;
    private TextView tv_name;
    private TextView tv_extra_value_overtime;
    private TextView tv_week_month_overtime;
    private TextView tv_btn_record;
    private LoadingDialog loadingDialog;
    private TextView tv_week_price;
    private TextView tv_month_price;
    private TextView tv_week_price_original;
    private TextView tv_month_price_original;
    private ImageView iv_welfare_card_activity;
    /**
     * Builder of the most recently opened purchase dialog, kept so payFinishCallback can dismiss
     * it when payment completes.
     */
    private WelfarePurchaseDialog.Builder purchaseDialog;

    //默认加载超值礼包
    private TextView  tv_buy_extra_value;
    private TextView tv_buy_week_month;
    private ConstraintLayout cl_left;
    private RecyclerView rv;
    /**
     * Filled from the "jump_page_flag" intent extra; only the value "show_renew" triggers
     * saveRenewState.
     */
    private String renewState;//续费类型   show_renew

    private ConstraintLayout cl_right;
    private ImageView img_bg_week_buy;
    private ImageView img_bg_month_buy;
    private ImageView img_btn_week_buy;
    private ImageView img_btn_month_buy;
    private ImageView img_week_new;
    private ImageView img_month_new;
    private View view_top;
    /**
     * Set by setWeekCardData and passed as the card id when the week-card buy button is clicked.
     */
    private String id_week_card;
    /**
     * Set by setMonthCardData and passed as the card id when the month-card buy button is clicked.
     */
    private String id_month_card;
    private String id_ex_value_card;
    private ConstraintLayout cl_right_note;


    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_money_card;
    }

    @Override
    public void initView() {
        view_top = findViewById(R.id.view_top);
        tv_title_white = findViewById(R.id.tv_title_white);
        tv_title_black = findViewById(R.id.tv_title_black);
        tv_text_white = findViewById(R.id.tv_text_white);
        tv_text_black = findViewById(R.id.tv_text_black);
        img_return_white = findViewById(R.id.img_return_white);
        img_return_black = findViewById(R.id.img_return_black);
        img_question_white = findViewById(R.id.img_question_white);
        img_question_black = findViewById(R.id.img_question_black);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        img_portrait = findViewById(R.id.img_portrait);
        tv_name = findViewById(R.id.tv_name);
        tv_extra_value_overtime = findViewById(R.id.tv_extra_value_overtime);
        tv_week_month_overtime = findViewById(R.id.tv_week_month_overtime);
        tv_btn_record = findViewById(R.id.tv_btn_record);
        img_tag_extra_value = findViewById(R.id.img_tag_extra_value);
        img_tag_week_month = findViewById(R.id.img_tag_week_month);
        tv_buy_extra_value = findViewById(R.id.tv_buy_extra_value);
        tv_buy_week_month = findViewById(R.id.tv_buy_week_month);
        img_welfare_top = findViewById(R.id.img_welfare_top);
        cl_left = findViewById(R.id.cl_left);
        rv = findViewById(R.id.rv);

        cl_right = findViewById(R.id.cl_right);
        cl_right_note = findViewById(R.id.cl_right_note);
        img_bg_week_buy = findViewById(R.id.img_bg_week_buy);
        img_bg_month_buy = findViewById(R.id.img_bg_month_buy);
        img_btn_week_buy = findViewById(R.id.img_btn_week_buy);
        img_btn_month_buy = findViewById(R.id.img_btn_month_buy);
        img_week_new = findViewById(R.id.img_week_new);
        img_month_new = findViewById(R.id.img_month_new);
        tv_week_price = findViewById(R.id.tv_week_price);
        tv_week_price_original = findViewById(R.id.tv_week_price_original);
        tv_month_price = findViewById(R.id.tv_month_price);
        tv_month_price_original = findViewById(R.id.tv_month_price_original);
        iv_welfare_card_activity = findViewById(R.id.iv_welfare_card_activity);

        // The initial state is the left tab: left header image, gift list visible, right panels
        // hidden; setWelfareSuperCardList switches to the right tab if the gift list comes back
        // empty.
        img_welfare_top.setImageResource(R.drawable.bg_welfare_top_left);
        cl_left.setVisibility(View.VISIBLE);
        cl_right.setVisibility(View.GONE);
        cl_right_note.setVisibility(View.GONE);

        if (view_top !=null){
            // The title height is 0 until layout has run, so the spacer height is computed in a
            // global-layout listener that removes itself once a non-zero height is seen, which
            // makes it run once.
            tv_title_white.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (tv_title_white.getHeight() != 0) {
                        tv_title_white.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 现在可以获取标题的高度
                        int centerTextHeight = tv_title_white.getHeight();

                        // 设置View的高度:状态栏高度加标题高度
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_top.getLayoutParams();
                        if (layoutParams != null) {
                            // Spacer height is status bar height plus title height, e.g. a 24px
                            // status bar and a 48px title give 72px; the cast requires view_top's
                            // parent to be a LinearLayout.
                            layoutParams.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + centerTextHeight;
                            view_top.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }

        // Cleared so the left tab stays clickable until a gift-list response reports no items.
        noSuperCard = false;

        rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the enclosing scrolling layout
        // instead of scrolling on its own.
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Only "show_renew" is acted on; a missing or empty extra is skipped by the isEmpty check
        // before equals is called.
        renewState = getIntent().getStringExtra("jump_page_flag");
        if (!TextUtils.isEmpty(renewState)){
            if (renewState.equals("show_renew") ){
                saveRenewState();
            }
        }

        // Registered before the requests go out so PayFinishEvent reaches payFinishCallback;
        // onDestroy must unregister it.
        RxBus.get().register(this);
        welfareCardPresenter = new WelfareCardPresenter();
        welfareCardPresenter.attachView(this);
        refreshData();

        // Placeholder until setWelfareMonthCardList stores the server response.
        welfareMonthCardListBean = new WelfareMonthCardListBean();

        //超值礼包
        welfareSuperCardAdapter = new WelfareSuperCardAdapter();
        rv.setAdapter(welfareSuperCardAdapter);
    }

    @Override
    public void initListener() {
        tv_text_white.setOnClickListener(this);
        tv_text_black.setOnClickListener(this);
        img_question_white.setOnClickListener(this);
        img_question_black.setOnClickListener(this);
        img_return_white.setOnClickListener(this);
        img_return_black.setOnClickListener(this);
        img_question_white.setOnClickListener(this);
        img_question_black.setOnClickListener(this);
        tv_buy_extra_value.setOnClickListener(this);
        tv_buy_week_month.setOnClickListener(this);
        tv_btn_record.setOnClickListener(this);
        iv_welfare_card_activity.setOnClickListener(this);
        app_bar_layout.addOnOffsetChangedListener(this);

        //超值礼包item点击监听
        welfareSuperCardAdapter.setThrottleClick((viewId, data) -> {
            cardBean = (WelfareSuperCardBean.ListBean) data;
            switch (viewId){
                case R.id.tv_btn:
                    if (cardBean.getCardStatus().equals("1")){
                        if (!cardBean.getBuyStatus().equals("3") ){
                            String cardName = cardBean.getName() + "(" +  cardBean.getCardDay()+"天"+")";
                            buy("1",cardBean.getId(),cardBean.getRealPrice(),cardBean.getDiscountMoney(),cardName);
                        }
                    }
                    break;
            }

        });
    }


    @Override
    public void setViewClick(int resId) {

        // Handles clicks from the views registered in initListener; the question icons and both
        // text copies open the description screen.
        switch (resId){
            //提问
            case R.id.img_question_black:
            case R.id.img_question_white:
            case R.id.tv_text_black:
            case R.id.tv_text_white:
                startActivity(new Intent(WelfareCardActivity.this, WelfareCardDescriptionActivity.class));
                break;
            //返回
            case R.id.img_return_black:
            case R.id.img_return_white:
                finish();
                break;
            // 活动入口
            case R.id.iv_welfare_card_activity:
                // The web page URL is built from the configured domain with the logged-in user's
                // id as a query parameter.
                String welfareCardUrl = MyUtils.getDomainName() + "/h5/index.php?m=welfareCard&a=index&userId="+ UserLoginInfo.getInstance().getUserId();
                ActivityRouteUtils.gotoWebviewActivity(this, welfareCardUrl, "");
                break;

            case R.id.tv_btn_record:
                //跳转到记录页面
                startActivity(new Intent(WelfareCardActivity.this, WelfareCardRecordsActivity.class));
                break;

            //切换到左边
            case R.id.tv_buy_extra_value:
                // Once an empty gift list has been reported, the left tab cannot be selected; a
                // toast is shown and the right tab stays in place.
                if (noSuperCard) {
                    ToastUtil.showToast(WelfareCardActivity.this,"新一期大咖投资计划活动正在路上，敬请期待！");
                    return;
                }
                img_welfare_top.setImageResource(R.drawable.bg_welfare_top_left);
                cl_left.setVisibility(View.VISIBLE);
                cl_right.setVisibility(View.GONE);
                cl_right_note.setVisibility(View.GONE);
                break;
            case R.id.tv_buy_week_month:
                // Switching to the right tab swaps the header image and shows the week/month panel
                // with its note while hiding the gift list.
                img_welfare_top.setImageResource(R.drawable.bg_welfare_top_right);
                cl_left.setVisibility(View.GONE);
                cl_right.setVisibility(View.VISIBLE);
                cl_right_note.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Shows the loading dialog, then issues three independent requests whose results arrive
     * through setWelfareCardUserData, setWelfareSuperCardList and setWelfareMonthCardList.
     */
    private void refreshData() {
        showLoading();
        // 请求数据
        welfareCardPresenter.getWelfareCardUser();//权益卡,大咖投资用户信息
        welfareCardPresenter.getWelfareSuperCardList();//超值礼包列表
        welfareCardPresenter.getWelfareMonthCardList();//周/月卡列表

    }
    /**
     * Each call builds a new dialog and replaces purchaseDialog; the lambda passed to the dialog
     * reloads all screen data through refreshData.
     */
    public void buy(String type,String cardId,String price,String realMoney,String cardName){
        purchaseDialog = new WelfarePurchaseDialog.Builder(WelfareCardActivity.this,type,cardId,price,realMoney,cardName,"1",string -> {
            refreshData();
        });
        purchaseDialog.show();
    }

    /**
     * 同样点击1500ms后才接受
     * 防重复按键
     * @param view
     * rxjava实现
     */
    private void payThrottleClick(View view, String payType, String id, String price, String realMoney, String cardName) {
        // throttleFirst lets the first click through and drops any further clicks for 1500ms, e.g.
        // taps at 0, 800 and 1600ms open the dialog at 0 and 1600ms only.
        RxView.clicks(view)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe((o)-> {
                    buy(payType, id, price, realMoney, cardName);
                });
    }


    /**
     * Called by RxBus when a payment finishes: closes any open purchase dialog, shows a success
     * toast and reloads everything so expiry dates and prices reflect the purchase.
     */
    @Subscribe
    public void payFinishCallback(PayFinishEvent event) {
        LogUtil.d("WelfareCardActivity payFinishCallback");
        if (purchaseDialog != null){
            purchaseDialog.dismiss();
        }
        ToastUtil.showToast(this,"购买成功");
        refreshData();
    }


    @Override
    public void showLoading() {
        // The loading dialog is created on first use and reused by later refreshes.
        if (loadingDialog == null) {
            loadingDialog =  new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run after setWeekCardData and setMonthCardData, because it passes id_week_card and
     * id_month_card, which those methods set; the list price goes in as price and the discount
     * money as realMoney.
     */
    private void setPayClickListener(){

        WelfareMonthCardListBean.WeekCardBean weekCard = welfareMonthCardListBean.getWeekCard();
        String weekCardName = weekCard.getCardName() + "(" +  weekCard.getCardDay()+"天"+")";
        WelfareMonthCardListBean.MonthCardBean monthCard = welfareMonthCardListBean.getMonthCard();
        String monthCardName = monthCard.getCardName() + "(" +  monthCard.getCardDay()+"天"+")";

        payThrottleClick(img_btn_week_buy,"2",id_week_card,weekCard.getPrice(),weekCard.getDiscountMoney(),weekCardName);
        payThrottleClick(img_btn_month_buy,"3",id_month_card,monthCard.getPrice(),monthCard.getDiscountMoney(),monthCardName);
    }

    @Override
    public void setWelfareCardUserData(WelfareCardUserBean welfareCardUserBean) {
        // A null user response shows an error toast and closes the screen, since the header cannot
        // be filled.
        if (welfareCardUserBean != null){
            setTopData(welfareCardUserBean);
        }else{
            ToastUtil.showToast(this,getString(R.string.gb_get_welfare_card_error));
            finish();
        }
    }

    @Override
    public void setWelfareCardDetailData(WelfareCardInfoBean welfareCardInfoBean) {

    }

    @Override
    public void setWelfareMonthCardList(WelfareMonthCardListBean welfareMonthCardListBean) {
        // Order matters: store the bean, fill the week and month panels (which set the card ids),
        // then bind the buy buttons that read those ids; a null response closes the screen.
        if (welfareMonthCardListBean != null){
            this.welfareMonthCardListBean = welfareMonthCardListBean;
            setWeekCardData(welfareMonthCardListBean);
            setMonthCardData(this.welfareMonthCardListBean);
            setPayClickListener();
        }else{
            ToastUtil.showToast(this,getString(R.string.gb_get_welfare_card_error));
            finish();
        }
    }

    @Override
    public void getWelfareCardGiftResult(boolean success) {

    }

    // 设置头像、昵称和过期时间
    private void setTopData(WelfareCardUserBean usersData){

        // Server expiry values are treated as seconds and multiplied by 1000 to get milliseconds,
        // e.g. "1700000000" becomes 1700000000000; 0 later means never bought.
        long extraValueExpire = 0;
        long weekMonthExpire;
        try {
            extraValueExpire = NumberUtils.parseLong(usersData.getUser().getCardExpire1()) * 1000;
            weekMonthExpire = NumberUtils.parseLong(usersData.getUser().getCardExpire2()) * 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            weekMonthExpire = 0;
        }


        GlideUtils.setUserIcon(WelfareCardActivity.this,img_portrait, usersData.getUser().getFace());
        // An empty nickname falls back to the logged-in user id; any other value, including null,
        // goes to the else branch.
        if("".equals(usersData.getUser().getNickname())){
            tv_name.setText(UserLoginInfo.getInstance().getUserId());
        }else {
            tv_name.setText(usersData.getUser().getNickname());
        }

        //大咖投资
        if (extraValueExpire == 0){
            tv_extra_value_overtime.setText(getResources().getText(R.string.gb_ex_card_never_buy));
            img_tag_extra_value.setImageResource(R.drawable.tag_extra_value_false);

        }else if (extraValueExpire < System.currentTimeMillis()){
            tv_extra_value_overtime.setText("大咖投资计划已过期，续费后可继续享受权益哦");
            img_tag_extra_value.setImageResource(R.drawable.tag_extra_value_false);

        }else if (extraValueExpire > System.currentTimeMillis()){
            tv_extra_value_overtime.setText("大咖投资计划生效中，相关礼包将自动发放");
            img_tag_extra_value.setImageResource(R.drawable.tag_extra_value_true);
        }

        //周/月卡
        if (weekMonthExpire == 0){
            tv_week_month_overtime.setText(getResources().getText(R.string.gb_w_m_card_never_buy));
            img_tag_week_month.setImageResource(R.drawable.tag_week_month_false);

        }else if (weekMonthExpire < System.currentTimeMillis()){
            tv_week_month_overtime.setText("周/月卡已过期，续费后可继续享受权益哦");
            img_tag_week_month.setImageResource(R.drawable.tag_week_month_false);

        } else if (weekMonthExpire > System.currentTimeMillis()){
            // The active state shows the expiry date formatted by DateUtils.getY_M_D from the
            // millisecond value.
            tv_week_month_overtime.setText("周/月卡生效中，将于" + DateUtils.getY_M_D(weekMonthExpire)+"过期");
            img_tag_week_month.setImageResource(R.drawable.tag_week_month_true);
        }

    }

    private void setWeekCardData(WelfareMonthCardListBean weekCardBean){
        id_week_card = weekCardBean.getWeekCard().getId();
        // isFirst equal to "1" shows the "new" badge; any other value, including null, hides it.
        if ("1".equals(weekCardBean.getWeekCard().getIsFirst())) {//首购和复购
            img_week_new.setVisibility(View.VISIBLE);
        } else {
            img_week_new.setVisibility(View.GONE);
        }
        // The nested small tags shrink the yen sign twice so the number stands out next to it.
        tv_week_price.setText(Html.fromHtml(
                "<small><small>¥ </small></small>"
                        + weekCardBean.getWeekCard().getPrice()));

        //处理原价
        if (weekCardBean.getWeekCard().getOriginalPrice() != null) {
            // The original price is passed through RegexUtils.subZeroAndDot and wrapped in a red
            // span; when it is null the previous text stays.
            tv_week_price_original.setText(Html.fromHtml("原价<span style='color:#FF0000;'>" +  RegexUtils.subZeroAndDot(weekCardBean.getWeekCard().getOriginalPrice()) + "</span>元"));
        }
        // Strike-through is OR-ed onto the existing paint flags, so repeated refreshes leave it
        // set without changing other flags.
        tv_week_price_original.setPaintFlags(tv_week_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setMonthCardData(WelfareMonthCardListBean monthCardBean){
        // Mirrors setWeekCardData for the month card, setting id_month_card for
        // setPayClickListener.
        id_month_card = monthCardBean.getMonthCard().getId();
        if ("1".equals(monthCardBean.getMonthCard().getIsFirst())) {//首购和复购
            img_month_new.setVisibility(View.VISIBLE);
        } else {
            img_month_new.setVisibility(View.GONE);
        }
        tv_month_price.setText(Html.fromHtml(
                "<small><small>¥ </small></small>"
                        + monthCardBean.getMonthCard().getPrice()));

        //处理原价
        if (monthCardBean.getMonthCard().getOriginalPrice() != null) {
            tv_month_price_original.setText(Html.fromHtml("原价<span style='color:#FF0000;'>" +  RegexUtils.subZeroAndDot(monthCardBean.getMonthCard().getOriginalPrice()) + "</span>元"));
        }
        tv_month_price_original.setPaintFlags(tv_month_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    //无特权礼包
    private boolean noSuperCard;

    @Override
    public void setWelfareSuperCardList(WelfareSuperCardBean welfareSuperCardBean) {
        if (welfareSuperCardBean != null){
            this.welfareSuperCardBean = welfareSuperCardBean;
            // An empty list switches to the right tab exactly as a click on tv_buy_week_month
            // would and sets noSuperCard; a non-empty list is handed to the adapter and clears the
            // flag.
            if (welfareSuperCardBean.getList().size() ==  0){
                img_welfare_top.setImageResource(R.drawable.bg_welfare_top_right);
                cl_left.setVisibility(View.GONE);
                cl_right.setVisibility(View.VISIBLE);
                cl_right_note.setVisibility(View.VISIBLE);
                noSuperCard = true;

            }else {
                welfareSuperCardAdapter.setList(welfareSuperCardBean.getList());
                noSuperCard = false;

            }
        }else{
            // A null gift-list response closes the screen and shows the shared error toast.
            finish();
            ToastUtil.showToast(this,getString(R.string.gb_get_welfare_card_error));
        }
    }


    @Override
    public void setActivityInfoDialog(boolean isShowGift,boolean isFirstLogin,WelfareCardUserBean.ActivityInfo activityInfo) {
        // When the gift is shown, the entry button image is loaded first; on first login the
        // advertisement dialog appears and the entry stays hidden until the dialog is confirmed,
        // otherwise it becomes visible at once.
        if (isShowGift){
            GlideUtils.setPictureWithOverride(this, iv_welfare_card_activity,
                    activityInfo.getShow_btn_img(), ImageView.ScaleType.FIT_XY);

            if (isFirstLogin){
                new Advertisement2Dialog.Builder(WelfareCardActivity.this,false,activityInfo)
                        .setListener(new Advertisement2Dialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                iv_welfare_card_activity.setVisibility(View.VISIBLE);
                            }
                        })
                        .show();
            }else{
                iv_welfare_card_activity.setVisibility(View.VISIBLE);
            }

        }else{
            iv_welfare_card_activity.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown detaches the presenter so late responses do not reach this view, unregisters
        // from the bus, and clears the adapter's timers before super.onDestroy; exceptions from
        // clearing are printed and ignored.
        if(welfareCardPresenter!= null){
            welfareCardPresenter.detachView();
        }
        RxBus.get().unregister(this);
        if (welfareSuperCardAdapter != null) {
            try {
                welfareSuperCardAdapter.clearTimeList();
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        super.onDestroy();
    }
    /**
     * Assigned in initView and used only to register this activity as the offset listener.
     */
    private AppBarLayout app_bar_layout;
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so alpha =
        // |offset| / range, e.g. range 300 and offset -150 give 0.5; the black copies become fully
        // opaque when collapsed and the white copies are not changed.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float alpha = Math.abs((float) i*1) / (float) totalScrollRange;

        img_return_black.setAlpha(alpha);
        img_question_black.setAlpha(alpha);
        tv_text_black.setAlpha(alpha);
        tv_title_black.setAlpha(alpha);
    }

    //记录当前时间作为续费状态
    public void saveRenewState(){
        SharedPerferenceModul.saveRenewState(System.currentTimeMillis());
    }
}
