/*
 * Shows one blind box's detail screen: the grid of prizes, the draw-one and draw-five buttons
 * priced in gold or silver runes, the user's rune balances and a list of recommended boxes, with a
 * red or blue theme chosen by the page_pattern extra. initData reads the extras, wires the
 * presenter and adapters and asks for box data; the presenter answers through setBoxInfo, setList,
 * setUserInfo and setRecommendList. A draw runs as a chain: a throttled button sets drawAim,
 * drawCheck prices it, the presenter calls allowDraw or notAllowDraw, a confirm or exchange dialog
 * calls presenter.draw, and drawSuccess plays an animation before showing the result dialog. The
 * fields currentState, drawAim and drawPrice are shared by every step of that chain, so later
 * dialog callbacks reuse whatever the last drawCheck computed.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxDetailAdapter;
import com.dranoren.dkwgames.adapter.BlindBoxListAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BlindBoxDrawBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawCheckBean;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxInfoPresenter;
import com.dranoren.dkwgames.mvp.view.BlindBoxInfoView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.BlindBoxDrawDialog;
import com.dranoren.dkwgames.view.dialog.BlindBoxSwitchDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.divider.BlindBoxDetailItemDecoration;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 盲盒详情
 */
public class BlindBoxDetailActivity extends BaseActivity implements BlindBoxInfoView, AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout appBarLayout;
    private ImageView iv_box;

    private RecyclerView rv;
    private BlindBoxDetailAdapter adapter;
    private LinearLayout ll_goods_area;
    private LinearLayout llReturn;
    private TextView tv_title;
    private View viewAll;
    private String boxId;
    private BlindBoxInfoPresenter presenter;

    private PagingHelper pagingHelper;
    private LoadingDialog loadingDialog;

    private View v_question;
    private View v_mini_margin_top;
    private View v_mini_margin_bottom;
    private View v_mini_check_more;

    /**
     * Column count used by both the grid layout manager and BlindBoxDetailItemDecoration in
     * initView, so the spacing matches the grid; change both together by changing only this value.
     */
    private int SPAN_COUNT = 3;
    private LinearLayout ll_check_more;


    private TextView tvRuneNumGold;
    private TextView tvRuneNumSilver;

    private ConstraintLayout mlBtnLeft, mlBtnRight;
    private AppCompatTextView tvBtnLeftNum, tvBtnRightNum;
    private ImageView img_btn_left, img_btn_right;
    private TextView tv_primary_price_left;
    private TextView tv_primary_price_right;

    private RecyclerView rv_recommend;
    private BlindBoxListAdapter recommendAdapter;

    private String drawSwitch;  //1银符石 2金符石
    private String runeSilver;
    private String runeSilverFive;
    private String runeGold;
    private String runeGoldFive;
    private int drawAim;//1抽一发 5抽五发
    /**
     * Either "gold" or "silver": starts as "gold" in initData and is reset by setBoxInfo from the
     * box's draw_switch; it picks the price in drawPrice and is passed to every presenter draw
     * call and to the result dialog.
     */
    private String currentState;
    /**
     * Price of the pending draw, computed by drawPrice() just before drawCheck and reused
     * unchanged by the exchange, confirm and draw-again callbacks.
     */
    private String drawPrice;
    private ConstraintLayout llRuneNumGold;
    private ConstraintLayout llRuneNumSilver;
    private LinearLayout llQuestion;
    /**
     * Built by initDrawSuccessDialog before the animation starts and shown only when the animation
     * completes; null when the draw result had no data.
     */
    private BlindBoxDrawDialog.Builder drawDialogBuilder;

    /**
     * One map reused for every exchange event; each put overwrites the same key, so the map only
     * ever carries the latest description.
     */
    private HashMap<String, Object> exchangeEventDesMap = new HashMap<>();
    private String pagePattern;
    private ImageView iv_blind_box_detail_top;
    private ImageView iv_bg_goods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blind_box_detail;
    }

    @Override
    public void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        tv_title = findViewById(R.id.tv_title);
        viewAll = findViewById(R.id.view_all);
        v_question = findViewById(R.id.v_question);
        v_mini_margin_top = findViewById(R.id.v_mini_margin_top);
        v_mini_margin_bottom = findViewById(R.id.v_mini_margin_bottom);
        v_mini_check_more = findViewById(R.id.v_mini_check_more);

        llReturn = findViewById(R.id.ll_return);
        llQuestion = findViewById(R.id.ll_question);

        ll_check_more = findViewById(R.id.ll_check_more);
        ll_goods_area = findViewById(R.id.ll_goods_area);
        rv = findViewById(R.id.rv);
        rv_recommend = findViewById(R.id.rv_recommend);

        tvRuneNumGold = findViewById(R.id.tv_rune_num_gold);
        tvRuneNumSilver = findViewById(R.id.tv_rune_num_silver);

        mlBtnLeft = findViewById(R.id.ml_btn_left);
        mlBtnRight = findViewById(R.id.ml_btn_right);

        tvBtnLeftNum = findViewById(R.id.tv_btn_left_num);
        tvBtnRightNum = findViewById(R.id.tv_btn_right_num);

        tv_primary_price_left = findViewById(R.id.tv_primary_price_left);
        tv_primary_price_right = findViewById(R.id.tv_primary_price_right);

        tvGoldWz = findViewById(R.id.tv_gold_wz);
        tvGoldXy = findViewById(R.id.tv_gold_xy);
        tvGoldXz = findViewById(R.id.tv_gold_xz);
        tvGoldBj = findViewById(R.id.tv_gold_bj);

        tvSilverWz = findViewById(R.id.tv_silver_wz);
        tvSilverXy = findViewById(R.id.tv_silver_xy);
        tvSilverXz = findViewById(R.id.tv_silver_xz);
        tvSilverBj = findViewById(R.id.tv_silver_bj);

        cl_output_ratio_gold = findViewById(R.id.cl_output_ratio_gold);
        cl_output_ratio_silver = findViewById(R.id.cl_output_ratio_silver);
        llRuneNumGold = findViewById(R.id.ll_rune_num_gold);
        llRuneNumSilver = findViewById(R.id.ll_rune_num_silver);
        iv_box = findViewById(R.id.iv_box);
        img_btn_left = findViewById(R.id.img_btn_left);
        img_btn_right = findViewById(R.id.img_btn_right);

        iv_blind_box_detail_top = findViewById(R.id.iv_blind_box_detail_top);
        iv_bg_goods = findViewById(R.id.iv_bg_goods);

        // rv:展示盲盒所有中奖商品
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        rv.setLayoutManager(gridLayoutManager);
        // Spacing of 10dp between cells, computed for the same SPAN_COUNT columns as the layout
        // manager.
        rv.addItemDecoration(new BlindBoxDetailItemDecoration(SPAN_COUNT, SizeUtils.dp2px(10)));
        // Nested scrolling is turned off so the grid scrolls together with the collapsing app bar
        // content instead of on its own.
        rv.setNestedScrollingEnabled(false);

        //刷新白色问号控件的margin，要在蓝色背景的控件布局出来后
        setQuestionMarginTop();

        //rv_recommend:继续抽盲盒控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_recommend.setLayoutManager(layoutManager);
        rv_recommend.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
    }

    // 刷新白色问号控件的margin，要在蓝色背景的控件布局出来后
    public void setQuestionMarginTop() {
        if (llQuestion == null) {
            return;
        } else {
            // The cast requires llQuestion's parent to be a ConstraintLayout; any other parent
            // type would throw here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llQuestion.getLayoutParams();//ll的params，由之前父控件确定;
            // Top margin is 50dp converted to pixels plus the status bar height plus a fixed 40
            // pixels; for example, 150px for 50dp and a 72px status bar give 262px. The doubled
            // plus sign is a unary plus and adds nothing.
            int topMargin = AutoSizeUtils.dp2px(BlindBoxDetailActivity.this, 50) + +StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + 40;
            params.setMargins(0, topMargin, 0, 0);//设置margin
            llQuestion.setLayoutParams(params);//更新
        }


    }

    @Override
    public void initData() {
        boxId = getIntent().getStringExtra("blindBoxId");
        pagePattern = getIntent().getStringExtra("page_pattern");

        presenter = new BlindBoxInfoPresenter();
        presenter.attachView(this);
        // Pattern "2" selects the small-box item layout; any other value, including a missing
        // extra, falls back to the large-box layout.
        if ("2".equals(pagePattern)) {
            //小盒子主题
            adapter = new BlindBoxDetailAdapter(R.layout.item_blind_box_detail_normal_mini);
        } else {
            //大盒子主题
            adapter = new BlindBoxDetailAdapter(R.layout.item_blind_box_detail_normal);
        }
        rv.setAdapter(adapter);
        recommendAdapter = new BlindBoxListAdapter();
        rv_recommend.setAdapter(recommendAdapter);

        // 默认选中金符石
        currentState = "gold";

        // Must run after the adapter is chosen from the same pagePattern so the theme colours and
        // item layout agree.
        initPagePattern();
        // The refresh callback re-requests type "1", which repeats the login check before loading.
        pagingHelper = new PagingHelper(this, adapter, info -> request("1"), null);
        //去除盲盒中奖商品的滑动分页
        pagingHelper.setPagingEnable(false);
        // Type "1" requires a logged-in user; without one request opens the login screen instead
        // of loading.
        request("1");
        requestRecommend();
    }

    private void initPagePattern() {
        // Same rule as in initData: only "2" gives the red small-box theme, with a goods
        // background image, extra grid padding and the mini check-more view; everything else gets
        // the blue theme with the title and normal check-more row.
        if ("2".equals(pagePattern)) {
            ll_goods_area.setBackgroundResource(R.color.red_F8B388);
            v_question.setBackgroundResource(R.drawable.bg_circle_stroke_white_solid_red);
            iv_blind_box_detail_top.setImageResource(R.drawable.bg_blind_box_detail_top_red);

            iv_bg_goods.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            ll_check_more.setVisibility(View.GONE);
            rv.setPadding(SizeUtils.dp2px(57), SizeUtils.dp2px(86), SizeUtils.dp2px(72), SizeUtils.dp2px(99));
            v_mini_margin_top.setVisibility(View.VISIBLE);
            v_mini_margin_bottom.setVisibility(View.VISIBLE);
            v_mini_check_more.setVisibility(View.VISIBLE);

            viewAll.setBackgroundResource(R.color.red_FF5C57);
        } else {
            ll_goods_area.setBackgroundResource(R.color.blue_D3EDFF);
            v_question.setBackgroundResource(R.drawable.bg_circle_stroke_white_solid_blue);
            iv_blind_box_detail_top.setImageResource(R.drawable.bg_blind_box_detail_top);

            iv_bg_goods.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            ll_check_more.setVisibility(View.VISIBLE);
            rv.setPadding(SizeUtils.dp2px(17), SizeUtils.dp2px(17), SizeUtils.dp2px(17), SizeUtils.dp2px(17));
            v_mini_margin_top.setVisibility(View.GONE);
            v_mini_margin_bottom.setVisibility(View.GONE);
            v_mini_check_more.setVisibility(View.GONE);

            viewAll.setBackgroundResource(R.drawable.bg_gradient_23d0ff_to_53bdff);
        }
    }

    @Override
    public void initListener() {
        // Receiving offset changes drives the title bar fade in onOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this);
        llReturn.setOnClickListener(this);
        llQuestion.setOnClickListener(this);
        llRuneNumGold.setOnClickListener(this);
        llRuneNumSilver.setOnClickListener(this);
        ll_check_more.setOnClickListener(this);
        v_mini_check_more.setOnClickListener(this);

        // throttleFirst passes the first click and drops any further clicks for 1100 ms, so a
        // quick double tap starts only one draw check.
        RxView.clicks(mlBtnLeft)
                // 使用 throttleFirst 操作符来实现按钮的点击事件
                .throttleFirst(1100, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // drawAim must be set before drawCheck because drawPrice reads it to choose
                    // the single or five-draw price.
                    drawAim = 1;
                    drawCheck();
                });
        RxView.clicks(mlBtnRight)
                .throttleFirst(1100, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    drawAim = 5;
                    drawCheck();
                });
        //点击列表商品跳转商品详情
        adapter.setOnItemClickListener(clickListener);
        //点击列表推荐商品跳转详情
        recommendAdapter.setOnItemClickListener(recommendClickListener);
    }

    /**
     * Recomputes drawPrice from drawAim and currentState, then asks the presenter to check the
     * draw; the answer comes back through allowDraw or notAllowDraw.
     */
    private void drawCheck() {
        drawPrice();
        presenter.drawCheck(BlindBoxDetailActivity.this, boxId, currentState, drawPrice);
    }

    /**
     * Picks one of the four prices from setBoxInfo: drawAim 1 takes the single price, any other
     * value the five-draw price, each in the rune of currentState; e.g. drawAim 5 with
     * currentState "silver" gives runeSilverFive. The prices are null until setBoxInfo has run.
     */
    private void drawPrice() {
        if (drawAim == 1) {
            drawPrice = currentState == "gold" ? runeGold : runeSilver;
        } else {
            drawPrice = currentState == "gold" ? runeGoldFive : runeSilverFive;
        }
    }


    @Override
    public void setViewClick(int viewId) {
        // Handles the views that initListener registers with this activity as click listener; both
        // check-more views open the full goods list for the same boxId.
        switch (viewId) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_question:
                ActivityRouteUtils.gotoDictShowActivity(this, "盲盒玩法说明", "Blind_play");
                break;
            case R.id.ll_rune_num_gold:
                Intent reExchangeGoldIntent = new Intent(this, RuneExchangeActivity.class);
                reExchangeGoldIntent.putExtra("jump_page_flag", DkwConstants.EXCHANGE_GOLD);
                startActivity(reExchangeGoldIntent);
                // The event description names which rune the exchange page opened for, so gold and
                // silver entries can be told apart.
                exchangeEventDesMap.put("from_blind_box_detail", "用户从'盲盒详情'进入'兑换符石'页面 - 兑换金符石 - 页面顶部入口跳转");
                UmengEventManager.getInstance().onUmengMultiEvent("blind_box_exchange_click", exchangeEventDesMap);
                break;
            case R.id.ll_rune_num_silver:
                Intent reExchangeSilverIntent = new Intent(this, RuneExchangeActivity.class);
                reExchangeSilverIntent.putExtra("jump_page_flag", DkwConstants.EXCHANGE_SILVER);
                startActivity(reExchangeSilverIntent);
                exchangeEventDesMap.put("from_blind_box_detail", "用户从'盲盒详情'进入'兑换符石'页面 - 兑换银符石 - 页面顶部入口跳转");
                UmengEventManager.getInstance().onUmengMultiEvent("blind_box_exchange_click", exchangeEventDesMap);
                break;
            case R.id.ll_check_more:
            case R.id.v_mini_check_more:
                Intent intent = new Intent(this, BlindBoxDetailAllGoodsActivity.class);
                intent.putExtra("blindBoxId", boxId);
                startActivity(intent);
                break;
        }
    }


    /**
     * 显示 loading 弹框
     */
    @Override
    public void showLoading() {
        // The loading dialog is created lazily on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * loading 消失
     */
    @Override
    public void dimissLoading() {
        // The null check covers a dismiss request arriving before any loading dialog was ever
        // shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // The presenter is created in initData, so the null check covers destruction before it
        // exists.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    private void request(String type) {
        // Only type "1" is gated on login; other types, such as the "2" sent from onStart, go
        // straight to the presenter.
        if (type.equals("1")) {
            if (TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())) {
                ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                Intent intent = new Intent(this, LoginActivity.class);
                // Returns without requesting; the login result in loginLauncher either repeats
                // request("1") or closes this screen.
                loginLauncher.launch(intent);
                return;
            }
        }

        presenter.getBlindBoxInfo(boxId, type);
    }

    //请求推荐盲盒列表
    private void requestRecommend() {
        presenter.getBlindBoxList("recommend");
    }

    //滑动监听
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fade runs from 0 with the bar fully expanded to 1 when fully collapsed; e.g. a
        // scroll range of 300 and offset -150 gives alpha 0.5.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float percent = (Math.abs(verticalOffset * 1.0f) / totalScrollRange);
        //根据滑动距离修改标题栏背景的透明度
        viewAll.setAlpha(percent);
    }

    @Override
    public void setList(List<BlindBoxInfoBean.GoodsListBean> list) {
        // Paging is disabled, so the list is handed over as a whole, with default_no_data shown
        // when it is empty.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    @Override
    public void setRecommendList(List<BlindBoxListBean.ListBean> list) {
        // The null check guards a reply arriving before initData created the adapter.
        if (recommendAdapter != null) {
            recommendAdapter.setList(list);
        }
    }

    private TextView tvGoldWz;
    private TextView tvGoldXy;
    private TextView tvGoldXz;
    private TextView tvGoldBj;
    private TextView tvSilverWz;
    private TextView tvSilverXy;
    private TextView tvSilverXz;
    private TextView tvSilverBj;
    private ConstraintLayout cl_output_ratio_gold;
    private ConstraintLayout cl_output_ratio_silver;

    @Override
    public void setBoxInfo(BlindBoxInfoBean.BlindBoxBean blindBoxBean, String from) {
        // Stores all four prices so drawPrice can choose among them later without another request.
        drawSwitch = blindBoxBean.getDraw_switch();
        runeSilver = blindBoxBean.getRune_silver();
        runeSilverFive = blindBoxBean.getRune_silver_five();
        runeGold = blindBoxBean.getRune_gold();
        runeGoldFive = blindBoxBean.getRune_gold_five();

        // A switch on a String throws on null, so draw_switch must be present; values other than
        // "1" and "2" leave both ratio panels as they were.
        switch (drawSwitch) {
            //1银符石 2金符石
            case "1":
                cl_output_ratio_gold.setVisibility(View.GONE);
                cl_output_ratio_silver.setVisibility(View.VISIBLE);
                break;
            case "2":
                cl_output_ratio_gold.setVisibility(View.VISIBLE);
                cl_output_ratio_silver.setVisibility(View.GONE);
                break;
        }

        // Ratio lists are used only with exactly four entries, in the fixed order 王者款, 星耀款, 隐藏款,
        // 普通款; e.g. a first entry of 1 shows "王者款\n概率:1%". Lists of any other size keep the
        // previous text.
        if (blindBoxBean.getShow_gold_ratio() != null && blindBoxBean.getShow_gold_ratio().size() == 4) {
            tvGoldWz.setText("王者款\n概率:" + blindBoxBean.getShow_gold_ratio().get(0) + "%");
            tvGoldXy.setText("星耀款\n概率:" + blindBoxBean.getShow_gold_ratio().get(1) + "%");
            tvGoldXz.setText("隐藏款\n概率:" + blindBoxBean.getShow_gold_ratio().get(2) + "%");
            tvGoldBj.setText("普通款\n概率:" + blindBoxBean.getShow_gold_ratio().get(3) + "%");
        }

        if (blindBoxBean.getShow_silver_ratio() != null && blindBoxBean.getShow_silver_ratio().size() == 4) {
            tvSilverWz.setText("王者款\n概率:" + blindBoxBean.getShow_silver_ratio().get(0) + "%");
            tvSilverXy.setText("星耀款\n概率:" + blindBoxBean.getShow_silver_ratio().get(1) + "%");
            tvSilverXz.setText("隐藏款\n概率:" + blindBoxBean.getShow_silver_ratio().get(2) + "%");
            tvSilverBj.setText("普通款\n概率:" + blindBoxBean.getShow_silver_ratio().get(3) + "%");
        }

        // Only when from is "1" are currentState, the button prices, original prices and rune
        // icons reset; for any other from only balances, ratios and the image change.
        if (from == "1") {
            switch (drawSwitch) {
                //1银符石 2金符石
                case "1":
                    currentState = "silver";

                    // Left button carries the single-draw price and the right one the five-draw
                    // price, matching drawAim 1 and 5 set by the two button subscriptions.
                    tvBtnLeftNum.setText(runeSilver);
                    tvBtnRightNum.setText(runeSilverFive);
                    handlePrimaryPrice(tv_primary_price_left, runeSilver, blindBoxBean.getPrimary_rune_silver());
                    handlePrimaryPrice(tv_primary_price_right, runeSilverFive, blindBoxBean.getPrimary_rune_silver_five());

                    img_btn_left.setImageResource(R.drawable.icon_rune_silver);
                    img_btn_right.setImageResource(R.drawable.icon_rune_silver);
                    break;
                case "2":
                    currentState = "gold";

                    tvBtnLeftNum.setText(runeGold);
                    tvBtnRightNum.setText(runeGoldFive);
                    handlePrimaryPrice(tv_primary_price_left, runeGold, blindBoxBean.getPrimary_rune_gold());
                    handlePrimaryPrice(tv_primary_price_right, runeGoldFive, blindBoxBean.getPrimary_rune_gold_five());

                    img_btn_left.setImageResource(R.drawable.icon_rune_gold);
                    img_btn_right.setImageResource(R.drawable.icon_rune_gold);
                    break;
            }
        }

        //加载页面顶端图片，GIF单独处理
        if (blindBoxBean.getBox_top_pic().contains(".gif")) {
            GlideApp.with(this)
                    .asGif()
                    .load(blindBoxBean.getBox_top_pic())
                    .into(iv_box);
        } else {
            GlideUtils.setPictureWithNoBg(this, iv_box, blindBoxBean.getBox_top_pic(), ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * When the original price equals the current one the label is hidden; otherwise it shows "原价"
     * plus the original price with strike-through, e.g. current "10" and original "12" show "原价12"
     * crossed out. primaryPrice must not be null.
     */
    private void handlePrimaryPrice(TextView primaryTextView, String runePrice, String primaryPrice) {
        //原价与现价相同时隐藏原价，否则显示带删除线的原价
        if (primaryPrice.equals(runePrice)) {
            primaryTextView.setVisibility(View.GONE);
        } else {
            primaryTextView.setText("原价" + primaryPrice);
            // The flag is ORed into the existing paint flags, so repeated calls keep the
            // strike-through without clearing other flags.
            primaryTextView.setPaintFlags(primaryTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            primaryTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserInfo(BlindBoxInfoBean.UserBean userBean) {
        // Balances arrive as strings and are shown as given.
        tvRuneNumGold.setText(userBean.getRune_gold());
        tvRuneNumSilver.setText(userBean.getRune_silver());
    }

    //不允许抽奖
    @Override
    public void notAllowDraw(BlindBoxDrawCheckBean.DataBean dataBean) {
        String rune = dataBean.getRune();
        String currency = dataBean.getCurrency();
        String differ = dataBean.getDiffer();
        // The rune text is matched against the localized gold and silver names; a text matching
        // neither gets an error toast and no dialog.
        if (dataBean.getRuneText().equals(getString(R.string.gb_rune_gold))) {
            //弹出换符石弹窗
            initSwitchDialog(R.string.gb_rune_gold, rune, currency, differ);
        } else if (dataBean.getRuneText().equals(getString(R.string.gb_rune_silver))) {
            //弹出换符石弹窗
            initSwitchDialog(R.string.gb_rune_silver, rune, currency, differ);
        } else {
            ToastUtil.showToast("数据异常，请联系客服");
        }
    }

    @Override
    protected void onStart() {
        // onStart runs each time the screen becomes visible again, such as after the exchange or
        // recharge pages, and type "2" refreshes without the login check.
        super.onStart();
        request("2");
    }

    //允许抽奖   弹出抽奖确认弹窗
    @Override
    public void allowDraw(BlindBoxDrawCheckBean.DataBean dataBean) {
        // Both branches open the same confirm dialog; a rune text matching neither name opens
        // nothing.
        if (dataBean.getRuneText().equals(getString(R.string.gb_rune_gold))) {
            //弹出抽奖弹窗
            initDrawDialog(dataBean.getRuneText(), dataBean.getRune());
        } else if (dataBean.getRuneText().equals(getString(R.string.gb_rune_silver))) {
            //弹出抽奖弹窗
            initDrawDialog(dataBean.getRuneText(), dataBean.getRune());
        }
    }

    /**
     * The order matters: the result dialog builder must exist before the animation ends, because
     * the animation's completion handler shows it.
     */
    @Override
    public void drawSuccess(BlindBoxDrawBean blindBoxDrawBean) {
        //盲盒抽中返回-更新符石余额
        request("1");
        //创建抽奖结果弹窗
        initDrawSuccessDialog(blindBoxDrawBean);
        //播放抽奖动画，结束后弹出结果弹窗
        drawAnimate();
    }

    @Override
    public void drawFailed(int code) {
        // Only the not-enough-coin code gets a response: a tappable toast leading to recharge plus
        // an analytics event; other codes are ignored here.
        if (code == DkwConstants.NOT_ENOUGH_COIN) {
            ToastUtil.showClickJumpToast(this, "平台币不够？点击这里兑换", RechargeActivity.class);
            exchangeEventDesMap.put("from_blind_box_detail", "用户从'盲盒详情'进入'兑换符石'页面 - 兑换金符石 - 抽奖弹窗跳转（平台币余额不足）");
            UmengEventManager.getInstance().onUmengMultiEvent("blind_box_exchange_click", exchangeEventDesMap);
        }
    }

    /**
     * 抽奖动画
     */
    private void drawAnimate() {
        // alwaysShow(true) lets the overlay play on every draw despite the fixed label, and
        // setEverywhereCancelable(false) stops a tap from closing it before the transition ends.
        NewbieGuide.with(this)
                .setLabel("drawAnimate")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.motion_blind_box_reverse)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                MotionLayout ml_blind_box_reverse = view.findViewById(R.id.ml_blind_box_reverse);
                                ml_blind_box_reverse.addTransitionListener(new MotionLayout.TransitionListener() {
                                    @Override
                                    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                                    }

                                    @Override
                                    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float positionY) {
                                    }

                                    @Override
                                    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                                        // Acts only when the transition reaches the end state at
                                        // full progress; the overlay is then removed whether or
                                        // not a result dialog was built.
                                        if (currentId == R.id.end && motionLayout.getProgress() == 1.0f) {
                                            if (drawDialogBuilder != null) {
                                                drawDialogBuilder.show();
                                            }
                                            controller.remove();
                                        }
                                    }

                                    @Override
                                    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false))
                .show();
    }

    // 符石兑换弹窗
    private void initSwitchDialog(int rune, String runeNum, String payNum, String payNeed) {
        // The dialog is filled from the check result: rune is the rune name resource, runeNum the
        // runes per draw, payNum and payNeed the platform-coin amounts from currency and differ.
        new BlindBoxSwitchDialog.Builder(this, R.layout.dialog_common, R.layout.layout_rune_switch)
                .setTitle("符石兑换")//标题
                .setRuneType(rune)//符石类型
                .setRuneNum(runeNum)//符石数/次
                .setPayNum(payNum)//需要的平台币数
                .setPayNeed(payNeed)//需要的平台币
                .setListener(new BlindBoxSwitchDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //兑换后直接抽奖
                        presenter.draw(BlindBoxDetailActivity.this, boxId, currentState, drawPrice, "1");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).setConfirm("兑换抽奖")
                .setCancel("取  消")
                .setCancelable(true).setCanceledOnTouchOutside(false).setAnimStyle(R.style.ScaleAnimStyle).show();
    }

    /**
     * 抽奖确认弹窗
     */
    private void initDrawDialog(String rune, String finalRuneNum) {
        new MessageDialog.Builder(this, R.layout.dialog_common, R.layout.message_dialog)
                .setTitle("抽奖确认")//标题
                .setMessage(Html.fromHtml("本次抽奖将消耗<strong><span style='color:#37A2FF;'>" + finalRuneNum + "</span></strong>" + rune))// 拼接文本
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        presenter.draw(BlindBoxDetailActivity.this, boxId, currentState, drawPrice, "0");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).setConfirm("确认抽奖")
                .setCancel("取  消")
                .setCancelable(true).setCanceledOnTouchOutside(false).setAnimStyle(R.style.ScaleAnimStyle).show();
    }

    /**
     * 抽奖结果弹窗
     */
    private void initDrawSuccessDialog(BlindBoxDrawBean blindBoxDrawBean) {
        // A missing or empty prize list clears the builder so the animation ends without a dialog,
        // and the user gets a retry toast instead.
        if (blindBoxDrawBean == null || blindBoxDrawBean.getData() == null || blindBoxDrawBean.getData().size() == 0) {
            drawDialogBuilder = null;
            ToastUtil.showToast("系统异常，请重试");
            return;
        }
        // drawAim and currentState are fixed into the dialog when it is built, so later changes to
        // those fields do not alter an existing result dialog.
        drawDialogBuilder = new BlindBoxDrawDialog.Builder(this, drawAim, currentState)
                .setRecycleView(blindBoxDrawBean)
                .setListener(new BlindBoxDrawDialog.OnListener() {

                    @Override
                    public void onAgain(BaseDialog dialog) {
                        // Draw again repeats the check with the unchanged drawPrice, so it costs
                        // the same as the draw just shown.
                        presenter.drawCheck(BlindBoxDetailActivity.this, boxId, currentState, drawPrice);
                    }
                });
    }


    //盲盒详情所有中奖商品条目点击事件
    private final OnItemClickListener clickListener = (adapter, view, position) -> {
        // The item is cast to the goods bean type, which assumes the adapter only holds those
        // beans.
        BlindBoxInfoBean.GoodsListBean goodsBean = (BlindBoxInfoBean.GoodsListBean) adapter.getItem(position);
        String goods_id = goodsBean.getId();
        String goodIcon = goodsBean.getImg();
        ActivityRouteUtils.gotoGoodsDetailActivity(this, goods_id, goodIcon);
        // The analytics description carries the goods name so clicks can be told apart per item.
        UmengEventManager.getInstance().onUmengMultiEvent("blind_box_goods_click", "from_blind_box_detail", "用户点击'盲盒详情'列表中的商品 - " + goodsBean.getGoods_name());
    };

    //盲盒详情继续抽盲盒列表条目点击事件
    private final OnItemClickListener recommendClickListener = (adapter, view, position) -> {
        BlindBoxListBean.ListBean listItem = (BlindBoxListBean.ListBean) adapter.getItem(position);
        // This local boxId shadows the field, so the intent carries the clicked box's id rather
        // than the one on screen.
        String boxId = listItem.getId();
        Intent specialSubjectDetailIntent = new Intent(BlindBoxDetailActivity.this, BlindBoxDetailActivity.class);
        specialSubjectDetailIntent.putExtra("blindBoxId", boxId);
        // Passing the item's pattern lets the new screen pick its red or blue theme the same way
        // initData does here.
        specialSubjectDetailIntent.putExtra("page_pattern", listItem.getPattern());
        startActivity(specialSubjectDetailIntent);
        UmengEventManager.getInstance().onUmengMultiEvent("goto_blind_box_detail_click", "from_blind_box_detail_recommend", "用户点击'盲盒详情'列表中的推荐盲盒 - " + listItem.getBox_name());
        // Finishing after starting the new detail screen leaves one detail screen in the stack
        // instead of growing it with each recommendation.
        finish();
    };

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A successful login retries the gated load; any other result closes the screen,
                // since the box data needs a logged-in user.
                if (result.getResultCode() == RESULT_OK) {
                    request("1");
                } else {
                    finish();
                    ToastUtil.showToast("请先进行登录哦");
                }
            });
}
