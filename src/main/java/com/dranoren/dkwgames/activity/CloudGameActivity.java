/*
 * Hosts a cloud-streamed game session. It reads a game alias and a page string from the intent and
 * asks the presenter to start the game. Once session data and a start signal arrive, it builds a
 * GamePlayConfig and hands it, with the container view, to VeGameEngine. When the engine service
 * is ready, the page opens a message channel, hooks the clarity service and shows a floating ball
 * fed by the view model's rtt, countdown and game LiveData. Pause, resume, rotation and finish are
 * forwarded to the engine, and exits go through the presenter's stop request before the page
 * closes.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CloudGameBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.CloudGameFloatBallManager;
import com.dranoren.dkwgames.mvp.presenter.CloudGamePresenter;
import com.dranoren.dkwgames.mvp.view.CloudGameView;
import com.dranoren.dkwgames.mvvm.viewmodel.GameViewModel;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDkwDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.volcengine.androidcloud.common.model.StreamStats;
import com.volcengine.cloudgame.GamePlayConfig;
import com.volcengine.cloudgame.VeGameEngine;
import com.volcengine.cloudphone.apiservice.StreamProfileChangeCallBack;
import com.volcengine.cloudphone.apiservice.StreamProfileManager;

import me.jessyan.autosize.AutoSizeConfig;

/**
 *  云游戏页面
 */
public class CloudGameActivity extends BasePlayActivity implements CloudGameView {

    private GamePlayConfig.Builder mBuilder;
    private GamePlayConfig mGamePlayConfig;
    private String gameAlias;
    private CloudGamePresenter presenter;
    private CloudGameBean.DataBean cloudGameBean;//云游戏信息

    /**
     * The orientation goes into a static field before launch, so the new instance reads it in
     * setPageOrientation and finish; a later launch overwrites it for every instance.
     */
    public static void startActivity(Context context,String gameAlias,String jumpPageData,int pageOrientation) {
        mPageOrientation =pageOrientation;
        Intent intent = new Intent(context, CloudGameActivity.class);
        intent.putExtra("gameAlias",gameAlias);
        intent.putExtra("jump_page_string_data",jumpPageData);
        context.startActivity(intent);
    }

