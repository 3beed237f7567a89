/*
 * Binds game rows for a paged sub-category list: name, icon, up to two label tags, a summary line
 * and either a mini-game button or a download button. Download state is handed to
 * DownloadViewHolder.setGameInfo, and each holder's download callback is collected so
 * clearHolderDownloadCallback can unregister all of them from the DownloadManage singleton at
 * once. setCurrMainId has to be called before binding for the mini-game button to be possible,
 * because mainId starts empty.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends BaseQuickAdapter<RowsBean, DownloadViewHolder> implements LoadMoreModule{

    private static final String QUICK_PLAY = "19";    //快速试玩编号

    private int position = 0;

    /**
     * Download callbacks of the holders bound so far, kept so they can be unregistered together;
     * it grows only by callbacks not already listed.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    /**
     * Compared with QUICK_PLAY during binding; while it stays empty no row shows the mini-game
     * button.
     */
    private String mainId = "";

    public SubCategoryAdapter() {
        super(R.layout.item_sub_category);
        this.position = 0;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(DownloadViewHolder holder, RowsBean item) {
        holder.setText(R.id.tv_recom_game_name, item.getName());
        GlideUtils.setGameIcon(getContext(), (ImageView) holder.getView(R.id.iv_recom_game_img), item.getIcon());
        // A null or empty label list hides the tag row.
        List<LabelLisBean> labelLisBeanList = item.getLabel_lis();
        if (labelLisBeanList != null && labelLisBeanList.size() > 0) {
            List<LabelLisBean> gameTags;
            // At most two tags are shown: five labels give subList(0, 2), the first and second,
            // while a single label is used as is.
            if (labelLisBeanList.size() >= 2) {
                gameTags = labelLisBeanList.subList(0, 2);
            } else {
                gameTags = labelLisBeanList;
            }
            RecyclerView rv_game_tag = (RecyclerView) holder.getView(R.id.rv_game_tag);
            rv_game_tag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A fresh tag adapter is made on every bind, so a recycled row does not keep the tags
            // of the game it showed before.
            GameTagAdapter mGameTagAdapter = new GameTagAdapter();
            rv_game_tag.setAdapter(mGameTagAdapter);
            mGameTagAdapter.setList(gameTags);
            rv_game_tag.setVisibility(View.VISIBLE);
        } else {
            holder.setGone(R.id.rv_game_tag, true);
        }
        holder.setText(R.id.tv_recom_game_content, item.getGeneralize());
        // The mini-game button needs both the quick-play main id and show_mini_game_btn equal to
        // "1"; any other value, null or empty falls back to the download button. Each branch hides
        // the other button because holders are reused.
        if (mainId.equals(QUICK_PLAY) && !TextUtils.isEmpty(item.getShow_mini_game_btn()) && item.getShow_mini_game_btn().equals("1")) {
            holder.setVisible(R.id.btn_h5_game, true);
            holder.setGone(R.id.btn_download_game, true);
        } else {
            holder.setVisible(R.id.btn_download_game, true);
            holder.setGone(R.id.btn_h5_game, true);
        }
        holder.setGameInfo(item, getContext(), true, true);
        // A recycled holder that is bound again is listed only once.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
        }
    }
    /**
     * 清除回调监听
     */
    public void clearHolderDownloadCallback(){
        // Removes every collected callback from DownloadManage, then empties the list so later
        // binds add their holders' callbacks again.
        for(DownloadCallBack callBack : holderDownloadCallbackList){
            DownloadManage.getInstance().removeDownloadCallback(callBack);
        }
        holderDownloadCallbackList.clear();
    }

    public void setSelectItem(int position) {
        this.position = position;
    }

    public void setCurrMainId(String mainId) {
        this.mainId = mainId;
    }

}
