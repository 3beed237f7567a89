/*
 * Shows one row of the download list, either a download in progress (type 0) or a finished one
 * (type 1). Binding copies the download record into a GameInfo; until then the download callbacks
 * return early because mGameInfo is null. The constructor registers the holder as the download
 * manager's callback, and events whose alias matches this game update the views. State changes set
 * the button label through runnableUi on handler, and progress events travel in a Bundle to a
 * Handler on the main looper. A click either hands the download to the manager or, for finished
 * items, updates, opens or installs the game according to its state.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.StringUtils;

/**
 * 下载列表多Item的Holder，适用于下载时和下载完成，通过type判断两种状态
 */
public class DownloadHolder extends RecyclerView.ViewHolder implements DownloadCallBack ,View.OnClickListener{

    private Context context;
    /**
     * Chooses which branch of onClick runs; values other than 0 and 1 make the button do nothing.
     */
    private int type;                   //0,为下载时状态  1，为完成下载时状态，
    public ImageView img_download_game_icon;    //游戏图标
    public TextView tv_download_game_name;      //游戏名称
    public ProgressBar pb_download;             //进度条
    /**
     * The label doubles as the state shown: pause while downloading, continue when paused, fail or
     * done.
     */
    public Button btn_download_game;            //继续，暂停
    public TextView tv_download_game_type;      //游戏的标签
    public TextView tv_download_game_size;      //游戏大小
    public TextView tv_download_progress;       //下载进度
    public TextView tv_download_speed;          //下载速度
    private GameDownloadInfo gameDownloadInfo;
    private GameInfo mGameInfo;
    /**
     * A null speed leaves the speed text as it was, so the progress handler's last value stays on
     * screen.
     */
    private String speed = null;
    private String download_state = null;
    private int state;
    private Handler handler;
    private NotifyDataSetChangedInterface notifyDataSetChangedInterface;

    public interface NotifyDataSetChangedInterface{
        void onNotifyDataSetChanged();
    }

    /**
     * Copies the download record into a fresh GameInfo so the alias match in the callbacks and the
     * state switch in onClick have data to read; type 1 clicks read mGameInfo and expect this call
     * first.
     */
    public void setChangeDoanlowdInfo(GameDownloadInfo changeDoanlowd_info) {
        this.gameDownloadInfo = changeDoanlowd_info;
        mGameInfo = new GameInfo();
        mGameInfo.setPackageName(changeDoanlowd_info.getPackageName());
        mGameInfo.setGameType(changeDoanlowd_info.getGameType());
        mGameInfo.setGameSize(changeDoanlowd_info.getGameSize());
        mGameInfo.setGameName(changeDoanlowd_info.getGameName());
        mGameInfo.setGameIconUrl(changeDoanlowd_info.getGameIconUrl());
        mGameInfo.setDownloadUrl(changeDoanlowd_info.getDownloadUrl());
        mGameInfo.setAlias(changeDoanlowd_info.getAlias());
        mGameInfo.setVersionName(changeDoanlowd_info.getVersionName());
        mGameInfo.setVersionCode(changeDoanlowd_info.getVersionCode());
        mGameInfo.setState(changeDoanlowd_info.getState());
    }
    public void setDownloadState(int state){
        this.state = state;
    }
    public DownloadHolder(View v, Context context) {
        super(v);
        this.context = context;

        img_download_game_icon = v.findViewById(R.id.img_download_game_icon);
        tv_download_game_name = v.findViewById(R.id.tv_download_game_name);
        pb_download = v.findViewById(R.id.pb_download);
        btn_download_game = v.findViewById(R.id.btn_download_game);
        tv_download_game_type = v.findViewById(R.id.tv_download_game_type);
        tv_download_game_size = v.findViewById(R.id.tv_download_game_size);
        tv_download_progress = v.findViewById(R.id.tv_download_progress);
        tv_download_speed = v.findViewById(R.id.tv_download_speed);
        // The holder registers itself as the download callback as soon as it is created, before
        // any data is bound.
        DownloadManage.getInstance().setDownloadCallback(this);
        btn_download_game.setOnClickListener(this);
        // runnableUi is posted to this handler, which belongs to the looper of the thread that
        // creates the holder.
        handler = new Handler();
    }
    public void setType(int type){
        this.type = type;
    }

    public void setNotifyDataSetChangedInterface(NotifyDataSetChangedInterface notifyDataSetChangedInterface){
        this.notifyDataSetChangedInterface = notifyDataSetChangedInterface;
    }