    private FrameLayout mContainer;
    private StreamProfileManager mClarityService;//切换清晰度管理
    private CloudGameFloatBallManager floatBallManager;
    /**
     * Static and shared by all instances; LANDSCAPE swaps the AutoSize design size in
     * setPageOrientation, and finish swaps it back.
     */
    private static int mPageOrientation;
    private String gamePkgName;
    private LoadingDkwDialog loadingDialog;
    /**
     * Set only by the float ball's exit action, so a 40006 exit that follows a user exit does not
     * raise a second dialog.
     */
    private boolean isNormalExit;//是否正常退出游戏
    /**
     * Once set, the back key goes to the default handling again in onKeyDown.
     */
    private boolean requestDataFail;//请求云游戏信息失败
    private GameViewModel vm;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_game;
    }
    @Override
    public void setPageOrientation() {
        super.setPageOrientation();
        //适配页面横切
        if (mPageOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // The design size is swapped to 730x410 dp to match the landscape screen.
            AutoSizeConfig.getInstance().setDesignWidthInDp(730);
            AutoSizeConfig.getInstance().setDesignHeightInDp(410);
        }
        // Any value other than LANDSCAPE leaves the design size untouched but is still requested
        // as the orientation.
        setRequestedOrientation(mPageOrientation);
        //设置全屏状态，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return){
            finish();
        }
    }
    @Override
    public void initView() {
        mContainer = findViewById(R.id.container);
    }
    @Override
    public void initListener() {

    }
    @Override
    public void initData() {
        // The presenter is attached before startGame so its results can call back into this view;
        // startGame runs only when the intent carried an alias.
        presenter =new CloudGamePresenter();
        presenter.attachView(this);
        vm = new ViewModelProvider(this).get(GameViewModel.class);
        gameAlias = getIntent().getStringExtra("gameAlias");
        gamePkgName = getIntent().getStringExtra("jump_page_string_data");
        //启动SDK开始游戏
        if (gameAlias != null){
            presenter.startGame(gameAlias);
        }

    }

    //初始化SDK参数
    private void initGamePlayConfig() {
        //防止报错，游戏数据没初始化完不能进入游戏
        if(cloudGameBean == null){
            // Without stored session data no config is built and the engine is not started, so
            // setCloudGameStart has no effect until setCloudGameInfo has supplied the data.
            return;
        }
        // Both userId and roundId take the logged-in user id; the credentials, clarity, recycle
        // time, game id and reserved id all come from the stored session data, and this activity
        // serves as the stream listener.
        mBuilder = new GamePlayConfig.Builder();
        mBuilder
                .userId(UserLoginInfo.getInstance().getUserId())
                .ak(cloudGameBean.getSts_token().getAk())
                .sk(cloudGameBean.getSts_token().getSk())
                .token(cloudGameBean.getSts_token().getToken())
                .container(mContainer)
                .roundId(UserLoginInfo.getInstance().getUserId())
                .videoStreamProfileId(cloudGameBean.getClarity())
                .autoRecycleTime(cloudGameBean.getAuto_recycle_time())
                .gameId(cloudGameBean.getGame_id())
                .reservedId(cloudGameBean.getReservedId())
                .streamListener(this);
        //组装GamePlayConfig配置
        mGamePlayConfig = mBuilder.build();
        //通知SDK开始游戏
        VeGameEngine.getInstance().start(mGamePlayConfig, this);
    }

    @Override
    public void onServiceInit() {
        super.onServiceInit();
        // The message channel is opened with the page string taken from the intent extra.
        presenter.initMessageChannel(gamePkgName);
        // 获取SDK提供的切流服务
        mClarityService = VeGameEngine.getInstance().getClarityService();
        // The clarity service can be null; then no listener is set and the float ball receives
        // null for it.
        if (mClarityService != null) {
            mClarityService.setStreamProfileChangeListener(new StreamProfileChangeCallBack() {
                @Override
                public void onVideoStreamProfileChange(boolean success, int from, int to) {
                    LogUtil.d(TAG,"[onVideoStreamProfileChange] success: " + success +
                            ", from: " + from + ", to: " + to);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    LogUtil.d(TAG,"[onError] errorCode: " + errorCode + ", errorMessage: " + errorMessage);
                }
            });
        }
        //悬浮窗
        floatBallManager =new CloudGameFloatBallManager();
        // The float ball reads LiveData filled by onStreamStats, setCloudGameInfo and setGameInfo.
        // Its first callback marks the exit as normal before exitGame, so a following 40006 exit
        // stays silent; its second shows the timeout dialog.
        floatBallManager.showFloatBall(this, vm.rttData, vm.countdownData, vm.gameData, mClarityService, cloudGameBean, (toast, view) -> {
            isNormalExit = true;
            //主动退出游戏
            exitGame();
        }, value -> showExitDialog("连接中断",getResources().getString(R.string.cloud_game_stopped_timeout)));
    }
    @Override
    public void onStreamStats(StreamStats stats) {
        super.onStreamStats(stats);
        // Each stats report pushes the round-trip time into rttData, which the float ball
        // observes.
        vm.rttData.setValue(stats.getRtt());
    }

    @Override
    public void onPodExit(int errorCode, String exitDesc) {
        super.onPodExit(errorCode, exitDesc);
        // 40003 and 40004 show the idle-stop text with the code appended, e.g. the text followed
        // by 40004; 40006 shows the force-stop text only when the user did not exit through the
        // float ball; other codes show nothing.
        switch (errorCode){
            case 40003:
            case 40004:
                showExitDialog("连接中断",getResources().getString(R.string.cloud_game_stopped_idle)+errorCode);
                break;
            case 40006: //表示游戏被强制退出，只做提示即可
                if (!isNormalExit){
                    showExitDialog("连接中断",getResources().getString(R.string.cloud_game_stopped_force));
                }
                break;
        }
    }


    public void showExitDialog(String title,String message) {
        // The dialog cannot be cancelled and its cancel action does nothing, so confirming, which
        // runs exitGame, is the way out.
        new MessageDialog.Builder(this,R.layout.dialog_common,R.layout.message_dialog_center)
                .setTitle(title)
                .setMessage(message)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //退出游戏
                        exitGame();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .setConfirm("退出游戏")
                .setCancel("")
                .setCancelable(false)
                .show();
    }

    private void exitGame() {
        // With a presenter and session data, the page stays open until the presenter reports
        // stopGameResult, which then finishes; without session data it finishes at once.
        if (presenter != null && cloudGameBean !=null){
            presenter.stopGame(gameAlias,cloudGameBean.getReservedId());
        }else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //用户返回游戏
        VeGameEngine.getInstance().resume();
        // The screen is kept on only while the page is in the foreground; onPause clears the flag
        // again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //用户切出游戏，暂停游戏
        VeGameEngine.getInstance().pause();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    public void finish() {
        //用户退出游戏，游戏被回收
        VeGameEngine.getInstance().stop();
        if (mPageOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            AutoSizeConfig.getInstance().setDesignWidthInDp(410);
            AutoSizeConfig.getInstance().setDesignHeightInDp(730);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.detachView();
        }
        if (floatBallManager != null){
            // The float ball exists only after onServiceInit has run, hence the null check.
            floatBallManager.recycleFloat();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Until a data request has failed, the back key returns false without reaching the default
        // handler, so it does not close the page; exits go through the dialog, the float ball or
        // the return button.
        if (keyCode == KeyEvent.KEYCODE_BACK && !requestDataFail){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.d("[onConfigurationChanged] newConfig: " + newConfig.orientation);
        // Passes the new orientation value to the engine so the stream follows the rotation.
        VeGameEngine.getInstance().rotate(newConfig.orientation);
    }

    @Override
    public void setCloudGameInfo(CloudGameBean.DataBean dataBean) {
        // Must be stored before setCloudGameStart so initGamePlayConfig finds it; the duration
        // seeds countdownData for the float ball.
        cloudGameBean = dataBean;
        if (cloudGameBean != null){
            vm.countdownData.setValue(cloudGameBean.getDuration());
        }
    }

    @Override
    public void setGameInfo(GameInfoBean bean) {
        if (bean != null){
            vm.gameData.setValue(bean.getData());
        }
    }

    @Override
    public void setCloudGameStart() {
        initGamePlayConfig();
    }

    @Override
    public void stopGameResult() {
        finish();
    }

    @Override
    public void requestDataFail() {
        requestDataFail = true;
    }

    @Override
    public void showLoading(String message) {
        // Each call creates a new dialog and keeps only the latest reference, so dimissLoading
        // closes only that one.
        loadingDialog = new LoadingDkwDialog(this,message);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startPayClient(String payType, String payUrl) {
        // The pay URL is opened with a VIEW intent. For weixin, the first start is tried directly;
        // on failure a second attempt is made only if the app is found installed, with a toast on
        // any failure. For alipays, installation is checked first. Other types do nothing.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(payUrl);
        intent.setData(content_url);
        if (payType.equals("weixin")){
            try {
                startActivity(intent);
            }catch (Exception e){
                if (MyAppUtils.checkWXInstalled(this)){
                    try {
                        startActivity(intent);
                    }catch (Exception e2){
                        ToastUtil.showToast(getResources().getString(R.string.start_wx_fail));
                    }
                }else {
                    ToastUtil.showToast(getResources().getString(R.string.start_wx_fail));
                }
            }
        }else if(payType.equals("alipays")){
            if (MyAppUtils.isAliPayInstalled(this)){
                startActivity(intent);
            }else {
                ToastUtil.showToast("您未安装支付宝客户端，不能支付!");
            }
        }
    }
}
