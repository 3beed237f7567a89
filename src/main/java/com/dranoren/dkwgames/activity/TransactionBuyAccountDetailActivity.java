/*
 * Shows one game account listed for trade and lets the user buy it, withdraw a listing or
 * purchase, download or open the linked game, and follow that game. initData reads alias,
 * shelvesId and type from the intent, attaches the presenter, registers on RxBus, shows the
 * loading dialog and asks for the page data. Two view callbacks then fill the page: gameInfoResult
 * builds the game card, gameInfo and the download button, and orderInfoResult shows the listing
 * and closes the loading dialog. The fields gameInfo, gameDownloadInfo and
 * transactionOrderInfoBean stay null until those callbacks run, so click handlers check them
 * first. A purchase ends through buyResult or a PayFinishEvent, and either path sets RESULT_OK and
 * finishes the page.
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
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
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
import com.dranoren.dkwgames.view.dialog.RealNameDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TransactionBuyAccountDetailActivity extends BaseActivity implements PurchaseGameAccountView, DownloadCallBack {

    /**
     * Page modes passed in the intent extra "type". They set the purchase button's label in
     * initData; modes 3 to 5 also disable it, and only TYPE_BUY opens the purchase dialog.
     */
    private static final int TYPE_BUY = 0;
    private static final int TYPE_SELL = 1;
    private static final int TYPE_CANCEL_BUY = 2;
    private static final int TYPE_CANCEL_SELL = 3;
    private static final int TYPE_CANCEL_BUY_ALREADY = 4;
    private static final int TYPE_CANCEL_SELL_ALREADY = 5;

    /**
     * Read once in initData, with TYPE_BUY as the default when the extra is missing.
     */
    private int type;

    // 标题
    private TextView tv_title;
    // 游戏图标
    private ImageView img_game_icon;
    // 游戏名
    private TextView tv_game_name;
    // 星级
    private RatingBar rb_game_score;
    // 游戏简介
    private TextView tv_text;
    // 价格
    private TextView tv_price;
    // 区服
    private TextView tv_server;
    // 昵称
    private TextView tv_nick_name;
    // 总充值
    private TextView tv_recharge;
    // 发布时间
    private TextView tv_release_time;
    // 卖号描述
    private TextView tv_game_account_describe;
    // 角色id
    private TextView tv_role_id;
    // 角色名
    private TextView tv_role_name;
    // 密保二
    private TextView tv_pwd_two;
    // 审核描述
    private TextView tv_verify_desc;
    // 查看图片张数
    private TextView tv_pic_num;
    // 关注游戏
    private TextView tv_game_follow;
    // 图片 viewPager
    private ViewPager vp_game_screenshot;
    // 游戏标签列表
    private RecyclerView rv_game_tag;

    // 按钮
    private Button btn_download_game,btn_purchase;
    // 密保二
    private LinearLayout ll_pwd_two;
    // 角色id
    private LinearLayout ll_role_id;
    // 审核描述
    private LinearLayout ll_verify_desc;


    /**
     * Created on the first showLoading and reused after that, so repeated calls never stack
     * dialogs.
     */
    private LoadingDialog loadingDialog;

    /**
     * Game alias from the intent, sent with page and follow requests; download events are matched
     * on gameInfo's alias instead.
     */
    private String alias;
    /**
     * Listing id from the intent, used to load the page and to cancel the listing.
     */
    private String shelvesId;
    /**
     * Null until gameInfoResult gets data. The icon, name, download and onStart paths check it
     * before use.
     */
    private GameInfo gameInfo;
    /**
     * Last download record seen for this game's alias. A record whose state is not downloading
     * lets a click resume without the login check.
     */
    private GameDownloadInfo gameDownloadInfo;
    /**
     * Set true by setDownloadBtnState when the game has only a mini-game URL, and never reset to
     * false. It makes the download button open the H5 game.
     */
    private boolean isH5;
    // 是否已关注
    private boolean isFollow = false;
    // 币种类型 "0"：咖币
    private String moneyType;
    // 订单详情数据
    private TransactionOrderInfoBean transactionOrderInfoBean;
    /**
     * Created and attached in initData and detached in onDestroy.
     */
    private PurchaseGameAccountPresenter purchaseGameAccountPresenter;
    // 购买弹窗
    private PurchaseDialog.Builder purchaseDialog;

    //初始化view
    @Override
    public void initView() {
        // title
        tv_title = findViewById(R.id.tv_title);
        // 游戏图标
        img_game_icon = findViewById(R.id.img_game_icon);
        // 游戏名
        tv_game_name = findViewById(R.id.tv_game_name);
        // 星级
        rb_game_score = findViewById(R.id.rb_game_score);
        // 游戏简介
        tv_text = findViewById(R.id.tv_text);
        // 价格
        tv_price = findViewById(R.id.tv_price);
        // 区服
        tv_server = findViewById(R.id.tv_new_server);
        // 昵称
        tv_nick_name = findViewById(R.id.tv_nickname);
        // 总充值
        tv_recharge = findViewById(R.id.tv_recharge);
        // 密保二
        tv_pwd_two = findViewById(R.id.tv_pwd_two);
        // 查看图片数量
        tv_pic_num = findViewById(R.id.tv_pic_num);
        //角色id
        tv_role_id = findViewById(R.id.tv_role_id);
        // 角色名
        tv_role_name = findViewById(R.id.tv_role_name);
        // 描述
        tv_game_account_describe = findViewById(R.id.tv_game_account_describe);
        // 发布时间
        tv_release_time = findViewById(R.id.tv_release_time);
        // 下载按钮
        btn_download_game = findViewById(R.id.btn_download_game);
        // 购买按钮
        btn_purchase = findViewById(R.id.btn_purchase);
        // 关注游戏
        tv_game_follow = findViewById(R.id.tv_follow_game);
        // 轮播图
        vp_game_screenshot = findViewById(R.id.vp_game_screenshot);
        // 验证描述
        tv_verify_desc = findViewById(R.id.tv_verify_desc);
        ll_verify_desc = findViewById(R.id.ll_verify_desc);
        ll_role_id = findViewById(R.id.ll_role_id);
        ll_pwd_two = findViewById(R.id.ll_pwd_two);
        rv_game_tag = findViewById(R.id.rv_game_tag);
        // Sizes the screenshot pager relative to the screen width. The cast assumes the pager sits
        // inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vp_game_screenshot.getLayoutParams();
        if (layoutParams != null){
            int screenWidth = getScreenWidth();
            // The division happens before the multiplication, so the height is about half the
            // width. For a width of 1080, 1080 / 18 = 60 and 60 * 9 = 540. A width of 1081 also
            // gives 540.
            int i = screenWidth / 18 * 9;
            layoutParams.height = i;
            vp_game_screenshot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Routes every clickable view to this activity. setViewClick then switches on these same ids.
     */
    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        btn_purchase.setOnClickListener(this);
        btn_download_game.setOnClickListener(this);
        tv_game_follow.setOnClickListener(this);
        img_game_icon.setOnClickListener(this);
        tv_game_name.setOnClickListener(this);
    }

    /**
     * Ordering matters here. The presenter must exist and be attached before getInfo, because
     * getInfo does nothing while the presenter is null.
     */
    @Override
    public void initData() {
        tv_title.setText("账号详情");
        alias = getIntent().getStringExtra("alias");
        shelvesId = getIntent().getStringExtra("shelvesId");
        type = getIntent().getIntExtra("type",TYPE_BUY);
        purchaseGameAccountPresenter = new PurchaseGameAccountPresenter();
        purchaseGameAccountPresenter.attachView(this);
        // Registers for the @Subscribe payFinishCallback. It is unregistered in onDestroy.
        RxBus.get().register(this);
        // Within this class, this dialog is dismissed only at the end of orderInfoResult.
        showLoading();
        getInfo(alias, shelvesId);
        // Only the button label and its enabled state depend on the mode. Modes TYPE_CANCEL_SELL,
        // TYPE_CANCEL_BUY_ALREADY and TYPE_CANCEL_SELL_ALREADY disable the button, so only modes 0
        // to 2 can click it.
        switch (type){
            default:
                break;
            case TYPE_BUY:
                btn_purchase.setText(getString(R.string.gb_buy_now));
                break;
            case TYPE_SELL:
                btn_purchase.setText(getString(R.string.gb_cancel_sell));
                break;
            case TYPE_CANCEL_BUY:
                btn_purchase.setText(getString(R.string.gb_cancel_buy));
                break;
            case TYPE_CANCEL_SELL:
                btn_purchase.setText(getString(R.string.gb_cancel_sell_already));
                btn_purchase.setEnabled(false);
                break;
            case TYPE_CANCEL_BUY_ALREADY:
                btn_purchase.setText(getString(R.string.gb_cancel_buy_already));
                btn_purchase.setEnabled(false);
                break;
            case TYPE_CANCEL_SELL_ALREADY:
                btn_purchase.setText(getString(R.string.gb_deal_complete));
                btn_purchase.setEnabled(false);
        }
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            default:
                break;
            case R.id.img_return:
                finish();
                break;
            case R.id.img_game_icon:
            case R.id.tv_game_name:
                // 游戏信息未加载完成时不跳转
                if (gameInfo != null) {
                    ActivityRouteUtils.gotoGameDetailsActivity(this,gameInfo.getAlias());
                }
                break;
            case R.id.btn_purchase:
                // A logged-out user is sent to login for every mode, before the mode is checked.
                if (!UserLoginInfo.getInstance().isLoginState()){
                    ToastUtil.showToast(this,getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                    return;
                }
                if (type == TYPE_BUY){
                    // Buying also needs real-name verification. Without it, a RealNameDialog opens
                    // and is destroyed when dismissed, and no purchase starts.
                    if (UserLoginInfo.getInstance().isRealName()){
                        buy();
                    }else {
                        RealNameDialog.Builder realNameDialog = new RealNameDialog.Builder(this);
                        realNameDialog.addOnDismissListener(dialog -> realNameDialog.onDestroy()).show();
                    }
                } else {
                    // 取消购买/卖号
                    cancelTransaction();
                }
                break;
            case R.id.btn_download_game:
                if (isH5){
                    ActivityRouteUtils.gotoH5Game(this,gameInfo.getMini_game_url(),
                            gameInfo.getGameName(),gameInfo.getIs_lateral(),
                            gameInfo.getAlias(),gameInfo.getPackageName());
                } else {
                    if (gameInfo == null) {
                        return;
                    }
                    // The checks run in a fixed order. An installed package opens the game, a
                    // local package installs it, and otherwise a download starts or resumes.
                    if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())){
                        // 游戏已安装
                        MyAppUtils.openGame(gameInfo.getPackageName());
                    }else {
                        // The local package is keyed by alias plus version name; for example alias
                        // "abc" and version "1.2" look for "abc1.2".
                        if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())){
                            // 本地有安装包
                            MyAppUtils.insertApk(gameInfo.getAlias() + gameInfo.getVersionName());
                        }else {
                            // With no cached record, or with a record still downloading, the click
                            // goes through the login check before startDownload.
                            if (gameDownloadInfo != null && gameDownloadInfo.getState()!= GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING){
                                // 存在下载，继续下载/暂停任务
                                DownloadManage.getInstance().startDownload(gameInfo);
                            } else {
                                // 检查是否登录
                                if (!UserLoginInfo.getInstance().isLoginState()) {
                                    ToastUtil.showLongToast(getResources().getString(R.string.gb_not_login));
                                    LoginActivity.gotoLoginActivity(this);
                                    return;
                                }
                                // 开始下载
                                DownloadManage.getInstance().startDownload(gameInfo);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_follow_game:
                if (!UserLoginInfo.getInstance().isLoginState()){
                    ToastUtil.showToast(this,getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                    return;
                }
                // Sends the current isFollow value along with the alias. The reply arrives in
                // followGameResult, which flips the flag.
                purchaseGameAccountPresenter.followGame(alias, isFollow);
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * The null check covers calls made before showLoading ever created the dialog.
     */
    @Override
    public void dimissLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getInfo(String alias, String shelvesId) {
        if (purchaseGameAccountPresenter != null){
            purchaseGameAccountPresenter.getPageInfo(alias,shelvesId);
        }
    }

    /**
     * The data is read twice under the same null check. The view updates come first, then gameInfo
     * is built and the download button is refreshed.
     */
    @Override
    public void gameInfoResult(GameInfoBean gameInfoBean) {
        GameInfoBean.DataBean data = gameInfoBean.getData();
        if (data!= null){
            // 游戏图标
            GlideUtils.setGameIcon(this,img_game_icon,data.getIcon());
            // 游戏名称
            tv_game_name.setText(data.getName());
            // 游戏星级
            float rating = 5.0f;
            // A missing star value keeps the default 5.0. A non-numeric string makes Float.valueOf
            // throw a NumberFormatException.
            if (data.getStars() != null){
                rating = Float.valueOf(data.getStars());
            }
            rb_game_score.setRating(rating);
            // 游戏简介
            tv_text.setText(data.getGeneralize());
            // 游戏标签列表
            List<LabelLisBean> label_lis = data.getLabel_lis();
            // The tag list becomes visible only when there are tags. Otherwise its visibility
            // stays as the layout sets it.
            if (label_lis!= null && label_lis.size() > 0){
                LinearLayoutManager layoutManager;
                layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
                rv_game_tag.setLayoutManager(layoutManager);
                GameTagAdapter gameTagAdapter = new GameTagAdapter();
                rv_game_tag.setAdapter(gameTagAdapter);
                gameTagAdapter.setList(label_lis);
                rv_game_tag.setVisibility(View.VISIBLE);
            }
            // 游戏关注
            if (data.getIs_focus() == 1){
                // 已关注
                setFocusView(true);
                isFollow = true;
            }else {
                setFocusView(false);
            }
        }
        // 游戏信息类
        if (data != null) {
            setGameInfo(gameInfoBean);
            setDownloadBtnState();
        }
    }

    /**
     *  设置关注按钮样式
     * @param state 是否关注状态
     */
    private void setFocusView(boolean state){
        tv_game_follow.setSelected(state);
        if (state){
            // 文字内容
            tv_game_follow.setText("已关注");
        }else {
            // 文字内容
            tv_game_follow.setText("关注");
        }
    }

    /**
     * 设置游戏信息
     * @param gameInfoBean 游戏信息
     */
    private void setGameInfo(GameInfoBean gameInfoBean) {
        // Each call replaces gameInfo with a new object built from the response. The download
        // manager and the click handlers use this copy.
        GameInfoBean.DataBean data = gameInfoBean.getData();
        gameInfo = new GameInfo();
        gameInfo.setAlias(data.getAlias());
        gameInfo.setDownloadUrl(data.getLink());
        gameInfo.setGameIconUrl(data.getIcon());
        gameInfo.setGameName(data.getName());
        gameInfo.setPackageName(data.getPackage_name());
        gameInfo.setGameType(data.getType());
        gameInfo.setGameSize(data.getSize());
        gameInfo.setVersionName(data.getVersion());
        gameInfo.setVersionCode(data.getVersion_code());
        gameInfo.setMini_game_url(data.getMini_game_url());
        gameInfo.setIs_lateral(data.getIs_lateral());
    }

    private void setDownloadBtnState(){
        // For example, an empty link with a non-empty mini_game_url marks an H5 game. In that
        // branch no download callback is registered and gameDownloadInfo is not touched.
        if (TextUtils.isEmpty(gameInfo.getDownloadUrl()) && !TextUtils.isEmpty(gameInfo.getMini_game_url())){
            // 下载地址为空而小游戏地址不为空时为h5游戏
            isH5 = true;
            btn_download_game.setText("秒玩");
            btn_download_game.setBackgroundResource(R.drawable.bg_corner_6_green);
        }else {
            // The download callback is registered only here, when game info arrives or the page
            // starts again. onStop removes it.
            DownloadManage.getInstance().setDownloadCallback(this);
            if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())){
                // 已安装
                btn_download_game.setText("打开游戏");
            } else {
                if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {
                    // 本地有安装包
                    btn_download_game.setText("安装游戏");
                }else {
                    // A record is cached only when the game is neither installed nor present as a
                    // local package. The download click handler reads it.
                    GameDownloadInfo downloadInfo = DownloadManage.getInstance().getDownloadInfoByAlias(gameInfo.getAlias());
                    if (downloadInfo != null) {
                        this.gameDownloadInfo = downloadInfo;
                        int downloadSta = downloadInfo.getState();
                        // States not listed here leave the label unchanged. State 2 shows the stop
                        // label.
                        switch (downloadSta) {
                            default:
                                break;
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
        }
    }

    /**
     * Stores the order so buy can use it later. It fills every listing field, then closes the
     * loading dialog opened in initData.
     */
    @Override
    public void orderInfoResult(TransactionOrderInfoBean transactionOrderInfoBean) {
        this.transactionOrderInfoBean = transactionOrderInfoBean;
        // 区服
        if (TextUtils.isEmpty(transactionOrderInfoBean.getServer())){
            tv_server.setText("不详");
        }else {
            tv_server.setText(transactionOrderInfoBean.getServer());
        }
        // 价格
        moneyType = transactionOrderInfoBean.getMoneyType();
        // With moneyType "0" and price "30", the label reads "30咖币". Any other type shows the
        // price after a smaller ¥ sign.
        if ("0".equals(moneyType)){
            tv_price.setText(transactionOrderInfoBean.getPrice() + "咖币");
        } else {
            tv_price.setText(Html.fromHtml("<small><small>" + "¥ " + "</small></small>" + transactionOrderInfoBean.getPrice()));
        }
        // 昵称
        tv_nick_name.setText(transactionOrderInfoBean.getNickName());
        // 总充值
        tv_recharge.setText(transactionOrderInfoBean.getAllAmount() + "元（该金额为小号累计消费）");
        // 描述
        tv_game_account_describe.setText(transactionOrderInfoBean.getDesc());
        // 发布时间
        String sTime = transactionOrderInfoBean.getSTime();
        // 秒转毫秒
        long time = Long.valueOf(sTime) * 1000;
        // The server time is in seconds, so "120" becomes 120000 ms before formatting. A null or
        // non-numeric value makes Long.valueOf throw.
        tv_release_time.setText(DateUtils.getYMD_HM(time));
        // 密保二
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPwdTwo())
                && !"null".equals(transactionOrderInfoBean.getPwdTwo())
                && !"".equals(transactionOrderInfoBean.getPwdTwo())){
            // The row shows only when the value is non-empty and is not the literal text "null";
            // otherwise the whole row is hidden.
            ll_pwd_two.setVisibility(View.VISIBLE);
            tv_pwd_two.setText(transactionOrderInfoBean.getPwdTwo());
        } else {
            ll_pwd_two.setVisibility(View.GONE);
        }
        // 角色id
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getRoleId())
                && !"null".equals(transactionOrderInfoBean.getRoleId())
                && !"".equals(transactionOrderInfoBean.getRoleId())){
            ll_role_id.setVisibility(View.VISIBLE);
            tv_role_id.setText(transactionOrderInfoBean.getRoleId());
        }else {
            ll_role_id.setVisibility(View.GONE);
        }
        // 角色名
        String roleName = transactionOrderInfoBean.getRoleName();
        tv_role_name.setText(roleName);
        // 审核描述，仅自己出售的小号可见
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getRemark())
                && !"null".equalsIgnoreCase(transactionOrderInfoBean.getRemark())
                && transactionOrderInfoBean.getMUserId().equals(UserLoginInfo.getInstance().getUserId())
                && !"3".equals(transactionOrderInfoBean.getStatus())){
            // Four conditions must all hold for the review note to show. The remark must be
            // non-empty and not "null" in any case, the seller must be the logged-in user, and the
            // status must not be "3".
            ll_verify_desc.setVisibility(View.VISIBLE);
            tv_verify_desc.setText(transactionOrderInfoBean.getRemark());
        }else {
            ll_verify_desc.setVisibility(View.GONE);
        }
        // 轮播图片地址
        List<String> imageListUrl = new ArrayList<>();
        // 轮播图片数量
        int picNum = 0;
        // Each non-empty picture slot is added in order pic1 to pic6, so picNum always equals
        // imageListUrl.size(). For example, pic1 and pic3 set gives two images and "共2张".
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPic1())){
            imageListUrl.add(transactionOrderInfoBean.getPic1());
            picNum ++;
        }
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPic2())){
            imageListUrl.add(transactionOrderInfoBean.getPic2());
            picNum ++;
        }
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPic3())){
            imageListUrl.add(transactionOrderInfoBean.getPic3());
            picNum ++;
        }
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPic4())){
            imageListUrl.add(transactionOrderInfoBean.getPic4());
            picNum ++;
        }
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPic5())){
            imageListUrl.add(transactionOrderInfoBean.getPic5());
            picNum ++;
        }
        if (!TextUtils.isEmpty(transactionOrderInfoBean.getPic6())){
            imageListUrl.add(transactionOrderInfoBean.getPic6());
            picNum ++;
        }
        tv_pic_num.setText("点击放大（共" + picNum + "张图片）");
        // A new pager helper is built on each call and replaces the pager's images with this list.
        ViewPaperImageUtil viewPaperImageUtil = new ViewPaperImageUtil(this, vp_game_screenshot, null, null);
        viewPaperImageUtil.setDataToViewPager(imageListUrl);
        dimissLoading();
    }

    /**
     * Does nothing until orderInfoResult has stored the order. It also refuses when the seller id
     * matches the logged-in user.
     */
    @Override
    public void buy() {
        if (transactionOrderInfoBean == null){
            return;
        }
        if (transactionOrderInfoBean.getMUserId().equals(UserLoginInfo.getInstance().getUserId())) {
            ToastUtil.showToast(this,"不好意思，无法购买自己出售的小号");
            return;
        }
        if (purchaseGameAccountPresenter!= null){
            // The pay page URL carries the buyer's user id and this listing's shelvesId.
            String purchaseUrl = MyUtils.getDomainName() + "/h5/index.php" +
                    "?m=pay&a=purchaseSubAccount&userid=" + UserLoginInfo.getInstance().getUserId() +
                    "&shelvesId=" + transactionOrderInfoBean.getShelvesId();
            // The builder is kept in purchaseDialog so payFinishCallback can dismiss it. The
            // listener turns a null result into false before calling buyResult.
            purchaseDialog = new PurchaseDialog.Builder(this,
                    transactionOrderInfoBean.getMUserId(),
                    transactionOrderInfoBean.getShelvesId(),
                    transactionOrderInfoBean.getPrice(), moneyType,
                    purchaseUrl,
                    "shelves_explain",
                    new PurchaseDialog.Builder.PurchaseListener() {
                        @Override
                        public void purchaseResult(Boolean success) {
                            // The dialog's callback passes its result on to buyResult.
                            buyResult(success != null && success);
                        }
                    });
            purchaseDialog.show();
        }
    }

    /**
     * Receives PayFinishEvent through RxBus while the page is registered. It closes any open
     * purchase dialog and finishes with RESULT_OK.
     */
    @Subscribe
    public void payFinishCallback(PayFinishEvent payFinishEvent){
        LogUtil.d("TransactionBuyGameAccountActivity payFinishCallback");
        if (purchaseDialog != null){
            purchaseDialog.dismiss();
        }
        // 购买成功
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A false result does nothing, so the page stays open.
     */
    @Override
    public void buyResult(boolean success) {
        if (success){
            //更新余额
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // android.icu.math.BigDecimal exists only from API 24, which is why it sits behind
                // the N check. The subtraction happens in decimal before converting to float; for
                // example, amount 10.5 and price "2.25" give 8.25.
                BigDecimal price = new BigDecimal(transactionOrderInfoBean.getPrice());
                BigDecimal amount = new BigDecimal(UserLoginInfo.getInstance().getAmount());
                float newAmount = amount.subtract(price).floatValue();
                UserLoginInfo.getInstance().setAmount(newAmount);
            }else {
                // Before API 24, the new balance comes from plain float subtraction of the parsed
                // price.
                float amount = UserLoginInfo.getInstance().getAmount();
                float price = NumberUtils.parseFloat(transactionOrderInfoBean.getPrice());
                UserLoginInfo.getInstance().setAmount(amount - price);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void cancelTransaction() {
        // Sends a cancel request only for TYPE_CANCEL_BUY and TYPE_SELL, passing the mode along.
        // Other modes do nothing.
        if (purchaseGameAccountPresenter != null && (type == TYPE_CANCEL_BUY || type == TYPE_SELL)){
            purchaseGameAccountPresenter.cancelTransaction(shelvesId, type);
        }
    }

    @Override
    public void cancelResult(boolean success) {
        // On failure, no toast is shown and the page stays open.
        if (success){
            ToastUtil.showToast(this,"撤销成功");
            finish();
        }
    }

    /**
     * The follow label is set from the success flag, and isFollow flips on every reply whatever
     * success is.
     */
    @Override
    public void followGameResult(boolean success) {
        // 游戏是否关注
        setFocusView(success);
        isFollow = !isFollow;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // gameInfo is null on the first start, before gameInfoResult. Later starts re-read install
        // and download state and register the callback again.
        if (gameInfo != null) {
            setDownloadBtnState();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DownloadManage.getInstance().removeDownloadCallback(this);
    }

    /**
     * Detaches the presenter and leaves RxBus before the base teardown, so no result or
     * PayFinishEvent reaches a destroyed page.
     */
    @Override
    protected void onDestroy() {
        if (purchaseGameAccountPresenter != null){
            purchaseGameAccountPresenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo == null){
            return;
        }
        int downloadSta;
        // Events for other games are ignored. For this game, the record is cached for the next
        // download click.
        if (gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            downloadSta = gameDownloadInfo.getState();
            // Besides the states handled in setDownloadBtnState, this also maps failure back to
            // the download label and success to the install label.
            switch (downloadSta) {
                default:
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    btn_download_game.setText("正在下载");
                    break;
                case 2:
                    btn_download_game.setText("停止下载");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    btn_download_game.setText("继续下载");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    btn_download_game.setText("下载游戏");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    btn_download_game.setText("安装游戏");
                    break;
            }
        }
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo == null){
            return;
        }
        // Progress events only refresh the cached record and never change the button label.
        if (gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_buy_account_detail;
    }
}
