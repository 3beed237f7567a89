/*
 * Binds one game's data to one download button. Each constructor turns a bean into a GameInfo
 * through the matching getGameInfo overload, stores the button and an optional callback, and then
 * registers itself with the DownloadManage singleton as its download callback. State and progress
 * events are filtered by alias. Progress passes through a Handler before btnSetText changes the
 * label, and btnSetText always re-runs isShowH5Btn, which chooses between the delisted,
 * instant-play ("秒玩") and normal looks. downloadOnClick uses that choice to start the download
 * flow or open the H5 game, and onDestroy unregisters the callback and drops pending messages.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CommunityGameInfoBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.DownloadManage;

public class DownloadOneHelper implements DownloadCallBack {
    private Context context;
    private GameInfo gameInfo;
    private GameDownloadInfo downloadInfo;
    private Button downloadBtn;
    /**
     * Set only by the appointment constructor; it receives an empty string when the tracked
     * download reaches the success state.
     */
    private MyUtils.Consumer<String> consumer;
    private int fromPage;
    /**
     * Instant-play mode flag, set only by isShowH5Btn and read by downloadOnClick and
     * changeDownloadBtnState. It stays false in constructors that skip isShowH5Btn until
     * btnSetText first runs.
     */
    private boolean isShowH5 = false;
    /**
     * Values are in dp and are converted with SizeUtils.dp2px only when btnSetText shows the left
     * download icon.
     */
    private int paddingLeft = DkwConstants.BTN_OFFSET_LEFT, paddingTop = DkwConstants.BTN_OFFSET_TOP, paddingRight = DkwConstants.BTN_OFFSET_RIGHT, paddingBottom = DkwConstants.BTN_OFFSET_BOTTOM;
    /**
     * Loaded from the application context when the object is created; shown to the left of
     * progress and download labels.
     */
    private Drawable drawableLeft = LeaderApplication.getContext().getResources().getDrawable(R.drawable.icon_download);

    /**
     * Constructors override these ids per screen. A normalBtnBgId of -1 means never apply a normal
     * background, never show the left icon, and always consider the instant-play branch in
     * isShowH5Btn.
     */
    private int h5btnBgId = R.drawable.selector_button_15px_green;
    private int normalBtnBgId = R.drawable.selector_button_15px;

    public DownloadOneHelper(Context context, CommunityGameInfoBean.GameBean gameBean, Button downloadBtn) {
        this.context = context;
        this.gameInfo = getGameInfo(gameBean);
        this.downloadBtn = downloadBtn;
        h5btnBgId = R.drawable.selector_button_15px_green;
        normalBtnBgId = R.drawable.selector_button_15px;
        isShowH5Btn();
        // Registration comes after gameInfo and the button are set, because the callbacks drop
        // every event while gameInfo is null.
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    public DownloadOneHelper(Context context, CommunityPostsDetailBean.DataBean gameBean, Button downloadBtn) {
        this.context = context;
        this.gameInfo = getGameInfo(gameBean);
        this.downloadBtn = downloadBtn;
        h5btnBgId = R.drawable.bg_green_btn;
        normalBtnBgId = R.drawable.bg_gb_btn;
        isShowH5Btn();
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    /**
     * Unlike most constructors, this one skips isShowH5Btn, so the button keeps its layout
     * background and isShowH5 stays false until btnSetText is first called.
     */
    public DownloadOneHelper(Context context, GameAppointmentBean.DataBean gameBean, Button downloadBtn, MyUtils.Consumer<String> consumer) {
        this.context = context;
        this.gameInfo = getGameInfo(gameBean);
        this.downloadBtn = downloadBtn;
        this.consumer = consumer;
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    public DownloadOneHelper(Context context, GameInfoBean.DataBean gameBean, Button downloadBtn) {
        this.context = context;
        this.gameInfo = getGameInfo(gameBean);
        this.downloadBtn = downloadBtn;
        DownloadManage.getInstance().setDownloadCallback(this);
    }


    /**
     * With isHideNormalBg true, normalBtnBgId becomes -1. From then on btnSetText never shows the
     * icon, and isShowH5Btn enters its mini-game branch even when a download link exists.
     */
    public DownloadOneHelper(Context context, GameInfoBean.DataBean gameBean, Button downloadBtn, boolean isHideNormalBg) {
        this.context = context;
        this.gameInfo = getGameInfo(gameBean);
        this.downloadBtn = downloadBtn;
        if (isHideNormalBg) normalBtnBgId = -1;
        DownloadManage.getInstance().setDownloadCallback(this);
    }


    public DownloadOneHelper(Context context, RowsBean rowsBean, Button downloadBtn) {
        this.context = context;
        this.gameInfo = getGameInfo(rowsBean);
        this.downloadBtn = downloadBtn;
        h5btnBgId = R.drawable.bg_green_btn;
        normalBtnBgId = R.drawable.bg_gb_btn;
        isShowH5Btn();
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    public DownloadOneHelper(Context context, SubscribeGameBean.DataBean dataBean, Button downloadBtn) {
        this.context = context;
        this.gameInfo = getGameInfo(dataBean);
        this.downloadBtn = downloadBtn;
        h5btnBgId = R.drawable.bg_green_btn;
        normalBtnBgId = R.drawable.bg_gb_btn;
        isShowH5Btn();
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    /**
     * Takes effect on the next btnSetText call whose label shows the icon.
     */
    public void setBtnPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
    }

    /**
     * 修改游戏详情中下载按钮的状态
     */
    private void isShowH5Btn() {
        // A status of "0" disables the button and labels it delisted ("已下架"), whatever the link
        // fields hold.
        if (null == gameInfo || null == downloadBtn) return;
        // 先改状态(下架)

        if ("0".equals(gameInfo.getGame_status())) {
            if (normalBtnBgId != -1) downloadBtn.setBackgroundResource(normalBtnBgId);
            downloadBtn.setText("已下架");
            downloadBtn.setCompoundDrawables(null, null, null, null);
            downloadBtn.setPadding(0, 0, 0, 3);
            downloadBtn.setGravity(Gravity.CENTER);
            downloadBtn.setEnabled(false);
        } else {

            // Example: link "" and mini_game_url "abc" selects instant play, with the green
            // background and the "秒玩" text. Mini_game_url "cloud_game" with normalBtnBgId -1 keeps
            // normal mode. When both URLs are empty, the only effect is a log line, and isShowH5
            // keeps its earlier value.
            if (TextUtils.isEmpty(gameInfo.getDownloadUrl()) || normalBtnBgId == -1) {
                if (!TextUtils.isEmpty(gameInfo.getMini_game_url())) {
                    if ("cloud_game".equals(gameInfo.getMini_game_url()) && normalBtnBgId == -1) {
                        isShowH5 = false;
                    } else {
                        isShowH5 = true;
                        downloadBtn.setBackgroundResource(h5btnBgId);
                        downloadBtn.setText("秒玩");
                        downloadBtn.setCompoundDrawables(null, null, null, null);
                        downloadBtn.setPadding(0, 0, 0, 3);
                    }
                } else {
                    LogUtil.e(!TextUtils.isEmpty(gameInfo.getGameName()) ? gameInfo.getGameName() + "游戏链接不存在" : "游戏链接不存在");
                }
            } else {
                isShowH5 = false;
                // Only the background is reset here; the current text is left as btnSetText or the
                // layout set it.
                downloadBtn.setBackgroundResource(normalBtnBgId);
            }
        }

        LogUtil.e(gameInfo.toString());
    }

    public void downloadOnClick() {
        if (!isShowH5) {//是否需要秒玩
            // downloadInfo is the last event received for this game, and it is null until a
            // callback arrives.
            if (gameInfo != null) DownloadManage.getInstance().downloadOnClick(context, gameInfo, downloadInfo);
        } else {
            // Opens the mini-game page with the stored URL, name, orientation flag, alias and
            // package, in place of any download.
            ActivityRouteUtils.gotoH5Game(context, gameInfo.getMini_game_url(), gameInfo.getGameName(), gameInfo.getIs_lateral(), gameInfo.getAlias(), gameInfo.getPackageName());
        }
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo downloadInfo) {
        // Events for other games are ignored by comparing aliases, because DownloadManage reports
        // all downloads to every registered callback.
        if (null == downloadInfo || null == gameInfo || !gameInfo.getAlias().equals(downloadInfo.getAlias())) return;

        this.downloadInfo = downloadInfo;
        // Only these four states change the label. A downloading state shows through progress
        // events, and any other state leaves the text unchanged.
        switch (downloadInfo.getState()) {
            case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                btnSetText("已暂停");
                break;
            case 2:
                btnSetText("已停止");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                btnSetText("安装");
                if (null != consumer) {
                    consumer.accept("");
                }
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                btnSetText("失败");
                break;
        }
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo downloadInfo) {
        if (null == downloadInfo || null == gameInfo || !gameInfo.getAlias().equals(downloadInfo.getAlias())) return;
        this.downloadInfo = downloadInfo;
        // Progress is forwarded to recommendHandler so the button is updated on that handler's
        // thread, not the thread that reported the event.
        Bundle bundle = new Bundle();
        bundle.putInt("progress", downloadInfo.getProgress());
        Message message = recommendHandler.obtainMessage();
        message.setData(bundle);
        recommendHandler.sendMessage(message);

    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * helper, so handleMessage runs there.
     */
    Handler recommendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            int progress = bundle.getInt("progress");
            btnSetText(progress + "%");
        }
    };


    /**
     * The icon and dp padding are used only for labels containing "%" or the two download labels,
     * and only when normalBtnBgId is not -1. Any other label gets no icon, 3px bottom padding and
     * centered gravity.
     */
    public void btnSetText(String text) {
        if (null != downloadBtn && !TextUtils.isEmpty(text)) {
            if (normalBtnBgId != -1 && (text.contains("%") || text.equals("下载游戏") || text.equals("安卓下载"))) {
                downloadBtn.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                downloadBtn.setPadding(SizeUtils.dp2px(paddingLeft), SizeUtils.dp2px(paddingTop), SizeUtils.dp2px(paddingRight), SizeUtils.dp2px(paddingBottom));
            } else {
                downloadBtn.setCompoundDrawables(null, null, null, null);
                downloadBtn.setPadding(0, 0, 0, 3);
                downloadBtn.setGravity(Gravity.CENTER);
            }

            downloadBtn.setText(text);
        }

        // Runs even when the text was skipped. It can overwrite the label just set:
        // btnSetText("50%") on a game with no link but a mini_game_url ends up showing "秒玩".
        isShowH5Btn();

    }

    /**
     * Rebuilds the label from the installed package, the APK file and the DownloadManage task, in
     * that order. Without an alias it returns early, because every lookup uses it.
     */
    public void changeDownloadBtnState() {
        if (gameInfo == null || TextUtils.isEmpty(gameInfo.getAlias())) {
            return;
        }

        if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())) {
            // An installed package counts as outdated when its version is older than the parsed
            // version code. An empty version code goes straight to the "打开" (open) branch.
            if (!TextUtils.isEmpty(gameInfo.getVersionCode()) && MyAppUtils.isUpdataByPackageName(gameInfo.getPackageName(), NumberUtils.parseInt(gameInfo.getVersionCode()))) {
                GameDownloadInfo downloadInfo = DownloadManage.getInstance().getDownloadInfoByAlias(gameInfo.getAlias());
                if (null != downloadInfo) {//有下载任务
                    switch (downloadInfo.getState()) {
                        case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                            btnSetText(downloadInfo.getProgress() + "%");
                            break;
                        case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                            btnSetText("继续");
                            break;
                        case 2:
                            btnSetText("停止");
                            break;
                        case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                            btnSetText("完成");
                            break;
                    }
                } else {
                    btnSetText("更新");
                }

                // The update state is recorded whether or not a download task exists.
                gameInfo.setState(GameInfo.DOWNLOAD_STATE_UPDATA);

            } else {//已安装并且最新
                gameInfo.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                btnSetText("打开");
            }

        } else {//未安装
            // The APK is looked up by alias plus versionName; alias "abc" with version "1.2" gives
            // "abc1.2".
            if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {//没安装但是已下载
                btnSetText("安装");
            } else {//没下载
                GameDownloadInfo downloadInfo = DownloadManage.getInstance().getDownloadInfoByAlias(gameInfo.getAlias());
                if (null != downloadInfo) {//有下载任务
                    switch (downloadInfo.getState()) {
                        case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                            btnSetText(downloadInfo.getProgress() + "%");
                            break;
                        case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                            btnSetText("继续");
                            break;
                        case 2:
                            btnSetText("停止");
                            break;
                        case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                            btnSetText("完成");
                            break;
                    }
                } else {
                    // With no task and no instant-play mode, the label is left unchanged.
                    if (isShowH5) btnSetText("秒玩");
                }
            }
        }
    }

    /**
     * Copies the shared fields, but no game_status, so games built from this bean never show as
     * delisted.
     */
    public GameInfo getGameInfo(SubscribeGameBean.DataBean gamesBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(gamesBean.getAlias());
        gameInfo.setDownloadUrl(gamesBean.getLink());
        gameInfo.setGameIconUrl(gamesBean.getIcon());
        gameInfo.setGameName(gamesBean.getName());
        gameInfo.setGameSize(gamesBean.getSize());
        gameInfo.setGameType(gamesBean.getType());
        gameInfo.setVersionName(gamesBean.getVersion());
        gameInfo.setVersionCode(gamesBean.getVersion_code());
        gameInfo.setPackageName(gamesBean.getPackage_name());
        gameInfo.setMini_game_url(gamesBean.getMini_game_url());
        gameInfo.setIs_lateral(gamesBean.getIs_lateral());

        return gameInfo;
    }

    public GameInfo getGameInfo(CommunityGameInfoBean.GameBean gamesBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(gamesBean.getAlias());
        gameInfo.setDownloadUrl(gamesBean.getLink());
        gameInfo.setGameIconUrl(gamesBean.getIcon());
        gameInfo.setGameName(gamesBean.getName());
        gameInfo.setGameSize(gamesBean.getSize());
        gameInfo.setGameType(gamesBean.getType());
        gameInfo.setVersionName(gamesBean.getVersion());
        gameInfo.setVersionCode(gamesBean.getVersion_code());
        gameInfo.setPackageName(gamesBean.getPackage_name());
        gameInfo.setMini_game_url(gamesBean.getMini_game_url());
        gameInfo.setIs_lateral(gamesBean.getIs_lateral());
        gameInfo.setGame_status(gamesBean.getGame_status());

        return gameInfo;
    }

    public GameInfo getGameInfo(GameInfoBean.DataBean gamesBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(gamesBean.getAlias());
        gameInfo.setDownloadUrl(gamesBean.getLink());
        gameInfo.setGameIconUrl(gamesBean.getIcon());
        gameInfo.setGameName(gamesBean.getName());
        gameInfo.setGameSize(gamesBean.getSize());
        gameInfo.setGameType(gamesBean.getType());
        gameInfo.setVersionName(gamesBean.getVersion());
        gameInfo.setVersionCode(gamesBean.getVersion_code());
        gameInfo.setPackageName(gamesBean.getPackage_name());
        gameInfo.setMini_game_url(gamesBean.getMini_game_url());
        gameInfo.setIs_lateral(gamesBean.getIs_lateral());
        gameInfo.setGame_status(gamesBean.getGame_status());
        return gameInfo;
    }

    /**
     * Differs from the other overloads by taking the icon from getGame_icon and the name from
     * getGame.
     */
    public GameInfo getGameInfo(CommunityPostsDetailBean.DataBean gamesBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(gamesBean.getAlias());
        gameInfo.setDownloadUrl(gamesBean.getLink());
        gameInfo.setGameIconUrl(gamesBean.getGame_icon());
        gameInfo.setGameName(gamesBean.getGame());
        gameInfo.setGameSize(gamesBean.getSize());
        gameInfo.setGameType(gamesBean.getType());
        gameInfo.setVersionName(gamesBean.getVersion());
        gameInfo.setVersionCode(gamesBean.getVersion_code());
        gameInfo.setPackageName(gamesBean.getPackage_name());
        gameInfo.setMini_game_url(gamesBean.getMini_game_url());
        gameInfo.setIs_lateral(gamesBean.getIs_lateral());
        gameInfo.setGame_status(gamesBean.getGame_status());
        return gameInfo;
    }

    /**
     * Copies no mini_game_url, is_lateral or game_status, so a game built from this bean can enter
     * instant-play mode only when normalBtnBgId is -1.
     */
    public GameInfo getGameInfo(RowsBean rowsBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(rowsBean.getAlias());
        gameInfo.setDownloadUrl(rowsBean.getLink());
        gameInfo.setGameIconUrl(rowsBean.getIcon());
        gameInfo.setGameName(rowsBean.getName());
        gameInfo.setGameSize(rowsBean.getSize());
        gameInfo.setGameType(rowsBean.getType());
        gameInfo.setVersionName(rowsBean.getVersion());
        gameInfo.setVersionCode(rowsBean.getVersion_code());
        gameInfo.setPackageName(rowsBean.getPackage_name());
        return gameInfo;
    }

    /**
     * Has the same field limits as the RowsBean overload.
     */
    public GameInfo getGameInfo(GameAppointmentBean.DataBean dataBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(dataBean.getAlias());
        gameInfo.setDownloadUrl(dataBean.getLink());
        gameInfo.setGameIconUrl(dataBean.getIcon());
        gameInfo.setGameName(dataBean.getName());
        gameInfo.setGameSize(dataBean.getSize());
        gameInfo.setGameType(dataBean.getType());
        gameInfo.setVersionName(dataBean.getVersion());
        gameInfo.setVersionCode(dataBean.getVersion_code());
        gameInfo.setPackageName(dataBean.getPackage_name());
        return gameInfo;
    }

    /**
     * Passing null removes every pending progress message. Clearing gameInfo afterwards makes any
     * late callback return early, and clearing the button makes btnSetText do nothing.
     */
    public void onDestroy() {
        recommendHandler.removeCallbacksAndMessages(null);
        DownloadManage.getInstance().removeDownloadCallback(this);
        gameInfo = null;
        downloadInfo = null;
        downloadBtn = null;
    }
}
