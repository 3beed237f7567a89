/*
 * Drives one game's download button from a RowsBean. The constructor builds a GameInfo from the
 * bean. It picks the button's first text from install state, from a local apk file named alias
 * plus version, or from an existing download task. It then registers itself as click listener and
 * as DownloadManage's download callback. Clicks hand the GameInfo and the last download info
 * received to DownloadManage. Callbacks are filtered by alias: state changes set the text
 * directly, while progress travels in a Bundle to a main-looper Handler that writes the
 * percentage.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DownloadManage;

/**
 * 游戏下载帮助类
 */

public class DownloadHelper implements DownloadCallBack, View.OnClickListener {
    private GameInfo gameInfo;
    /**
     * Null until the first state or progress callback for this game's alias, so a click before
     * then passes null to downloadOnClick.
     */
    private GameDownloadInfo gameDownloadInfo;
    private Button btn_recom_game_download;
    private Context context;
    private MainHandler mainHandler = new MainHandler();

    //下载Helper的构造方法
    public DownloadHelper(Context context, RowsBean recommendedGameBean, Button btnDownload) {
        this.context = context;
        this.gameInfo = getGameInfo(recommendedGameBean);
        this.btn_recom_game_download = btnDownload;
        // initView runs before initListener, so the first text is set before any click or download
        // callback can change it.
        initView(recommendedGameBean);
        initListener();
    }

