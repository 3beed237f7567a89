/*
 * Binds one game's download button in a RecyclerView row and keeps its label in step with the
 * game's install and download state. A setGameInfo overload turns the list bean into a GameInfo,
 * then refreshBtnState or handleAndroidBtn picks a label from the installed package, a stored apk
 * file or the DownloadManage record. DownloadManage reports back through the DownloadCallBack
 * methods, which act only on events whose alias matches the bound game. Progress is routed through
 * a main-looper Handler before the label changes. Clicks either start DownloadManage's download
 * flow or open the H5 game, depending on isShowH5.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.SizeUtils;

/**
 * 描述: RecycleView中有下载按钮的viewholder
 */
public class DownloadViewHolder extends BaseViewHolder implements DownloadCallBack, View.OnClickListener {
    private Button btn_download_game;
    private GameInfo gameInfo;
    /**
     * Latest download record for the bound game, taken from DownloadManage callbacks; it is reset
     * to null when a different alias is bound and is passed as-is, possibly null, to
     * downloadOnClick.
     */
    private GameDownloadInfo gameDownloadInfo;
    private Context context;
    /**
     * Icon padding values in dp; btnSetText converts them with SizeUtils.dp2px only when it shows
     * the download icon.
     */
    private int paddingLeft = DkwConstants.BTN_OFFSET_LEFT, paddingTop = DkwConstants.BTN_OFFSET_TOP, paddingRight = DkwConstants.BTN_OFFSET_RIGHT, paddingBottom = DkwConstants.BTN_OFFSET_BOTTOM;
    /**
     * isShowH5 becomes true only when refreshBtnState finds no download URL but a mini game URL;
     * onClick uses it to choose between the download flow and the H5 launch.
     */
    private boolean isShowBtnDrawable, isShowH5 = false;

