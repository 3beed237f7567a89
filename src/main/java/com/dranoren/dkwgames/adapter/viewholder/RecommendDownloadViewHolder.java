/*
 * Shows a recommended game with one action button for download, update, open, install, resume or
 * instant H5 play. setGameInfo binds the game and context, then refreshBtnState works out the
 * button. A game with a download URL shows update or open if installed, install if its apk file
 * exists, otherwise the DownloadManage record's state, otherwise download. A game with only a
 * mini-game URL switches to H5 mode. As a registered DownloadCallBack, state events set the text
 * directly, while progress events go through the main-looper handler. A click either goes to
 * DownloadManage or opens the H5 game, depending on isShowH5.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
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

public class RecommendDownloadViewHolder extends RecyclerView.ViewHolder implements DownloadCallBack, View.OnClickListener {

    public RecyclerView rv_game_tag;
    public ImageView img_recommend_game_icon;
    public TextView tv_recommend_game_name, tv_grade, tv_recommend_game_text;
    private Button btn_download_game;
    private GameInfo gameInfo;
    private GameDownloadInfo gameDownloadInfo;
    private Context context;
    /**
     * isShowH5 is set by refreshBtnState and picks the click path. isShowBtnDrawable allows the
     * download icon in btnSetText.
     */
    private boolean isShowBtnDrawable, isShowH5 = false;
    /**
     * Default button padding comes from DkwConstants in dp and is converted when the icon is
     * shown.
     */
    private int paddingLeft = DkwConstants.BTN_OFFSET_LEFT;
    private int paddingTop = DkwConstants.BTN_OFFSET_TOP;
    private int paddingRight = DkwConstants.BTN_OFFSET_RIGHT;
    private int paddingBottom = DkwConstants.BTN_OFFSET_BOTTOM;
    private MainHandler mainHandler = new MainHandler();

    public RecommendDownloadViewHolder(View itemView) {
        super(itemView);
        btn_download_game = itemView.findViewById(R.id.btn_download_game);
        img_recommend_game_icon = itemView.findViewById(R.id.img_recommend_game_icon);
        tv_recommend_game_name = itemView.findViewById(R.id.tv_recommend_game_name);
        tv_recommend_game_text = itemView.findViewById(R.id.tv_recommend_game_text);
        btn_download_game = itemView.findViewById(R.id.btn_download_game);
        tv_grade = itemView.findViewById(R.id.tv_grade);
        rv_game_tag = itemView.findViewById(R.id.rv_game_tag);
        // The holder registers before any game is bound, so events before setGameInfo are dropped
        // by the null gameInfo check.
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    public void setGameInfo(GameInfo gameInfo, Context context, boolean isShowBtnDrawable) {
        // The new gameInfo is dereferenced here, so it must not be null. A different alias drops
        // the previous download info.
        if (this.gameInfo == null || !TextUtils.equals(this.gameInfo.getAlias(), gameInfo.getAlias())) {
            this.gameDownloadInfo = null;
        }
        this.gameInfo = gameInfo;
        // context must be set before refreshBtnState, because btnSetText loads the download
        // drawable from it.
        this.context = context;
        this.isShowBtnDrawable = isShowBtnDrawable;
        btn_download_game.setOnClickListener(this);
        refreshBtnState();
    }

    private void refreshBtnState() {
        // The order matters: installed app first, then the downloaded apk, then an active download
        // record, and the mini-game URL only when there is no download URL.
        if (!TextUtils.isEmpty(gameInfo.getDownloadUrl())) {// 判断按钮状态
            isShowH5 = false;
            if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())) {
                if (!TextUtils.isEmpty(gameInfo.getVersionCode())) {
                    // The version code string is parsed and compared with the installed package.
                    // When a newer version exists, an active download record takes priority over
                    // the update label.
                    if (MyAppUtils.isUpdataByPackageName(gameInfo.getPackageName(), NumberUtils.parseInt(gameInfo.getVersionCode()))) {//判断版本号
                        if (!changeDownloadState(gameInfo.getAlias())) {
                            //新版本
                            gameInfo.setState(GameInfo.DOWNLOAD_STATE_UPDATA);
                            btnSetText("更新");
                        }
                    } else {//已安装
                        // The stored apk name is the alias followed by the version name. That file
                        // is deleted once the installed version is current.
                        MyAppUtils.deleteInsertApkFile(gameInfo.getAlias() + gameInfo.getVersionName());//删除安装包
                        gameInfo.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                        btnSetText("打开");
                    }
                } else {
                    MyAppUtils.deleteInsertApkFile(gameInfo.getAlias() + gameInfo.getVersionName());//删除安装包
                    gameInfo.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                    btnSetText("打开");
                }
                ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);//进行安装和更新游戏回调接口
            } else if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {
                //apk已下载
                btnSetText("安装");
                gameInfo.setState(6);
                ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);//进行安装和更新游戏回调接口
            } else if (!changeDownloadState(gameInfo.getAlias())) {
                btnSetText("下载");//没有下载信息，游戏未安装
            }
        } else if (!TextUtils.isEmpty(gameInfo.getMini_game_url())) {
            isShowH5 = true;
            btn_download_game.setBackgroundResource(R.drawable.bg_green_btn);
            btn_download_game.setText("秒玩");
            btn_download_game.setCompoundDrawables(null, null, null, null);
            // setPadding takes pixels, so the H5 button gets 3 px of bottom padding and the green
            // background.
            btn_download_game.setPadding(0, 0, 0, 3);
        } else {
            // With neither URL the H5 flag is cleared and a log is written; the button is left
            // unchanged.
            isShowH5 = false;
            LogUtil.e(TextUtils.isEmpty(gameInfo.getGameName()) ? "游戏链接不存在" : gameInfo.getGameName() + "游戏链接不存在");
        }
        LogUtil.e(gameInfo.toString());
    }

    /**
     * Returns true whenever DownloadManage has a record for the alias, even for a state with no
     * case here. In that case text stays empty and btnSetText leaves the button unchanged.
     */
    private boolean changeDownloadState(String str) {//是否处于下载检测状态
        GameDownloadInfo downloadInfo = DownloadManage.getInstance().getDownloadInfoByAlias(str);
        if (null != downloadInfo) {//判断游戏是否在下载状态
            String text = "";
            switch (downloadInfo.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE://游戏继续下载
                    text = "继续";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS://下载完成 安装按钮
                    text = "安装";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING://下载中 进度
                    text = downloadInfo.getProgress() + "%";
                    break;
                case 2://停止
                    text = "停止";
                    break;
            }
            btnSetText(text);
            return true;
        }
        return false;
    }

    private void btnSetText(String text) {
        if (null != btn_download_game && !TextUtils.isEmpty(text)) {
            // The icon needs both isShowBtnDrawable and a percentage or download label. Every
            // other label drops the icon and uses 0,0,0,3 px padding.
            if (isShowBtnDrawable && (text.contains("%") || text.equals("下载"))) {
                btn_download_game.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_download),
                        null, null, null);
                btn_download_game.setPadding(SizeUtils.dp2px(paddingLeft), SizeUtils.dp2px(paddingTop),
                        SizeUtils.dp2px(paddingRight), SizeUtils.dp2px(paddingBottom));
            } else {
                btn_download_game.setCompoundDrawables(null, null, null, null);
                btn_download_game.setPadding(0, 0, 0, 3);
            }
            btn_download_game.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // The path follows the isShowH5 value from the last refreshBtnState.
        if (!isShowH5) {
            DownloadManage.getInstance().downloadOnClick(context, gameInfo, gameDownloadInfo);
            // Each download click also sends an analytics event carrying the game name.
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "download_game", "用户下载游戏 - " + gameInfo.getGameName());
        } else { // 进入秒玩模块
            ActivityRouteUtils.gotoH5Game(context, gameInfo.getMini_game_url(), gameInfo.getGameName(), gameInfo.getIs_lateral(),
                    gameInfo.getAlias(), gameInfo.getPackageName());
        }

    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) { // 当游戏的下载状态发生改变时调用
        if (gameDownloadInfo != null && gameInfo != null && gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            // State events handle only success, pause and failure; other states leave the button
            // as is. Success marks the game and registers it with ApkInstallUpdataManage, the same
            // as the apk-exists branch in refreshBtnState.
            switch (gameDownloadInfo.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    btnSetText("安装");
                    gameInfo.setState(6);
                    ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);//进行安装和更新游戏回调接口
                    break;

                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    btnSetText("继续");
                    break;

                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    btnSetText("失败");
                    break;
            }
        }

    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {// 当游戏下载进度发生改变的时候调用
        if (gameDownloadInfo != null && gameInfo != null && gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;

            Bundle bundle = new Bundle();
            // Only the integer progress is carried. MainHandler turns it into the "%" label on the
            // main thread.
            bundle.putInt("progress", gameDownloadInfo.getProgress());
            Message msg = mainHandler.obtainMessage();
            msg.setData(bundle);
            mainHandler.sendMessage(msg);
        }
    }

    //返回一个下载回调
    public DownloadCallBack getHandlerDownloadCallback() {
        return this;
    }

    class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message without the key yields 0 from Bundle.getInt, which shows "0%".
            int progress = msg.getData().getInt("progress");
            btnSetText(progress + "%");

        }
    }
}
