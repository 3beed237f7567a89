/*
 * Shows the details of one game account listed for trade and lets the user buy it, cancel their
 * own listing or request, follow the game, or download and open the game. initData reads alias,
 * shelvesId and type from the intent and asks the presenter for the page. Results come back
 * through gameInfoResult, which fills the game header and builds gameInfo, and orderInfoResult,
 * which fills the account fields and screenshots. The download button label follows DownloadManage
 * callbacks that setDownloadBtnState registers and onStop removes. A PayFinishEvent on RxBus or a
 * successful buy closes the page with RESULT_OK.
 */
package com.dranoren.dkwgames.activity;

import android.icu.math.BigDecimal;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameTagAdapter;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.TransactionOrderInfoBean;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.presenter.PurchaseGameAccountPresenter;
import com.dranoren.dkwgames.mvp.view.PurchaseGameAccountView;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.ViewPaperImageUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.PurchaseDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏账号交易(购买)
 */
public class TransactionBuyGameAccountActivity extends BaseActivity implements PurchaseGameAccountView, DownloadCallBack, AppBarLayout.OnOffsetChangedListener {

    //返回
    private ConstraintLayout cl_return;

    /**
     * Created and attached in initData and detached in onDestroy; the null checks around its calls
     * cover any call made before initData runs.
     */
    private PurchaseGameAccountPresenter purchaseGameAccountPresenter;
    /**
     * Built on first use by showLoading and reused after that; only orderInfoResult dismisses it
     * once the page is ready.
     */
    private LoadingDialog loadingDialog;
    private TextView tv_game_name;//游戏名
    private ImageView img_game_icon;//游戏图标
    private RatingBar rb_game_score;//评分
    private TextView tv_text;//游戏描述
    private Button btn_download_game, btn_purchase;
    private TextView tv_follow_game;//关注游戏
    /**
     * Intent extras: alias keys both the page request and the follow request, and shelvesId keys
     * the page request and the cancel request.
     */
    private String alias;
    private String shelvesId;
    private TextView tv_price;//账号价格
    private TextView tv_new_server;//服务器
    private TextView tv_recharge;//充值金额
    private TextView tv_nickname;//昵称
    private TextView tv_pwd_two; //二级密码
    private TextView tv_pic_num;
    private ViewPager vp_game_screenshot;
    private ImageView img_pre, img_next;
    private TextView tv_role_name;//账号名称
    private TextView tv_role_id;//账号id
    private TextView tv_game_account_describe;//描述
    private TextView tv_release_time;//上架时间
    private TextView tv_verify_desc; //审核失败原因
    private LinearLayout ll_verify_desc; //审核失败原因
    private LinearLayout ll_role_id; //玩家id
    private LinearLayout ll_pwd_two; //二级密码
    private RecyclerView rv_game_tag;
    /**
     * Stays null until orderInfoResult runs, so buy() does nothing before the order details
     * arrive.
     */
    private TransactionOrderInfoBean transactionOrderInfoBean;
    /**
     * Copied from the order; "0" picks the suffix-style price label, and the value is also passed
     * to the purchase dialog.
     */
    private String moneyType;

    /**
     * Current follow state, sent to followGame so the presenter can act on it; set from is_focus
     * and from followGameResult.
     */
    private boolean isFollow = false;
    //游戏的基本信息
    private GameInfo gameInfo;
    //下载信息
    private GameDownloadInfo gameDownloadInfo;
    private AppBarLayout app_bar_layout;
    private View view_all;
    private View view_return;
    private ImageView img_return_black;
    private TextView tv_title;
    /**
     * Chooses the purchase button label, whether the button is enabled, and whether a tap buys or
     * cancels.
     */
    private int type;       //0买入 1售出 2求购 3下架 4取消求购 5交易完成

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_game_icon = findViewById(R.id.img_game_icon);
        tv_game_name = findViewById(R.id.tv_game_name);
        rb_game_score = findViewById(R.id.rb_game_score);
        tv_text = findViewById(R.id.tv_text);
        tv_price = findViewById(R.id.tv_price);
        tv_new_server = findViewById(R.id.tv_new_server);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_recharge = findViewById(R.id.tv_recharge);
        tv_pwd_two = findViewById(R.id.tv_pwd_two);
        tv_pic_num = findViewById(R.id.tv_pic_num);
        tv_role_id = findViewById(R.id.tv_role_id);
        tv_role_name = findViewById(R.id.tv_role_name);
        tv_game_account_describe = findViewById(R.id.tv_game_account_describe);
        tv_release_time = findViewById(R.id.tv_release_time);