    public DownloadViewHolder(View view) {
        super(view);
        btn_download_game = view.findViewById(R.id.btn_download_game);
        // Registers this holder as DownloadManage's download callback, so callbacks can arrive
        // before any game is bound; both callback methods return early while gameInfo is null.
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    /**
     * Handler bound to the main looper, so progress text from onDownloadProgressChange is applied
     * on the UI thread whichever thread reports it.
     */
    private MainHandler mainHandler = new MainHandler();

    class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // Reads the int stored under "progress" by onDownloadProgressChange; for example, 42
            // becomes the label "42%".
            int progress = data.getInt("progress");
            btnSetText(progress + "%");
        }
    }

    public void setGameInfo(GameInfo gameInfo, Context context, boolean isShowBtnDrawable) {
        // Keeps the download record only when the same alias is rebound, because a recycled holder
        // would otherwise hand another game's record to downloadOnClick.
        if (this.gameInfo == null || !TextUtils.equals(this.gameInfo.getAlias(), gameInfo.getAlias())) {
            this.gameDownloadInfo = null;
        }
        this.gameInfo = gameInfo;
        this.context = context;
        this.isShowBtnDrawable = isShowBtnDrawable;
        btn_download_game.setOnClickListener(this);
        refreshBtnState();
    }

    /**
     * 只按安卓下载按钮处理，不判断H5链接
     *
     * @param rowsBean
     * @param context
     * @param isShowBtnDrawable
     * @param isUpdateMi 未使用
     */
    public void setGameInfo(RowsBean rowsBean, Context context, boolean isShowBtnDrawable,boolean isUpdateMi ) {
        // Unlike the other overloads, this one goes straight to handleAndroidBtn: the background
        // is not set, and isShowH5 ends false even when the game has only an H5 link.
        if (gameInfo == null || !TextUtils.equals(gameInfo.getAlias(), rowsBean.getAlias())) {
            gameDownloadInfo = null;
        }
        gameInfo = getGameInfo(rowsBean);
        this.context = context;
        this.isShowBtnDrawable = isShowBtnDrawable;
        btn_download_game.setOnClickListener(this);
        handleAndroidBtn();
    }

    /**
     * Converts the bean and delegates, so the alias comparison and the download-URL-or-H5 choice
     * of the main overload apply.
     */
    public void setGameInfo(RowsBean rowsBean, Context context, boolean isShowBtnDrawable) {
        setGameInfo(getGameInfo(rowsBean), context, isShowBtnDrawable);
    }

    public void setGameInfo(SubscribeGameBean.DataBean dataBean, Context context, boolean isShowBtnDrawable) {
        setGameInfo(getGameInfo(dataBean), context, isShowBtnDrawable);
    }

    public void setGameInfo(KbLimitedBean.DataBean dataBean, Context context, boolean isShowBtnDrawable) {
        setGameInfo(getGameInfo(dataBean), context, isShowBtnDrawable);
    }

    public void setGameInfo(RecentlyNewGameBean.DataBean dataBean, Context context, boolean isShowBtnDrawable) {
        setGameInfo(getGameInfo(dataBean), context, isShowBtnDrawable);
    }

    /**
     * Picks the label from local state in this order: installed with a newer version code gives an
     * active download record or "更新"; installed otherwise gives "打开"; an apk file named alias plus
     * versionName gives "安装"; anything else gives an active download record or "下载".
     */
    private void handleAndroidBtn() {
        isShowH5 = false;
        if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())) {
            // An empty version code skips the update check and falls through to the installed
            // branch, so the game shows "打开".
            if (!TextUtils.isEmpty(gameInfo.getVersionCode()) && MyAppUtils.isUpdataByPackageName(gameInfo.getPackageName(), NumberUtils.parseInt(gameInfo.getVersionCode()))) { // 可更新
                if (!changeDownloadState(gameInfo.getAlias())) { // 没有下载状态
                    gameInfo.setState(GameInfo.DOWNLOAD_STATE_UPDATA);
                    btnSetText("更新");
                }
            } else { // 已安装
                // Once the installed version is current, the downloaded apk file for this alias
                // and version name is removed.
                MyAppUtils.deleteInsertApkFile(gameInfo.getAlias() + gameInfo.getVersionName());
                gameInfo.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                btnSetText("打开");
            }
            // Installed and apk-present games are handed to ApkInstallUpdataManage; the plain
            // download case is not.
            ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
        } else if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {
            btnSetText("安装");
            gameInfo.setState(6);
            ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
        } else {
            if (!changeDownloadState(gameInfo.getAlias())) { // 没有下载状态
                btnSetText("下载");
            }
        }
    }

    // 优先以下载链接为主，没有再判断H5链接
    private void refreshBtnState() {
        // A non-empty download URL wins even when a mini game URL is also set.
        if (!TextUtils.isEmpty(gameInfo.getDownloadUrl())) {
            // 有下载链接 按新版本正常处理
            btn_download_game.setBackgroundResource(R.drawable.bg_gb_btn);
            handleAndroidBtn();
        } else {
            if (!TextUtils.isEmpty(gameInfo.getMini_game_url())) { // 表示H5游戏
                isShowH5 = true;
                btn_download_game.setBackgroundResource(R.drawable.bg_green_btn);
                btn_download_game.setText("秒玩");
                btn_download_game.setCompoundDrawables(null,null,null,null);
                btn_download_game.setPadding(0, 0, 0, 3);
            } else {
                isShowH5 = false;
                // With neither link, the button label, background and state are left untouched and
                // only an error is logged.
                String gameName = TextUtils.isEmpty(gameInfo.getGameName()) ? "游戏链接不存在" : (gameInfo.getGameName() + "游戏链接不存在");
                LogUtil.e(gameName);
            }
        }
        LogUtil.e(gameInfo.toString());
    }

    /**
     * 状态改变，判断信息是否存在
     *
     * @return true:有下载信息 false:下载信息不存在
     */
    private boolean changeDownloadState(String alias) {
        // Returns true whenever DownloadManage has a record for the alias, even when its state
        // matches no case; txt then stays empty and btnSetText ignores it, leaving the previous
        // label.
        GameDownloadInfo downloadInfoByAlias = DownloadManage.getInstance().getDownloadInfoByAlias(alias);
        if (downloadInfoByAlias != null) {
            String txt = "";
            switch (downloadInfoByAlias.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    txt = downloadInfoByAlias.getProgress() + "%";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    txt = "继续";
                    break;
                case 2:
                    txt = "停止";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    txt = "安装";
                    break;
                default:
                    break;
            }
            btnSetText(txt);
            return true;
        }
        return false;
    }

    private void btnSetText(String str) {
        // A null button or empty text does nothing.
        if(btn_download_game != null && !TextUtils.isEmpty(str)) {
            // The download icon and dp padding appear only for progress labels such as "37%" and
            // for "下载", and only when the binding asked for drawables; every other label clears
            // the icon and uses a bottom padding of 3 px.
            if (isShowBtnDrawable && (str.contains("%") || str.equals("下载"))) {
                btn_download_game.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_download), null, null, null);
                btn_download_game.setPadding(SizeUtils.dp2px(paddingLeft), SizeUtils.dp2px(paddingTop),
                        SizeUtils.dp2px(paddingRight), SizeUtils.dp2px(paddingBottom));
            } else {
                btn_download_game.setCompoundDrawables(null,null,null,null);
                btn_download_game.setPadding(0, 0, 0, 3);
            }
            btn_download_game.setText(str);
        }
    }

    @Override
    public void onClick(View v) {
        // The download path passes the possibly null gameDownloadInfo to DownloadManage and
        // records an analytics event with the game name.
        if (!isShowH5) {
            DownloadManage.getInstance().downloadOnClick(context, gameInfo, gameDownloadInfo);
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "download_game",
                    "用户下载游戏" + " - " + gameInfo.getGameName());
        } else {
            ActivityRouteUtils.gotoH5Game(context, gameInfo.getMini_game_url(), gameInfo.getGameName(),
                    gameInfo.getIs_lateral(), gameInfo.getAlias(), gameInfo.getPackageName());
        }
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) {
        // Events that arrive before binding, or with no record, are dropped; the event's alias
        // must be non-null for the comparison below.
        if (gameDownloadInfo == null || gameInfo == null)
            return;
        if (gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            // Only pause, success and failure change the label here; the downloading state is
            // shown through onDownloadProgressChange.
            switch (gameDownloadInfo.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    btnSetText("继续");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    btnSetText("安装");
                    // Sets the same state value and ApkInstallUpdataManage registration as the
                    // apk-present branch of handleAndroidBtn.
                    gameInfo.setState(6);
                    ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    btnSetText("失败");
                    break;
            }
        }
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo == null || gameInfo == null)
            return;
        if (gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            // Progress travels in a Bundle and is drawn by MainHandler on the main looper rather
            // than by touching the button here.
            Bundle bundle = new Bundle();
            bundle.putInt("progress", gameDownloadInfo.getProgress());
            Message message = mainHandler.obtainMessage();
            message.setData(bundle);
            mainHandler.sendMessage(message);
        }
    }

    /**
     * Copies the list fields into a fresh GameInfo. The bean's link becomes the download URL, and
     * version and version_code become versionName and versionCode, which handleAndroidBtn uses for
     * the apk file name and the update check. This converter is public, unlike the three below,
     * which repeat the same mapping for other bean types.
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
        gameInfo.setMini_game_url(rowsBean.getMini_game_url());
        gameInfo.setIs_lateral(rowsBean.getIs_lateral());
        return gameInfo;
    }

    private GameInfo getGameInfo(SubscribeGameBean.DataBean dataBean) {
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
        gameInfo.setMini_game_url(dataBean.getMini_game_url());
        gameInfo.setIs_lateral(dataBean.getIs_lateral());
        return gameInfo;
    }

    private GameInfo getGameInfo(KbLimitedBean.DataBean dataBean) {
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
        gameInfo.setMini_game_url(dataBean.getMini_game_url());
        gameInfo.setIs_lateral(dataBean.getIs_lateral());
        return gameInfo;
    }

    private GameInfo getGameInfo(RecentlyNewGameBean.DataBean dataBean) {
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
        gameInfo.setMini_game_url(dataBean.getMini_game_url());
        gameInfo.setIs_lateral(dataBean.getIs_lateral());
        return gameInfo;
    }

    /**
     * Returns this holder as a DownloadCallBack, the same object registered with DownloadManage in
     * the constructor.
     */
    public DownloadCallBack getHandlerDownloadCallback() {
        return this;
    }
}
