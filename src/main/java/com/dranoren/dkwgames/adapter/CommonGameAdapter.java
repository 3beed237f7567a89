/*
 * Game list rows whose look depends on fromPageFlag. Flag 6 draws a ranking, with medal images and
 * coloured backgrounds for the first three entries and a number for the rest. Flag 4 shows the
 * bare name, and other flags append the short title. Flag 5 replaces the summary with date and
 * server name. Flag 8 hides the download button. For every flag except 8, the DownloadViewHolder
 * is bound to the game and its download callback is recorded in holderDownloadCallbackList.
 * clearHolderDownloadCallback removes every recorded callback from the DownloadManage singleton
 * and then empties the list.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.dranoren.dkwgames.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonGameAdapter extends BaseQuickAdapter<RowsBean, DownloadViewHolder> implements LoadMoreModule {

    private int fromPageFlag;  // 来源页面标识，决定列表项的展示方式

    private int position = 0;


    /**
     * 下载相关
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    /**
     * layoutId must contain every view id the chosen flag touches; flag 6, for example, needs
     * iv_top_num, v_bg, tv_top_num and v_divider.
     */
    public CommonGameAdapter(int layoutId, int flag) {
        super(layoutId);
        this.fromPageFlag = flag;
        holderDownloadCallbackList = new ArrayList<>();
    }


    @Override
    protected void convert(@NonNull DownloadViewHolder holder, RowsBean rowsBean) {
        if (6 == fromPageFlag) {
            // Rank comes from the bean's index in the adapter data, so indexes 0 to 2 are the top
            // three.
            boolean isTopThree = getItemPosition(rowsBean) < 3;
            holder.getView(R.id.iv_top_num).setVisibility(isTopThree ? View.VISIBLE : View.GONE);
            holder.getView(R.id.v_left_top).setVisibility(isTopThree ? View.VISIBLE : View.GONE);
            holder.getView(R.id.v_right_bottom).setVisibility(isTopThree ? View.VISIBLE : View.GONE);
            holder.getView(R.id.v_bg).setVisibility(isTopThree ? View.VISIBLE : View.GONE);
            holder.getView(R.id.tv_top_num).setVisibility(isTopThree ? View.GONE : View.VISIBLE);
            holder.getView(R.id.v_divider).setVisibility(isTopThree ? View.GONE : View.VISIBLE);
            if (isTopThree) {
                // Top three rows get 10dp of top padding, and other rows are reset to zero,
                // because recycled holders keep the previous padding.
                holder.getView(R.id.item_game).setPadding(0, SizeUtils.dp2px(10), 0, 0);
            } else {
                holder.getView(R.id.item_game).setPadding(0, 0, 0, 0);
            }
            // Index 0, 1 and 2 pick gold, silver and copper artwork; any other index shows the
            // index plus one, so index 4 shows "5".
            switch (getItemPosition(rowsBean)) {
                case 0:
                    holder.setBackgroundResource(R.id.iv_top_num, R.drawable.top_one);
                    holder.setBackgroundResource(R.id.v_bg, R.drawable.bg_rect12_gold_ffb131_to_ffcd49);
                    break;
                case 1:
                    holder.setBackgroundResource(R.id.iv_top_num, R.drawable.top_two);
                    holder.setBackgroundResource(R.id.v_bg, R.drawable.bg_rect12_silvery_fc2d1d6_to_c2d3d7);
                    break;
                case 2:
                    holder.setBackgroundResource(R.id.iv_top_num, R.drawable.top_three);
                    holder.setBackgroundResource(R.id.v_bg, R.drawable.bg_rect12_copper_f58066_to_fda74c);
                    break;
                default:
                    holder.setText(R.id.tv_top_num, String.valueOf(getItemPosition(rowsBean) + 1));
                    break;
            }
        }
        if (4 == fromPageFlag) {
            holder.setText(R.id.tv_recom_game_name, rowsBean.getName());
        } else {
            // With a short title the name reads "Name-Short"; an empty short title leaves just the
            // name.
            if (TextUtils.isEmpty(rowsBean.getShorttitle())) {
                holder.setText(R.id.tv_recom_game_name, rowsBean.getName());
            } else {
                holder.setText(R.id.tv_recom_game_name, rowsBean.getName() + "-" + rowsBean.getShorttitle());
            }
        }
        GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_recom_game_img), rowsBean.getIcon());
        List<LabelLisBean> labelLisBeanList = rowsBean.getLabel_lis();
        RecyclerView rvGameTag = holder.getView(R.id.rv_game_tag);
        // Tags get a new horizontal list and GameTagAdapter on each bind; a null or empty tag list
        // hides the tag view.
        if (null != labelLisBeanList && labelLisBeanList.size() > 0) {
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            rvGameTag.setLayoutManager(llm);
            GameTagAdapter gameTagAdapter = new GameTagAdapter();
            rvGameTag.setAdapter(gameTagAdapter);
            gameTagAdapter.setList(labelLisBeanList);
            rvGameTag.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.rv_game_tag, true);
        } else {
            holder.setVisible(R.id.rv_game_tag, false);
        }
        if (5 == fromPageFlag) {
            // Two spaces separate the date and the server name.
            holder.setText(R.id.tv_recom_game_content, rowsBean.getDate() + "  " + rowsBean.getServer_name());
        } else {
            holder.setText(R.id.tv_recom_game_content, rowsBean.getGeneralize());

        }
        //不显示下载按钮
        if (8 == fromPageFlag) {
            holder.setGone(R.id.btn_download_game, true);
        } else {
            holder.setVisible(R.id.btn_download_game, true);

            // Binds the holder's download button and state to this game; flag 8 skips this, so
            // those rows register no callback.
            holder.setGameInfo(rowsBean, getContext(), true);
            // 添加到 列表
            if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
                // The contains check keeps the same callback object from being listed twice when a
                // holder is rebound and returns the same callback.
                holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
            }
        }

    }

    /**
     * 游戏的下载安装、打开的回调函数清空
     */
    public void clearHolderDownloadCallback() {
        // Detaches each recorded callback from DownloadManage before clearing, so the manager
        // stops calling into these holders.
        for (DownloadCallBack downloadCallBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack);
        }
        holderDownloadCallbackList.clear();
    }

    public void setSelectItem(int position) {
        this.position = position;
    }
}
