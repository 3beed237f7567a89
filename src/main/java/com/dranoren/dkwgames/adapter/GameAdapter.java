/*
 * Shows recommended games in a RecyclerView and drives each row's download button from install and
 * download state. onBindViewHolder builds a GameInfo from the row's RowsBean, then picks the
 * button text by checking in order: whether the package is installed and reports a newer version
 * code, whether the APK is already present, and whether DownloadManage tracks a download for the
 * game's alias. Clicks are routed through the adapter's onClick to the registered listener and
 * also log an Umeng event. The holders' download callbacks are collected so
 * clearHolderDownloadCallbadk can detach them from DownloadManage.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameViewHolder;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameViewHolder> implements View.OnClickListener {

    private Context mContext;
    private ArrayList<RowsBean> recommendGames;
    private RecyclerView recyclerView;
    private OnRecycleItemClickListener onRecycleItemClickListener;
    /**
     * Selects the row layout in onCreateViewHolder: DkwConstants.THEME_BLACK_TEXT_COLOR gets the
     * black layout and any other value gets the white one.
     */
    private int theme;
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public GameAdapter(int theme, RecyclerView recyclerView) {
        this.theme = theme;
        this.recyclerView = recyclerView;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }

        // mContext comes from the parent, so the parent's context must be an Activity or the cast
        // throws; once that Activity is destroyed, nothing is inflated.
        if (((Activity) mContext).isDestroyed()) {
            return null;
        }
        View viewTemp;
        if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) {
            viewTemp = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_recommend_game_black, parent, false);
        } else {
            viewTemp = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_recommend_game_white, parent, false);
        }
        viewTemp.setOnClickListener(this);
        return new GameViewHolder(viewTemp, mContext, 8, 0, 8, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {

        if (holder != null) {
            if (recommendGames != null) {
                RowsBean rowsBean = recommendGames.get(position);

                GlideUtils.setGameIcon(mContext, holder.img_game_icon, rowsBean.getIcon());
                holder.tv_game_name.setText(rowsBean.getName());

                // GameInfo carries the row's data to the holder. Its state is set only in the
                // update and open cases below; in the other cases it keeps whatever default
                // GameInfo has.
                GameInfo info = new GameInfo();
                info.setAlias(rowsBean.getAlias());
                info.setDownloadUrl(rowsBean.getLink());
                info.setGameIconUrl(rowsBean.getIcon());
                info.setGameName(rowsBean.getName());
                info.setGameSize(rowsBean.getSize());
                info.setGameType(rowsBean.getType());
                info.setPackageName(rowsBean.getPackage_name());
                info.setVersionCode(rowsBean.getVersion_code());
                info.setVersionName(rowsBean.getVersion());
                //判断是否安装
                if (MyAppUtils.apkIsInsertByPackage(rowsBean.getPackage_name())) {
                    //判断是否更新
                    if (!TextUtils.isEmpty(rowsBean.getVersion_code()) && MyAppUtils
                            .isUpdataByPackageName(rowsBean.getPackage_name(), NumberUtils.parseInt(rowsBean.getVersion_code()))) {

                        // 更新 is shown only when DownloadManage has no record for the alias; a
                        // tracked download keeps its progress or state text instead.
                        if (!changeDownloadState(holder, rowsBean.getAlias())) {
                            //未下载，改为更新
                            info.setState(GameInfo.DOWNLOAD_STATE_UPDATA);

                            btnSetText(holder, "更新", 8, 0, 8, 0);
                        }
                    } else {
                        //安装了,就显示打开
                        info.setState(GameInfo.DOWNLOAD_STATE_OPEN);
                        btnSetText(holder, "打开", 8, 0, 8, 0);
                    }
                } else {
                    //没安装,判断是否下载了
                    boolean isExist = MyAppUtils.apkIsExist(rowsBean.getAlias() + rowsBean.getVersion());
                    // The presence check uses alias followed by the version name, so alias abc
                    // with version 1.2 is checked as abc1.2. Only a file for the current version
                    // switches the button to 安装.
                    if (isExist) {
                        //下载了
                        holder.btn_recommend_game_downlaod.setText("安装");
                    } else {
                        //没下载判断是否正在下载
                        if (!changeDownloadState(holder, rowsBean.getAlias())) {
                            //未下载，改为下载
                            btnSetText(holder, "下载", 8, 0, 8, 0);

                        }
                    }
                }
                holder.setGameInfo(info);

                // Each holder's callback is collected once, however often the row is rebound.
                if (!holderDownloadCallbackList.contains(holder.getHolderDownloadCallback())) {
                    holderDownloadCallbackList.add(holder.getHolderDownloadCallback());
                }
            }
        }
    }

    /**
     * Returns true when DownloadManage knows a download for this alias, after putting its state on
     * the button: a percentage while downloading (for example 42%), 继续 when paused and 完成 when
     * finished. A state matched by no case leaves the text empty, so btnSetText leaves the button
     * unchanged while this method still returns true.
     */
    private boolean changeDownloadState(GameViewHolder endViewHolder, String alias) {
        GameDownloadInfo obj = DownloadManage.getInstance().getDownloadInfoByAlias(alias);
        // 以下为更新item的显示
        if (obj != null) {
            String text = "";
            switch (obj.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    text = obj.getProgress() + "%";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    text = "继续";
                    break;
                case 2:
                    text = "停止";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    text = "完成";
                    break;
            }
            btnSetText(endViewHolder, text, 8, 0, 8, 0);
            return true;
        }
        return false;
    }

    /**
     * Download-style texts, meaning any text containing % or equal to 下载, get the download icon on
     * the left and the given dp padding converted to pixels. Every other text clears the icon and
     * the padding. Empty text or a missing button changes nothing.
     */
    private void btnSetText(GameViewHolder holder, String text, int viewL, int viewT, int viewR, int viewB) {
        Button endBtn = holder.btn_recommend_game_downlaod;
        if (endBtn != null && !TextUtils.isEmpty(text)) {
            if (text.contains("%") || text.equals("下载")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_download);
                endBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                endBtn.setPadding(SizeUtils.dp2px(viewL)
                        , SizeUtils.dp2px(viewT)
                        , SizeUtils.dp2px(viewR)
                        , SizeUtils.dp2px(viewB));
            } else {
                endBtn.setCompoundDrawables(null, null, null, null);
                endBtn.setPadding(0, 0, 0, 0);
            }
            endBtn.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return recommendGames != null ? recommendGames.size() : 0;
    }

    /**
     * Indexes recommendGames directly, so the list must be set and every game must have a non-null
     * name.
     */
    @Override
    public long getItemId(int position) {
        // 使用游戏名的HashCode作为Item的ID
        return recommendGames.get(position).getName().hashCode();
    }

    @Override
    public void onClick(View v) {
        if (onRecycleItemClickListener != null) {
            if (recyclerView != null) {
                int position = recyclerView.getChildAdapterPosition(v);
                // Negative positions come from rows no longer bound, for instance during removal,
                // and are ignored.
                if (position >= 0) {
                    onRecycleItemClickListener.onItemClick(v, position, recommendGames.get(position));

                    String gameName = recommendGames.get(position).getName();
                    String content = "用户点击'今日最热'游戏列表中的 - " + gameName;
                    String state = "today_game_list_game_on_click";
                    //友盟统计
                    UmengEventManager.getInstance().onUmengEventObject(state, content);
                }
            }
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener listener) {
        this.onRecycleItemClickListener = listener;
    }

    /**
     * The list is cast rather than copied, so it must be an ArrayList; the adapter keeps that same
     * list, and later changes made to it by the caller appear on the next bind.
     */
    public void setRecommendGames(List<RowsBean> data) {
        this.recommendGames = (ArrayList<RowsBean>) data;
        notifyDataSetChanged();
    }

    /**
     * Unregisters every collected callback from DownloadManage and empties the list, so later
     * binds collect callbacks afresh.
     */
    public void clearHolderDownloadCallbadk() {
        for (DownloadCallBack callBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(callBack);
        }
        holderDownloadCallbackList.clear();
    }

    /**
     * Returning the position gives each position its own view type, so a holder is never reused at
     * another position and onCreateViewHolder runs once per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
