/*
 * Binds ranked game rows: rank number, name, icon, tag strip, description and a shared download
 * control set up by DownloadViewHolder. Each bind records that holder's download callback.
 * clearHolderDownloadCallback later removes every recorded callback from the DownloadManage
 * singleton and empties the record, pairing with the registration done in convert.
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

public class TopGameAdapter extends BaseQuickAdapter<RowsBean, DownloadViewHolder> implements LoadMoreModule {
    private int position = 0;
    /**
     * Distinct download callbacks from bound holders, kept so they can all be removed from
     * DownloadManage in one pass.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList = new ArrayList<>();

    public TopGameAdapter() {
        super(R.layout.item_top_game);
    }

    @Override
    protected void convert(DownloadViewHolder holder, RowsBean item) {
        // The rank shown is the item's list position plus 4, so the first item reads 4 and
        // position 2 reads 6.
        int index = getItemPosition(item);
        holder.setText(R.id.tv_top_num, String.valueOf(index + 4));
        // The name gets a "-" plus short-title suffix only when the short title is non-empty.
        if (TextUtils.isEmpty(item.getShorttitle())) {
            holder.setText(R.id.tv_recom_game_name, item.getName());
        } else {
            holder.setText(R.id.tv_recom_game_name, item.getName() + "-" + item.getShorttitle());
        }
        ImageView ivGameIcon = holder.getView(R.id.iv_recom_game_img);
        GlideUtils.setGameIcon(getContext(), ivGameIcon, item.getIcon());
        //标签
        List<LabelLisBean> label_lis = item.getLabel_lis();
        // The tag list is rebuilt only when labels exist. With no labels, rv_game_tag is hidden.
        if (label_lis != null && label_lis.size() > 0) {
            RecyclerView rv_gameTag = holder.getView(R.id.rv_game_tag);
            // A new layout manager and GameTagAdapter are built on every bind, replacing whatever
            // a recycled holder carried.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            rv_gameTag.setLayoutManager(layoutManager);
            GameTagAdapter gameTagAdapter = new GameTagAdapter();
            rv_gameTag.setAdapter(gameTagAdapter);
            gameTagAdapter.setList(label_lis);
            rv_gameTag.setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.rv_game_tag).setVisibility(View.GONE);
        }
        //游戏介绍
        holder.setText(R.id.tv_recom_game_content, item.getGeneralize());
        //通用下载逻辑
        holder.setGameInfo(item, getContext(), true);
        //保存holder的下载回调接口
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
        }
    }

    //清除回调接口
    public void clearHolderDownloadCallback() {
        // Unregisters each recorded callback from the download manager, then clears the record so
        // a later call does nothing.
        for (DownloadCallBack downloadCallBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack);
        }
        holderDownloadCallbackList.clear();
    }

    //存储当前选择的位置
    public void setSelectItem(int position) {
        this.position = position;
    }
}
