/*
 * Lists games in one of two modes fixed at construction: INSTALL shows download tasks with
 * progress, and UPDATA shows games from the update manager with an action label for each state.
 * Rows come from setDownloadInfos or from onNotifyDataSetChanged, which a holder can call to
 * rebuild the list from DownloadManage or ApkInstallUpdataManage. The adapter listens for clicks
 * and long clicks on every row view and maps the view to an index through the RecyclerView given
 * to the constructor. Holder download callbacks are collected during binding so
 * clearHolderDownloadCallback can unregister them.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadHolder;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadManageAdapter extends RecyclerView.Adapter<DownloadHolder> implements DownloadHolder.NotifyDataSetChangedInterface, View.OnLongClickListener, View.OnClickListener {
    /**
     * Taken from the parent of the first created holder, so it is null until onCreateViewHolder
     * runs.
     */
    private Context mContext;
    /**
     * Used only to turn a clicked row view into its adapter position; when it is null, clicks are
     * not forwarded.
     */
    private RecyclerView recyclerView;
    private OnRecycleItemClickListener onRecycleItemClickListener;

    private ArrayList<GameDownloadInfo> downloadInfos;
    /**
     * Compared against INSTALL and UPDATA to pick the bind path in onBindViewHolder and the data
     * source in onNotifyDataSetChanged.
     */
    private int type;
    private ArrayList<DownloadCallBack> holderDownloadCallback;
    public static  final  int  INSTALL=0;
    public static  final  int  UPDATA=1;
    public DownloadManageAdapter(RecyclerView recyclerView, int type) {
        this.recyclerView = recyclerView;
        this.type = type;
        this.holderDownloadCallback = new ArrayList<>();
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup regger, int i) {
        if (mContext == null) {
            mContext = regger.getContext();
        }
        View view = LayoutInflater.from(regger.getContext()).inflate(R.layout.item_download, regger, false);
        // The listeners sit on the row view, not on an index, so the position is looked up at
        // click time and stays right after rows move.
        view.setOnLongClickListener(this);
        view.setOnClickListener(this);
        return new DownloadHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(DownloadHolder holder, int position) {
        GameDownloadInfo gameDownloadInfoMange = this.downloadInfos.get(position);
        // Only one of the two branches runs, and the UPDATA path may change the info's state
        // before the common fields below are filled.
        if (type==UPDATA){
            gameDownloadInfoMange= setUpdataData(holder, gameDownloadInfoMange);
        }
        if (type==INSTALL){
           setInstallData(holder, gameDownloadInfoMange);
        }
        holder.setType(type);
        GlideUtils.setGameIcon(mContext, holder.img_download_game_icon, gameDownloadInfoMange.getGameIconUrl());
        holder.tv_download_game_name.setText(gameDownloadInfoMange.getGameName());
        holder.tv_download_game_size.setText(StringUtils.getSizeByBit(gameDownloadInfoMange.getGameSize()));
        holder.tv_download_game_type.setText(gameDownloadInfoMange.getGameType());
        // The holder keeps this info and, with the interface set next, can ask the adapter to
        // rebuild its rows.
        holder.setChangeDoanlowdInfo(gameDownloadInfoMange);
        holder.setNotifyDataSetChangedInterface(this);
        // Each holder's callback is added to this list only once, however often it is bound.
        if (!holderDownloadCallback.contains(holder.getHolderDownloadCallback())) {
            holderDownloadCallback.add(holder.getHolderDownloadCallback());
        }
    }

    @Override
    public int getItemCount() {
        return downloadInfos != null ? downloadInfos.size() : 0;
    }

    /**
     * The list is stored as given and must not be null, because it is logged through toString
     * before the refresh.
     */
    public void setDownloadInfos(ArrayList<GameDownloadInfo> downloadInfos) {
        this.downloadInfos = downloadInfos;
        LogUtil.d("下载任务："+downloadInfos.toString());
        notifyDataSetChanged();
    }
    public  GameDownloadInfo  setInstallData(DownloadHolder holder,GameDownloadInfo gameDownloadInfoMange){
        // Progress is a percentage, so a value of 45 sets the bar to 45 and the text to "45%".
        holder.pb_download.setProgress(gameDownloadInfoMange.getProgress());
        holder.tv_download_progress.setText(gameDownloadInfoMange.getProgress() + "%");
        // Downloading shows "Pause", failed shows "Failed", paused shows "Continue" and success
        // shows "Done"; any other state leaves the button text unchanged.
        switch (gameDownloadInfoMange.getState()) {
            case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                holder.btn_download_game.setText("暂停");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                holder.btn_download_game.setText("失败");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                holder.btn_download_game.setText("继续");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                holder.btn_download_game.setText("完成");
                break;
        }

        holder.setDownloadState(gameDownloadInfoMange.getState());
	return gameDownloadInfoMange;
    }
    public  GameDownloadInfo  setUpdataData(DownloadHolder holder,GameDownloadInfo gameDownloadInfoMange){
        // Update rows show no download progress, so the bar, percent and speed views are hidden.
        holder.pb_download.setVisibility(View.GONE);
        holder.tv_download_progress.setVisibility(View.GONE);
        holder.tv_download_speed.setVisibility(View.GONE);
        switch (gameDownloadInfoMange.getState()) {
            case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                holder.btn_download_game.setText("暂停");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                holder.btn_download_game.setText("失败");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                holder.btn_download_game.setText("继续");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                holder.btn_download_game.setText("完成");
                break;
            // The label depends on whether the package is installed. If it is, the info's own
            // state is set to the open state, so later binds of the same object take the "Open"
            // branch directly.
            case 6:
                if (MyAppUtils.apkIsInsertByPackage(gameDownloadInfoMange.getPackageName())) {
                    //已经安装
                    holder.btn_download_game.setText("打开");
                    gameDownloadInfoMange.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                } else {
                    holder.btn_download_game.setText("安装");
                }
                break;
            case GameInfo.DOWNLOAD_STATE_OPEN:
                holder.btn_download_game.setText("打开");
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_UPDATA:
                holder.btn_download_game.setText("更新");
                break;
        }
	return gameDownloadInfoMange;
    }

    @Override
    public void onNotifyDataSetChanged() {
        // Builds a new list each time from the current manager map for this mode, in the map's key
        // iteration order, which HashMap does not define.
        ArrayList<GameDownloadInfo> datas = new ArrayList<>();
        HashMap<String, GameDownloadInfo> downloadInfoHashMap;
        if (type==INSTALL) {
            downloadInfoHashMap = DownloadManage.getInstance().getDownloadInfoHashMap();
            for (String url : downloadInfoHashMap.keySet()) {
                datas.add(downloadInfoHashMap.get(url));
            }
        }
        if (type==UPDATA){
            HashMap<String, GameInfo>  hashMap= ApkInstallUpdataManage.getInstance().getGameInfoHashMap();
            for (String packageName:hashMap.keySet()){
                // Update entries are turned into download infos through GameDownloadInfo.copyInfo,
                // so both modes share one row type.
                datas.add(GameDownloadInfo.copyInfo(hashMap.get(packageName)));
            }

        }

        setDownloadInfos(datas);
    }
    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press is consumed in every case, even when no listener is set or the position
        // is missing.
        if (recyclerView != null && onRecycleItemClickListener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // NO_POSITION is returned while the view's adapter position is not known, and then the
            // callback is skipped.
            if (position == RecyclerView.NO_POSITION) {
                return true;
            }
            onRecycleItemClickListener.onLongItenClick(v, position, downloadInfos.get(position));

        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Same lookup as onLongClick, passing the clicked row's info to onItemClick.
        if (recyclerView != null && onRecycleItemClickListener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onRecycleItemClickListener.onItemClick(v, position, downloadInfos.get(position));
        }
    }

    /**
     * Removes each collected callback from the DownloadManage singleton.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack callBack : holderDownloadCallback) {
            DownloadManage.getInstance().removeDownloadCallback(callBack);
        }
    }

}
