/*
 * Shows a paged list of games in item_recom_game_select rows, each with a name, an icon, up to
 * three server-supplied labels, a summary and one action button. onBindViewHolder picks the button
 * text from the install state. An installed package shows update or open. Otherwise a local
 * package file shows install, and failing that the button reflects DownloadManage's state or plain
 * download. Each bind builds a fresh GameInfo through getGameInfo and hands it to the holder.
 * Holder download callbacks gathered while binding are released through
 * clearHolderDownloadCallback, and row taps reach the listener through onClick.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.AllGamesViewHodler;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DrawableUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class AllGamesAdapter extends PagedListAdapter<RowsBean, AllGamesViewHodler> implements View.OnClickListener {
    private OnRecycleItemClickListener onRecycleItemClickListener;
    private RecyclerView recyclerView;
    /**
     * PagedListAdapter uses these checks to diff each new page list against the old one, so only
     * rows whose compared fields changed are rebound.
     */
    private static DiffUtil.ItemCallback<RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<RowsBean>() {
        /**
         * 判断是否为同一个游戏，以游戏名称作为依据
         * @param oldItem
         * @param newItem
         * @return
         */
        @Override
        public boolean areItemsTheSame(@NonNull RowsBean oldItem, @NonNull RowsBean newItem) {
            return oldItem.getName().equals(newItem.getName());
        }

        /**
         * 判断是否内容相同
         * @param oldItem
         * @param newItem
         * @return
         */
        @Override
        public boolean areContentsTheSame(@NonNull RowsBean oldItem, @NonNull RowsBean newItem) {
            // The name, short title, icon, version, summary and labels are compared, so a change to
            // any of them on a same-named game triggers a rebind.
            return oldItem.getName().equals(newItem.getName())
                    && TextUtils.equals(oldItem.getShorttitle(), newItem.getShorttitle())
                    && TextUtils.equals(oldItem.getIcon(), newItem.getIcon())
                    && TextUtils.equals(oldItem.getVersion(), newItem.getVersion())
                    && TextUtils.equals(oldItem.getVersion_code(), newItem.getVersion_code())
                    && TextUtils.equals(oldItem.getGeneralize(), newItem.getGeneralize())
                    && (oldItem.getLabel_lis() == null ? newItem.getLabel_lis() == null
                    : oldItem.getLabel_lis().equals(newItem.getLabel_lis()));
        }
    };
    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for icon loading in every
     * later bind.
     */
    private Context mContext;
    /**
     * Holds each holder callback object once, so clearHolderDownloadCallback can unregister all of
     * them from DownloadManage in one pass.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public AllGamesAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @NonNull
    @Override
    public AllGamesViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recom_game_select, parent, false);
        // One adapter-wide listener serves every row; onClick finds the row's position from the
        // clicked view itself.
        inflate.setOnClickListener(this);
        return new AllGamesViewHodler(inflate,mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull AllGamesViewHodler holder, int position) {
        RowsBean rowsBean = getItem(position);
        // With an empty short title only the name is shown; otherwise a name "Foo" with short
        // title "HD" becomes "Foo-HD".
        if (TextUtils.isEmpty(rowsBean.getShorttitle())) {
            holder.tv_recom_game_name.setText(rowsBean.getName());
        } else {
            holder.tv_recom_game_name.setText(rowsBean.getName() + "-" + rowsBean.getShorttitle());
        }
        GlideUtils.setGameIcon(mContext, holder.iv_recom_game_img, rowsBean.getIcon());
        //这里是使用接口返回来的数据做标签
        List<LabelLisBean> label_lis = rowsBean.getLabel_lis();
        if (label_lis != null && label_lis.size() > 0) {
            for (int i = 0; i < label_lis.size(); i++) {
                LabelLisBean labelLisBean = label_lis.get(i);
                String text = labelLisBean.getText();
                String text_color = labelLisBean.getText_color();
                // A color that lacks a leading '#' is replaced with white before parsing, so
                // "FF0000" is shown as "#FFFFFF".
                if (!text_color.startsWith("#")) {
                    text_color = "#FFFFFF";
                }
                String bg_color = labelLisBean.getBg_color();
                // Only indexes 0 to 2 match a case, so a fourth or later label is read but never
                // shown.
                switch (i) {
                    case 0:
                        holder.tv_recom_game_type1.setText(text);
                        holder.tv_recom_game_type1.setTextColor(Color.parseColor(text_color));
                        holder.tv_recom_game_type1.setBackground(DrawableUtils.getGameTypeDrawable(bg_color));
                        holder.tv_recom_game_type1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.tv_recom_game_type2.setText(text);
                        holder.tv_recom_game_type2.setTextColor(Color.parseColor(text_color));
                        holder.tv_recom_game_type2.setBackground(DrawableUtils.getGameTypeDrawable(bg_color));
                        holder.tv_recom_game_type2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.tv_recom_game_type3.setText(text);
                        holder.tv_recom_game_type3.setTextColor(Color.parseColor(text_color));
                        holder.tv_recom_game_type3.setBackground(DrawableUtils.getGameTypeDrawable(bg_color));
                        holder.tv_recom_game_type3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        holder.tv_recom_game_content.setText(rowsBean.getGeneralize());
        GameInfo gameInfo = getGameInfo(rowsBean);
        //判断是否已经安装，已安装则显示更新或打开
        if (MyAppUtils.apkIsInsertByPackage(rowsBean.getPackage_name())) {
            LogUtil.d("是否已经安装 ：" + MyAppUtils.apkIsInsertByPackage(rowsBean.getPackage_name()));
            // An update is offered only when the server version code is non-empty and the
            // installed package needs it. If the download manager already tracks this alias, its
            // state sets the button text instead of "更新".
            if (!TextUtils.isEmpty(rowsBean.getVersion_code()) && MyAppUtils.isUpdataByPackageName(rowsBean.getPackage_name(), NumberUtils.parseInt(rowsBean.getVersion_code()))) {//版本号不为空，并且需要更新
               //改变下载状态，如果改变状态没有对应，则开始显示这个是等待更新的
                if (!changeDownloadState(holder,rowsBean.getAlias())) {
                    gameInfo.setState(GameInfo.DOWNLOAD_STATE_UPDATA);
                    holder.btn_download_game.setText("更新");
                }

            } else {//打开
                //删除安装包
                MyAppUtils.deleteInsertApkFile(rowsBean.getAlias() + rowsBean.getVersion());
                gameInfo.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                holder.btn_download_game.setText("打开");
            }
            //将当前item的游戏信息放入安装更新管理类中
            ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
        } else {//判断本地是否有安装包
            // The local package check uses the same alias plus version key that the installed
            // branch deletes by.
            if (MyAppUtils.apkIsExist(rowsBean.getAlias() + rowsBean.getVersion())) {//安装
                holder.btn_download_game.setText("安装");
                // Stores state 6 on the GameInfo for a package file that exists locally but is not
                // installed.
                gameInfo.setState(6);
                //将当前item的游戏信息放入安装更新管理类中
                ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
              //判断下载的状态，如果没有对应的也只是显示下载
            } else if(!changeDownloadState(holder,rowsBean.getAlias())){//下载
                holder.btn_download_game.setText("下载");
            }
        }
        //设置GameInfo
        holder.setGameInfo(gameInfo);
        //Holder 注册监听
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
        }
    }

    /**
     * 改变下载的状态，及按钮的信息
     * @param holder
     * @param alias
     */
    private boolean changeDownloadState(AllGamesViewHodler holder, String alias) {
        GameDownloadInfo downloadInfoByAlias = DownloadManage.getInstance().getDownloadInfoByAlias(alias);
        if (downloadInfoByAlias!=null){
            switch (downloadInfoByAlias.getState()){
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    //根据进度显示内容
                    holder.btn_download_game.setText(downloadInfoByAlias.getProgress() + "%");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    //暂停
                    holder.btn_download_game.setText("继续");
                    break;
                case 2:
                    //下载中
                    holder.btn_download_game.setText("停止");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    //下载完成，需要安装
                    holder.btn_download_game.setText("安装");
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        //item的点击事件
        if (onRecycleItemClickListener!=null&&recyclerView!=null){
            // A view that is detached or awaiting layout yields NO_POSITION, and the tap is then
            // ignored rather than reading a wrong item.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            onRecycleItemClickListener.onItemClick(v, childAdapterPosition, getItem(childAdapterPosition));
            // 友盟游戏详情页跳转统计
            String name = getItem(childAdapterPosition).getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'全部游戏'游戏列表中的 - " + name);
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    /**
     * Copies only the fields that install, update and download handling read, giving each bind its
     * own GameInfo rather than a shared one.
     */
    public GameInfo getGameInfo(RowsBean rowsBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(rowsBean.getAlias());//唯一性
        gameInfo.setDownloadUrl(rowsBean.getLink());
        gameInfo.setGameIconUrl(rowsBean.getIcon());
        gameInfo.setGameName(rowsBean.getName());
        gameInfo.setGameSize(rowsBean.getSize());
        gameInfo.setGameType(rowsBean.getType());
        gameInfo.setVersionName(rowsBean.getVersion());
        gameInfo.setVersionCode(rowsBean.getVersion_code());//保存更新的时候需要使用到
        gameInfo.setPackageName(rowsBean.getPackage_name());//保存判断是否安装
        return gameInfo;
    }

    /**
     * Call this when the list goes away, so DownloadManage keeps no callbacks that point at dead
     * holders.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack downloadCallBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack);
        }
        holderDownloadCallbackList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView hands a recycled holder only to the
        // same position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