        btn_download_game = findViewById(R.id.btn_download_game);
        btn_purchase = findViewById(R.id.btn_purchase);

        tv_follow_game = findViewById(R.id.tv_follow_game);

        vp_game_screenshot = findViewById(R.id.vp_game_screenshot);
        img_pre = findViewById(R.id.img_pre);
        img_next = findViewById(R.id.img_next);

        tv_verify_desc = findViewById(R.id.tv_verify_desc);
        ll_verify_desc = findViewById(R.id.ll_verify_desc);
        ll_role_id = findViewById(R.id.ll_role_id);
        ll_pwd_two = findViewById(R.id.ll_pwd_two);

        app_bar_layout = findViewById(R.id.app_bar_layout);
        view_all = findViewById(R.id.view_all);
        view_return = findViewById(R.id.view_return);

        cl_return = (ConstraintLayout) findViewById(R.id.cl_return);
        rv_game_tag = findViewById(R.id.rv_game_tag);

        img_return_black = findViewById(R.id.img_return_black);


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vp_game_screenshot.getLayoutParams();
        if (layoutParams != null) {
            // Integer division runs first, so the height is a 2:1 strip rounded down to a multiple
            // of 9: a width of 1080 gives 60 * 9 = 540, and a width of 1000 gives 55 * 9 = 495,
            // not 500.
            layoutParams.height = getScreenWidth() / 18 * 9;
            vp_game_screenshot.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initListener() {
        //返回
        cl_return.setOnClickListener(this);

        btn_purchase.setOnClickListener(this);
        btn_download_game.setOnClickListener(this);
        tv_follow_game.setOnClickListener(this);
        img_pre.setOnClickListener(this);
        img_next.setOnClickListener(this);

        // Drives onOffsetChanged, which fades the title bar as the header collapses.
        app_bar_layout.addOnOffsetChangedListener(this);

    }

    @Override
    public void initData() {
        tv_title.setText("账号详情");
        alias = getIntent().getStringExtra("alias");
        shelvesId = getIntent().getStringExtra("shelvesId");
        // A missing extra gives 0, which puts the page in buy mode.
        type = getIntent().getIntExtra("type", 0);//0买入 1售出 2求购 3下架 4取消求购 5交易完成

        purchaseGameAccountPresenter = new PurchaseGameAccountPresenter();
        purchaseGameAccountPresenter.attachView(this);
        // Lets payFinishCallback receive PayFinishEvent; onDestroy unregisters it.
        RxBus.get().register(this);
        // The dialog stays up until orderInfoResult finishes filling the page.
        showLoading();
        getInfo(alias, shelvesId);

        // Types 3, 4 and 5 show a finished-state label and disable the button. Types 1 and 2 turn
        // the tap into a cancel. Any other value keeps the label from the layout.
        switch (type) {
            case 0:
                btn_purchase.setText(getString(R.string.gb_buy_now));
                break;
            case 1:
                btn_purchase.setText(getString(R.string.gb_cancel_sell));
                break;
            case 2:
                btn_purchase.setText(getString(R.string.gb_cancel_buy));

                break;
            case 3:
                btn_purchase.setText(getString(R.string.gb_cancel_sell_already));
                btn_purchase.setEnabled(false);

                break;
            case 4:
                btn_purchase.setText(getString(R.string.gb_cancel_buy_already));
                btn_purchase.setEnabled(false);

                break;
            case 5:
                btn_purchase.setText(getString(R.string.gb_deal_complete));
                btn_purchase.setEnabled(false);

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_goods;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            //返回
            case R.id.cl_return:
                finish();
                break;
            case R.id.btn_purchase:
                // Every purchase-button action needs a logged-in user; otherwise the page shows a
                // toast and opens the login screen.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // Only type 0 buys. All other types go to cancelTransaction, which sends a
                    // request only for types 1 and 2.
                    if (type == 0) {
                        buy();
                    } else {
                        cancelTransaction();
                    }
                } else {
                    ToastUtil.showToast(TransactionBuyGameAccountActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }

                break;
            case R.id.btn_download_game:

                // The tap does nothing until gameInfoResult has built gameInfo.
                if (gameInfo != null) {
                    //进入游戏
                    if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())) {
                        MyAppUtils.openGame(gameInfo.getPackageName());
                    }//安装游戏
                    else if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {
                        MyAppUtils.insertApk(gameInfo.getAlias() + gameInfo.getVersionName());
                    }//下载游戏:要登陆用户才可以下载
                    else {
                        // A known download record that is not in the downloading state restarts at
                        // once. With no record, or one that is downloading, the user must be
                        // logged in before startDownload is called.
                        if (gameDownloadInfo != null && gameDownloadInfo.getState() != GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING) {
                            DownloadManage.getInstance().startDownload(gameInfo);
                        } else {
                            if (!UserLoginInfo.getInstance().isLoginState()) {
                                ToastUtil.showLongToast(getResources().getString(R.string.gb_not_login));
                                LoginActivity.gotoLoginActivity(this);
                                return;
                            }
                            DownloadManage.getInstance().startDownload(gameInfo);
                        }
                    }
                }

                break;
            case R.id.tv_follow_game:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    purchaseGameAccountPresenter.followGame(alias, isFollow);
                } else {
                    ToastUtil.showToast(TransactionBuyGameAccountActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }

                break;
        }
    }


    @Override
    public void showLoading() {
        // A single dialog instance is kept, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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
     * 获取游戏信息和小号信息
     */
    @Override
    public void getInfo(String gameFriAlias, String shelvesId) {
        if (purchaseGameAccountPresenter != null) {
            // Both requests are issued together, and each result fills its own part of the page.
            purchaseGameAccountPresenter.getPageInfo(gameFriAlias, shelvesId);
        }
    }

    @Override
    public void gameInfoResult(GameInfoBean gameInfoBean) {
        // With null data the header stays empty and gameInfo stays null, so the download button
        // does nothing.
        GameInfoBean.DataBean data = gameInfoBean.getData();
        if (data != null) {
            GlideUtils.setGameIcon(this, img_game_icon, data.getIcon());
            tv_game_name.setText(data.getName());

            // Five stars is the default when the server sends no rating; Float.valueOf throws
            // NumberFormatException on a non-numeric string.
            float score = 5f;

            if (data.getStars() != null) {
                score = Float.valueOf(data.getStars());
            }
            rb_game_score.setRating(score);

            tv_text.setText(data.getGeneralize());

            List<LabelLisBean> tagList = data.getLabel_lis();
            // The tag row is only filled and shown when at least one label exists; otherwise it
            // keeps its layout visibility.
            if (tagList != null && tagList.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                rv_game_tag.setLayoutManager(layoutManager);

                GameTagAdapter gameTagAdapter = new GameTagAdapter();
                rv_game_tag.setAdapter(gameTagAdapter);

                gameTagAdapter.setList(tagList);
                rv_game_tag.setVisibility(View.VISIBLE);
            }


            // An is_focus of 1 means followed. isFollow is only ever set to true here and keeps
            // its default false in the other case.
            if (data.getIs_focus() == 1) {
                tv_follow_game.setText("已关注");
                isFollow = true;
            } else {
                tv_follow_game.setText("关注");
            }

        }

        if (data != null) {
            // Must run before setDownloadBtnState, which reads gameInfo.
            setGameInfo(gameInfoBean);
            setDownloadBtnState();
        }
    }

    /**
     * 设置游戏信息
     */
    private void setGameInfo(GameInfoBean gameDetailBean) {
        // Copies the server fields into the GameInfo that DownloadManage and MyAppUtils use; alias
        // plus version name forms the key for the apk file on disk.
        GameInfoBean.DataBean gameDetail = gameDetailBean.getData();
        //补全游戏信息


        gameInfo = new GameInfo();
        gameInfo.setAlias(gameDetail.getAlias()); //游戏别名
        gameInfo.setDownloadUrl(gameDetail.getLink());//游戏下载地址
        gameInfo.setGameIconUrl(gameDetail.getIcon());//游戏图标地址
        gameInfo.setGameName(gameDetail.getName());//游戏名字
        gameInfo.setPackageName(gameDetail.getPackage_name());//游戏包名
        gameInfo.setGameType(gameDetail.getType());//游戏类型
        gameInfo.setGameSize(gameDetail.getSize());//游戏大小
        gameInfo.setVersionName(gameDetail.getVersion());//游戏版本
        gameInfo.setVersionCode(gameDetail.getVersion_code());//版本号
    }

    /**
     * 设置下载按钮状态
     */
    private void setDownloadBtnState() {
        // This registers the download callback each time game info arrives or the page starts
        // again. onStop removes it.
        DownloadManage.getInstance().setDownloadCallback(this);

        //该游戏已经安装
        if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())) {
            //设置 打开游戏
            btn_download_game.setText("打开游戏");
        }//没安装该游戏,检查是否下载
        else if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {
            btn_download_game.setText("安装游戏");
        } else {
            // This local shadows the field, and the field is replaced only when DownloadManage has
            // a record for this alias.
            GameDownloadInfo gameDownloadInfo = DownloadManage.getInstance().getDownloadInfoByAlias(gameInfo.getAlias());
            if (gameDownloadInfo != null) {
                this.gameDownloadInfo = gameDownloadInfo;
                // Only three states are handled here, so any other state keeps the label the
                // button already has.
                switch (this.gameDownloadInfo.getState()) {
                    case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                        btn_download_game.setText("正在下载");
                        break;

                    case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                        btn_download_game.setText("继续下载");
                        break;

                    case 2:
                        btn_download_game.setText("停止下载");
                        break;
                }
            }
        }
    }

    /**
     * 订单信息
     */
    @Override
    public void orderInfoResult(TransactionOrderInfoBean bean) {
        // Kept for buy(), which needs the seller id, shelvesId and price.
        transactionOrderInfoBean = bean;

        //服务器
        if (TextUtils.isEmpty(bean.getServer())) {
            tv_new_server.setText("不详");
        } else {
            tv_new_server.setText(bean.getServer());
        }
        //账号价格
        moneyType = bean.getMoneyType();
        // "0" shows the price followed by a text suffix. Any other value, including null, shows it
        // after a small yen sign.
        if ("0".equals(moneyType)) {
            tv_price.setText(bean.getPrice() + "咖币");
        } else {
            tv_price.setText(Html.fromHtml("<small><small>¥ </small></small>" + bean.getPrice()));
        }
        //"昵称"
        tv_nickname.setText(bean.getNickName());
        //"充值金额"
        tv_recharge.setText(Html.fromHtml("<span style='color:#FE6969;'>" + bean.getAllAmount() + "元</span><small><span style='color:#999999;'>（该金额为小号累计消费）</span></small>"));
        tv_game_account_describe.setText(bean.getDesc());

        String time = bean.getSTime();
        tv_release_time.setText(DateUtils.getYMD_HM(Long.valueOf(time) * 1000));

        // An empty value and the literal text "null" both count as absent and hide the row, for
        // both the second password and the role id.
        if (TextUtils.isEmpty(bean.getPwdTwo()) || "null".equals(bean.getPwdTwo()) || "".equals(bean.getPwdTwo())) {
            ll_pwd_two.setVisibility(View.GONE);
        } else {
            ll_pwd_two.setVisibility(View.VISIBLE);
            tv_pwd_two.setText(bean.getPwdTwo());
        }
        if (TextUtils.isEmpty(bean.getRoleId()) || "null".equals(bean.getRoleId()) || "".equals(bean.getRoleId())) {
            ll_role_id.setVisibility(View.GONE);
        } else {
            ll_role_id.setVisibility(View.VISIBLE);
            tv_role_id.setText(bean.getRoleId());
        }

        //账号角色
        tv_role_name.setText(bean.getRoleName());

        //验证失败原因
        if (!TextUtils.isEmpty(bean.getRemark()) && (!"null".equalsIgnoreCase(bean.getRemark())) && bean.getMUserId().equals(UserLoginInfo.getInstance().getUserId()) && !"3".equals(bean.getStatus())) {
            ll_verify_desc.setVisibility(View.VISIBLE);
            tv_verify_desc.setText(bean.getRemark());
        } else {
            ll_verify_desc.setVisibility(View.GONE);
        }

        List<String> urlList = new ArrayList<>();

        // picNum always equals urlList.size(). Empty slots are skipped but the order is kept: with
        // only pic1 and pic3 set, the list holds those two and the label shows 2.
        int picNum = 0;
        if (!TextUtils.isEmpty(bean.getPic1())) {
            urlList.add(bean.getPic1());
            picNum++;
        }

        if (!TextUtils.isEmpty(bean.getPic2())) {
            urlList.add(bean.getPic2());
            picNum++;
        }

        if (!TextUtils.isEmpty(bean.getPic3())) {
            urlList.add(bean.getPic3());
            picNum++;
        }

        if (!TextUtils.isEmpty(bean.getPic4())) {
            urlList.add(bean.getPic4());
            picNum++;
        }

        if (!TextUtils.isEmpty(bean.getPic5())) {
            urlList.add(bean.getPic5());
            picNum++;
        }

        if (!TextUtils.isEmpty(bean.getPic6())) {
            urlList.add(bean.getPic6());
            picNum++;
        }

        tv_pic_num.setText("点击放大（共" + picNum + "张图片）");

        // A new helper is built on each result and bound to the same ViewPager and arrow buttons.
        ViewPaperImageUtil viewPaperImageUtil = new ViewPaperImageUtil(this, vp_game_screenshot, img_pre, img_next);
        viewPaperImageUtil.setDataToViewPager(urlList);

        // The loading dialog opened in initData is closed only here, after the order details are
        // filled in.
        dimissLoading();
    }

    /**
     * 购买
     */
    @Override
    public void buy() {
        // Returns without feedback while the order details are still loading.
        if (transactionOrderInfoBean == null) {
            return;
        }
        // Stops users from buying their own listing by comparing the seller id with the logged-in
        // user id.
        if (transactionOrderInfoBean.getMUserId().equals(UserLoginInfo.getInstance().getUserId())) {
            ToastUtil.showToast(this, "不好意思，无法购买自己出售的小号");
            return;
        }

        if (purchaseGameAccountPresenter != null) {
            // The payment page URL carries the buyer's user id and the listing's shelvesId; the
            // dialog receives it together with the price and money type.
            String url = MyUtils.getDomainName() + "/h5/index.php?m=pay" + "&a=purchaseSubAccount&userid=" + UserLoginInfo.getInstance().getUserId()
                    + "&shelvesId=" + transactionOrderInfoBean.getShelvesId();
            // The builder is kept in a field so payFinishCallback can close it. The listener turns
            // a null result into false before calling buyResult.
            purchaseDialog = new PurchaseDialog.Builder(this, transactionOrderInfoBean.getMUserId(), transactionOrderInfoBean.getShelvesId(),
                    transactionOrderInfoBean.getPrice(), moneyType, url, "shelves_explain", new PurchaseDialog.Builder.PurchaseListener() {
                @Override
                public void purchaseResult(Boolean result) {
                    buyResult(Boolean.TRUE.equals(result));
                }
            });
            purchaseDialog.show();
        }
    }

    private PurchaseDialog.Builder purchaseDialog;
    @Subscribe
    public void payFinishCallback(PayFinishEvent payFinishEvent) {
        LogUtil.d("TransactionBuyGameAccountActivity payFinishCallback");
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void buyResult(boolean result) {
        // A false result changes nothing and the page stays open.
        if (result) {
            // The cached balance drops by the price. On API 24 and above the android.icu
            // BigDecimal is used for the subtraction, so a balance of 10.5 and a price of "3.2"
            // give 7.3 before the conversion back to float. Older versions subtract floats parsed
            // by NumberUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                BigDecimal oldAmount = new BigDecimal(transactionOrderInfoBean.getPrice());
                BigDecimal newAmount = new BigDecimal(UserLoginInfo.getInstance().getAmount());
                UserLoginInfo.getInstance().setAmount(newAmount.subtract(oldAmount).floatValue());
            } else {
                float balance = UserLoginInfo.getInstance().getAmount();
                float price = NumberUtils.parseFloat(transactionOrderInfoBean.getPrice());
                UserLoginInfo.getInstance().setAmount(balance - price);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 撤销交易
     */
    @Override
    public void cancelTransaction() {
        if (purchaseGameAccountPresenter != null) {
            // The type is passed on so the presenter can tell a sale listing (1) from a buy
            // request (2); other types send nothing.
            if (type == 1 || type == 2) {
                purchaseGameAccountPresenter.cancelTransaction(shelvesId, type);
            }
        }
    }

    @Override
    public void cancelResult(boolean result) {
        // A failed cancel leaves the page open with no message.
        if (result) {
            ToastUtil.showToast(this, "撤销成功");
            finish();
        }
    }

    /**
     * 关注游戏
     */
    @Override
    public void followGameResult(boolean result) {
        // The label and isFollow both follow the server's answer, so a later tap sends the updated
        // state.
        tv_follow_game.setText(result ? "已关注" : "关注");
        isFollow = result;
    }



    @Override
    protected void onStart() {
        super.onStart();
        // On the first start gameInfo is still null because the page request has not returned.
        // Later starts re-register the callback that onStop removed and refresh the label.
        if (gameInfo != null) {
            setDownloadBtnState();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with setDownloadCallback in setDownloadBtnState, so no download updates reach a
        // stopped page.
        DownloadManage.getInstance().removeDownloadCallback(this);
    }


    @Override
    protected void onDestroy() {
        // The presenter is detached first so later results are no longer delivered to this view.
        if (purchaseGameAccountPresenter != null) {
            purchaseGameAccountPresenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo == null) {
            return;
        }
        //改变当前游戏的下载状态
        if (gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            // Unlike setDownloadBtnState, success and failure states are also mapped here, to
            // install and download labels.
            switch (gameDownloadInfo.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    btn_download_game.setText("正在下载");
                    break;

                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    btn_download_game.setText("继续下载");
                    break;

                case 2:
                    btn_download_game.setText("停止下载");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    btn_download_game.setText("安装游戏");
                    break;

                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    btn_download_game.setText("下载游戏");
                    break;
            }
        }
    }

    /**
     * 更新游戏的下载进度
     */
    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo == null) {
            return;
        }
        // Progress only refreshes the stored record; the button text is not changed here.
        if (gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when the bar is fully expanded to -range when it is fully
        // collapsed.
        int range = appBarLayout.getTotalScrollRange();


        // alpha rises from 0 to 1 as the bar collapses, and alpha2 falls from 1 to 0. With range
        // 300 and offset -150 both are 0.5, so the solid bar, dark back arrow and title fade in
        // while view_return fades out.
        float alpha = Math.abs(1.0f * verticalOffset) / range;
        float alpha2 = 1.0f - Math.abs(1.0f * verticalOffset) / range;

        view_all.setAlpha(alpha);
        img_return_black.setAlpha(alpha);
        tv_title.setAlpha(alpha);
        view_return.setAlpha(alpha2);
    }


}