    private void initListener() {
        btn_recom_game_download.setOnClickListener(this);
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    private void initView(RowsBean recommendedGameBean) {
        //首先从传递进来的数据里面获取游戏数据
        GameInfo gameInfo1 = getGameInfo(recommendedGameBean);
        //然后根据传递进来的游戏信息确定下来按钮的初始状态
        boolean isInsert = MyAppUtils.apkIsInsertByPackage(recommendedGameBean.getPackage_name());
        // An installed game is checked for an update only when version_code is non-empty; a
        // non-numeric version_code makes Integer.parseInt throw from the constructor.
        if(isInsert){
            LogUtil.d("是否已经安装 ："+isInsert);
            //已安装时先判断是否需要更新，需要更新则查看是否有正在下载的任务，没有则显示更新；
            //不需要更新则显示打开
            if(!TextUtils.isEmpty(recommendedGameBean.getVersion_code()) && MyAppUtils.isUpdataByPackageName(recommendedGameBean.getPackage_name(),Integer.parseInt(recommendedGameBean.getVersion_code()))){
                // An existing download task decides the text. With no task, or one in state -1 or
                // 4, the button shows update, with state 4.
                if(!changeDownloadState(recommendedGameBean.getAlias())){
                    gameInfo1.setState(GameInfo.DOWNLOAD_STATE_UPDATA);
                    btn_recom_game_download.setText("更新");
                }
            }else{
                // No update is needed, so any leftover apk for this alias and version is deleted
                // before showing open.
                MyAppUtils.deleteInsertApkFile(recommendedGameBean.getAlias()+recommendedGameBean.getVersion());
                gameInfo1.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                btn_recom_game_download.setText("打开");
            }
            ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo1);

        }else {
            //如果未安装则就判断本地是否有这个安装包
            boolean isExist = MyAppUtils.apkIsExist(recommendedGameBean.getAlias() + recommendedGameBean.getVersion());
            if (isExist) {
                //如果过存在的话先设置一下状态
                btn_recom_game_download.setText("安装");
                // State 6 is the same value onDownloadStateChange sets on success; both cases pair
                // it with the install text.
                gameInfo1.setState(6);
                ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo1);
            } else {
                //如果不存在则进入下面方法判断是否有正在下载的文件，有则会有文件的进度，没有则显示下载
                if (!changeDownloadState(recommendedGameBean.getAlias())) {
                    btn_recom_game_download.setText("下载");
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Passes the context, the GameInfo built in the constructor and the latest
        // GameDownloadInfo, which may still be null.
        DownloadManage.getInstance().downloadOnClick(context,gameInfo,gameDownloadInfo);
        //友盟统计
        LeaderApplication.onUmengEventObject("recommend_fragmemt_all_game_list_download_click","首页-全部游戏列表下载游戏"+gameInfo.getGameName());
    }

    //根据下载任务的状态改变按钮状态
    private boolean changeDownloadState(String alias) {
        // States -1 and 4 return false, so the caller sets its own default text.
        String btnText = "";
        // Only the alias selects the task, so any task for this alias counts, whatever its
        // version.
        GameDownloadInfo downloadInfoByAlias = DownloadManage.getInstance().getDownloadInfoByAlias(alias);
        if(downloadInfoByAlias != null){
            int state = downloadInfoByAlias.getState();
            switch (state) {
                case -1:
                    return false;
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    int progress = downloadInfoByAlias.getProgress();
                    // Example: a task at progress 37 shows 37%.
                    btnText = progress + "%";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    btnText = "继续";
                    break;
                case 2:
                    btnText = "停止";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS://完成
                    btnText = "安装";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_UPDATA:
                    return false;
            }
            // A state that matches no case leaves btnText empty, so the button is blanked and true
            // is still returned.
            btn_recom_game_download.setText(btnText);
            // True when a task exists for the alias and its state sets the text.
            return true;
        }else {
            return false;
        }

    }


    @Override
    public void onDownloadStateChange(GameDownloadInfo downloadInfo) {
        // Events for other aliases are ignored; a matching event also stores the download info for
        // the next click.
        if (downloadInfo != null && gameInfo != null && downloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = downloadInfo;
            //设置下载的按钮状态，其它状态不改变按钮文字
            int downloadState = downloadInfo.getState();
            // States without a case leave the text as it is; progress text comes through
            // onDownloadProgressChange instead.
            switch (downloadState) {
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED://未连接网络的时候按钮状态
                    btn_recom_game_download.setText("失败");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    btn_recom_game_download.setText("继续");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS://完成
                    btn_recom_game_download.setText("安装");
                    // The field GameInfo gets state 6 here and is handed to
                    // ApkInstallUpdataManage, as initView does for its copy when an apk is found.
                    gameInfo.setState(6);
                    ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
                    break;
            }
        }
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo downloadInfo) {
        if (downloadInfo != null && gameInfo != null && downloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = downloadInfo;
            // The progress goes through a Bundle under the key progress, which handleMessage reads
            // back.
            Bundle bundle = new Bundle();
            bundle.putInt("progress",downloadInfo.getProgress());
            Message message = mainHandler.obtainMessage();
            message.setData(bundle);
            mainHandler.sendMessage(message);
        }
    }
    /**
     * 利用传递进来的游戏信息，创建一个游戏信息对象
     *
     * @param recommendedGameBean 服务器对应游戏的信息
     * @return 游戏信息对象
     */
    public GameInfo getGameInfo(RowsBean recommendedGameBean) {
        // Copies the bean's fields into a new GameInfo with no state set; the version name comes
        // from version and the download url from link.
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(recommendedGameBean.getAlias());
        gameInfo.setDownloadUrl(recommendedGameBean.getLink());
        gameInfo.setGameIconUrl(recommendedGameBean.getIcon());
        gameInfo.setGameName(recommendedGameBean.getName());
        gameInfo.setGameSize(recommendedGameBean.getSize());
        gameInfo.setGameType(recommendedGameBean.getType());
        gameInfo.setVersionName(recommendedGameBean.getVersion());
        gameInfo.setVersionCode(recommendedGameBean.getVersion_code());
        gameInfo.setPackageName(recommendedGameBean.getPackage_name());
        return gameInfo;
    }

    //在主线程设置下载进度
    class MainHandler extends Handler{
        public MainHandler(){
            // Binding to the main looper makes handleMessage run on the main thread, whichever
            // thread sends the message.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // getInt returns 0 when the key is missing, so such a message would show 0%.
            int progress = data.getInt("progress");
            btn_recom_game_download.setText(progress+"%");
        }
    }

}