    /**
     * Reads download_state and speed at run time, so it shows whichever values the last state
     * change set before it ran.
     */
    Runnable runnableUi = new Runnable() {
            @Override
            public void run() {
                //更新界面
                btn_download_game.setText(download_state);
                if (speed != null){
                    tv_download_speed.setText(speed);
                }


            }
        };
    @Override
    public void onDownloadStateChange(GameDownloadInfo changeDoanlowd_info) {
        if (changeDoanlowd_info == null)
            return;
        if (mGameInfo == null)
            return;
        // Only events whose alias equals this holder's game change its row.
        if (changeDoanlowd_info.getAlias().equals(mGameInfo.getAlias())){
            gameDownloadInfo = changeDoanlowd_info;
            switch (changeDoanlowd_info.getState()){
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    download_state = "暂停";
                    speed = null;
                    handler.post(runnableUi);
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    download_state = "继续";
                    speed = "0 b/s";
                    handler.post(runnableUi);
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    download_state = "失败";
                    speed = "0 b/s";
                    handler.post(runnableUi);
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    download_state = "完成";
                    speed = null;
                    handler.post(runnableUi);
                    // State 6 marks a finished download; onClick's case 6 installs the file for
                    // this state.
                    mGameInfo.setState(6);
                    ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(mGameInfo);
                    // Tells the list to refresh, as a finished item may move between the two row
                    // types.
                    if (notifyDataSetChangedInterface != null)
                        notifyDataSetChangedInterface.onNotifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo changeDoanlowd_info) {
        if (changeDoanlowd_info == null)
            return;
        if (mGameInfo == null)
            return;

        if (changeDoanlowd_info.getAlias().equals(mGameInfo.getAlias())) {
            gameDownloadInfo = changeDoanlowd_info;
            // The progress record goes into a Bundle and reaches MainHandler, which changes the
            // views on the main thread whatever thread delivered the event.
            Bundle b = new Bundle();
            b.putSerializable("downloadInfo", changeDoanlowd_info);
            Message m = mainHandler.obtainMessage();
            m.setData(b);
            mainHandler.sendMessage(m);
        }
    }
    class MainHandler extends Handler {

        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GameDownloadInfo downloadInfo = (GameDownloadInfo) msg.getData().getSerializable("downloadInfo");
            pb_download.setProgress(downloadInfo.getProgress());
            // A progress of 42 is shown on the bar and as the text 42%.
            tv_download_progress.setText(downloadInfo.getProgress() + "%");
            tv_download_speed.setText(StringUtils.getSpeed(downloadInfo.getDownloadSpeed()));
            // Shows downloaded size over total size, both formatted by StringUtils.getSizeByBit.
            tv_download_game_size.setText(StringUtils.getSizeByBit(downloadInfo.getDownloadSize()) + "/" + StringUtils.getSizeByBit(downloadInfo.getGameSize()));
        }
    }

    /**
     * Field initializers run before the constructor body, and MainHandler uses the main looper
     * whichever thread builds the holder.
     */
    private MainHandler mainHandler = new MainHandler();


    @Override
    public void onClick(View view) {
        // Type 0 passes both the copied GameInfo and the latest download record so the manager can
        // pause or resume.
        if (type == 0)
            DownloadManage.getInstance().downloadOnClick(context,mGameInfo,gameDownloadInfo);
        if (type == 1){
            switch (mGameInfo.getState()){
                // An update also refreshes the list, since the item's state changes through
                // ApkInstallUpdataManage.
                case GameInfo.DOWNLOAD_STATE_UPDATA:
                    ApkInstallUpdataManage.getInstance().uppdataOnClick(mGameInfo);
                    if (notifyDataSetChangedInterface != null)
                        notifyDataSetChangedInterface.onNotifyDataSetChanged();
                    break;
                case GameInfo.DOWNLOAD_STATE_OPEN:
                    MyAppUtils.openGame(mGameInfo.getPackageName());
                    break;
                case 6:
                    if (!MyAppUtils.apkIsInsertByPackage(mGameInfo.getPackageName()))
                        MyAppUtils.insertApk(FileUtils.getDownloadPath(),mGameInfo.getAlias()+mGameInfo.getVersionName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the holder itself, giving callers its DownloadCallBack view.
     */
    public DownloadCallBack getHolderDownloadCallback(){
        return this;
    }
}
