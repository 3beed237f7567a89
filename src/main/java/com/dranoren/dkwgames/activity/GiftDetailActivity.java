/*
 * Shows one gift pack chosen by card id, with its remaining-stock percentage, validity period,
 * usage text, exchange limits and a grid of recommended games. initData reads the "cardId" extra,
 * attaches a GiftDetailPresenter and asks it for both the gift info and the recommended games. The
 * presenter answers through setGiftInfo, getGiftCodeResult and setRecommendDatas. The single
 * action button moves between states held in isExchange, isCard and cardNum: claim a code,
 * exchange points for it after a confirmation dialog, or copy an owned code to the clipboard.
 * Tapping a recommended game opens its detail page and closes this one.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameAdapter;
import com.dranoren.dkwgames.bean.GameGiftInfoBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GiftDetailPresenter;
import com.dranoren.dkwgames.mvp.view.GiftDetailView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.List;

public class GiftDetailActivity extends BaseActivity implements GiftDetailView {
    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_gift_name;
    private ProgressBar pb_gift;//进度条
    private TextView tv_gift_num;//礼包剩余百分比
    private TextView tv_gift_detail;//礼包详情
    private TextView tv_gift_time;//礼包使用时间
    private Button btn_receive_gift;//领取礼包按钮
    private ImageView img_gift_icon;//游戏图标
    private RecyclerView rv;//推荐游戏
    private TextView tv_use;//使用说明
    private TextView tv_exchange_limit;//礼包兑换等级及点券
    /**
     * Level string of an exchange-type gift; "0" means no level limit and is shown that way in
     * setGiftInfo.
     */
    private String exchangeLevel;//兑换的等级 0不限制
    /**
     * Point price of an exchange-type gift, inserted into the confirmation dialog text.
     */
    private String point;//礼包点数


    private GameAdapter gameAdapter;
    /**
     * Id from the launching intent; the gift info request and every code request are keyed on it.
     */
    private String cardId;
    /**
     * Code the user holds, set either from the gift info or from a successful claim, and copied
     * when the button is in its copy state.
     */
    private String cardNum;
    private GiftDetailPresenter giftDetailPresenter;
    /**
     * Becomes true once the user owns a code, which switches the button from requesting a code to
     * copying cardNum.
     */
    private boolean isCard = false;
    /**
     * Set only for type "2" gifts that have no owned code, so the button asks for confirmation
     * before exchanging.
     */
    private boolean isExchange = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        img_gift_icon = findViewById(R.id.img_icon);
        tv_gift_name = findViewById(R.id.tv_gift_name);
        pb_gift = findViewById(R.id.pb_gift);
        tv_gift_num = findViewById(R.id.tv_gift_num);
        btn_receive_gift = findViewById(R.id.btn_receive_gift);
        tv_gift_detail = findViewById(R.id.tv_gift_detail);
        tv_gift_time = findViewById(R.id.tv_gift_time);
        rv = findViewById(R.id.rc_gdt_recom_game);
        tv_use = findViewById(R.id.tv_04);
        tv_exchange_limit = findViewById(R.id.tv_exchange_limit);

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_receive_gift.setOnClickListener(this);
        // gameAdapter is created in initData, so the item listener is attached here only if that
        // has already run.
        if (gameAdapter != null) {
            gameAdapter.setOnRecycleItemClickListener(recommendGamesClickListener);
        }

    }

    @Override
    public void initData() {
        cardId = getIntent().getStringExtra("cardId");
        if (cardId.isEmpty()) {
            ToastUtil.showLongToast("该礼包已下线");
            finish();
        }
        giftDetailPresenter = new GiftDetailPresenter();
        giftDetailPresenter.attachView(this);
        giftDetailPresenter.getGiftInfoById(cardId);
        gameAdapter = new GameAdapter(DkwConstants.THEME_BLACK_TEXT_COLOR, rv);
        // Recommended games are laid out five per row.
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setAdapter(gameAdapter);
        giftDetailPresenter.getRecommendGame();
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_receive_gift:
                // Claiming and copying both require login; a logged-out user is sent to the login
                // screen instead.
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showLongToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                    return;
                }
                // When isCard is true or the presenter is null, the press falls through to copying
                // cardNum.
                if (giftDetailPresenter != null && !isCard) {
                    if (isExchange){
                        // The code request is made from the dialog's click callback, not directly,
                        // so the exchange waits for the user's confirmation.
                        new DkwDialog(this).setWindowContent("是否使用"+point+"咖币兑换该礼包").setOnClickCallback(dialog -> {
                            giftDetailPresenter.getGiftCode(cardId);
                        }).showWindow();
                    }else {
                        giftDetailPresenter.getGiftCode(cardId);
                    }
                } else {
                    StringUtils.copyStrToClipboard(cardNum);
                    ToastUtil.showToast(GiftDetailActivity.this, "已复制到剪贴板，请打开游戏领取");
                }
                break;
            default:
                break;
        }
    }


    private OnRecycleItemClickListener recommendGamesClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onLongItenClick(View view, int position, Object bean) {

        }

        @Override
        public void onItemClick(View view, int position, Object bean) {
            // Items from the recommended adapter are cast to RowsBean; the game is opened by its
            // alias and this page finishes.
            RowsBean gb = (RowsBean) bean;
            Intent intent = new Intent(GiftDetailActivity.this, GameDetailsActivity.class);
            intent.putExtra("gameAlias", gb.getAlias());
            startActivity(intent);
            finish();
        }
    };


    @Override
    public void setGiftInfo(GameGiftInfoBean bean) {
        GameGiftInfoBean.DataBean data = bean.getData();
        tv_title.setText(data.getGame_name());
        tv_gift_name.setText(data.getCardname());
        // Gift content arrives as HTML and is flattened to plain text, using the legacy mode flag
        // on API 24 and later, where the one-argument fromHtml is deprecated.
        String coentnet;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            coentnet = String.valueOf(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            coentnet = String.valueOf(Html.fromHtml(data.getContent()));
        }
        tv_gift_detail.setText(coentnet.trim());
        tv_gift_time.setText(data.getStart_time() + " 到 " + data.getEnd_time());
        //处理百分比
        float total = data.getTotal();
        float received = data.getReceived();
        // temp is the claimed share in whole percent: Math.round returns an int, so dividing by
        // 100 drops the fraction. For 37 received of 150, 37/150*10000 rounds to 2467, giving temp
        // 24, a bar at 76 and the text "76.0%".
        float temp = 0;
        if (received > 0) {
            temp = (Math.round(received / total * 100 * 100)) / 100;
        }
        // A zero total resets temp, so such a gift shows 100% remaining.
        if (total == 0) {
            temp = 0;
        }
        pb_gift.setProgress((int) (100 - temp));
        tv_gift_num.setText((100 - temp) + "%");
        GlideUtils.setGameIcon(this, img_gift_icon, bean.getData().getIcon());

        // Without an owned code, type "2" gifts become exchanges and all others plain claims. An
        // owned code puts the button straight into copy mode.
        if (TextUtils.isEmpty(bean.getData().getCardnum())) {
            if ("2".equals(data.getType())){
                isExchange = true;
                btn_receive_gift.setText("兑换");
            }else {
                btn_receive_gift.setText("领取");
            }

        } else {
            btn_receive_gift.setText("复制");
            isCard = true;
            cardNum = bean.getData().getCardnum();
        }

        // Only exchange gifts make the limit line visible, with their level requirement and point
        // price.
        if ("2".equals(data.getType())){
            exchangeLevel = data.getLevel();
            String limit;
            if ("0".equals(data.getLevel())){
                limit = "无等级限制" ;
            }else {
                limit = data.getLevel_name() + "以上";
            }
            tv_exchange_limit.setVisibility(View.VISIBLE);
            tv_exchange_limit.setText("会员："+limit+"   兑换咖币："+data.getPoint());
        }

        tv_use.setText(data.getIntroduce());

        point = data.getPoint();

    }

    @Override
    public void getGiftCodeResult(boolean result, String code) {
        // A failed claim leaves the button unchanged, so it can be pressed again.
        if (result) {
            //领取成功，按钮切换为复制
            btn_receive_gift.setText("复制");
            isCard = true;
            cardNum = code;
        }
    }

    @Override
    public void setRecommendDatas(List<RowsBean> list) {
        if (gameAdapter != null) {
            gameAdapter.setRecommendGames(list);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        // The adapter's holder download callbacks are cleared before super.onDestroy(), and the
        // presenter is detached after it.
        gameAdapter.clearHolderDownloadCallbadk();
        super.onDestroy();
        giftDetailPresenter.detachView();
    }
}
