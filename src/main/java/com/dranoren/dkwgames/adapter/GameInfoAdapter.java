/*
 * Binds game list rows in a caller-chosen layout, adapting each row to the page given by
 * fromPageFlag. Flag 6 makes the list a ranking with medal badges for the first three positions
 * and a number for the rest. Flag 4 drops the short title and keeps at most two tags. Flag 5 shows
 * the open date and server name instead of the summary. Each bind hands the item to
 * DownloadViewHolder.setGameInfo and records the holder's download callback;
 * clearHolderDownloadCallback unregisters those callbacks from DownloadManage.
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

public class GameInfoAdapter extends BaseQuickAdapter<RowsBean, DownloadViewHolder> implements LoadMoreModule {
    /**
     * Values 4, 5 and 6 change the binding. Any other value gets the default name, tags and
     * summary.
     */
    private int fromPageFlag;    //来自不同的页面
    /**
     * Download callbacks of bound holders, each kept at most once so they can all be removed from
     * DownloadManage together.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;
    private int position = 0;

    public GameInfoAdapter(int layoutResId, int fromPageFlag) {
        super(layoutResId);
        this.fromPageFlag = fromPageFlag;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(@NonNull DownloadViewHolder helper, RowsBean item) {
        // 处理浮标
        if (6 == fromPageFlag) {
            // Rank comes from the item's list position. Positions 0 to 2 are the top three; the
            // fifth item, at position 4, is not top and shows the number 5.
            boolean isTop = getItemPosition(item) < 3;
            // Badge views and the numeric label are toggled in opposite ways, so a row recycled
            // between top and non-top shows just one of the two styles.
            helper.getView(R.id.iv_top_num).setVisibility(isTop ? View.VISIBLE : View.GONE);
            helper.getView(R.id.v_left_top).setVisibility(isTop ? View.VISIBLE : View.GONE);
            helper.getView(R.id.v_right_bottom).setVisibility(isTop ? View.VISIBLE : View.GONE);
            helper.getView(R.id.v_bg).setVisibility(isTop ? View.VISIBLE : View.GONE);
            helper.getView(R.id.tv_top_num).setVisibility(isTop ? View.GONE : View.VISIBLE);
            helper.getView(R.id.v_divider).setVisibility(isTop ? View.GONE : View.VISIBLE);
            if (isTop) {
                // 前三名留出浮标的位置
                helper.getView(R.id.item_game).setPadding(0, SizeUtils.dp2px(10.0F), 0, 0);
            } else {
                // 保持原样
                helper.getView(R.id.item_game).setPadding(0, 0, 0, 0);
            }
            // Position 0 gets the gold background, 1 silver and 2 copper. Every later row only
            // gets its 1-based rank text.
            switch (getItemPosition(item)) {
                case 0:
                    helper.setBackgroundResource(R.id.iv_top_num, R.drawable.top_one);
                    helper.setBackgroundResource(R.id.v_bg, R.drawable.bg_rect12_gold_ffb131_to_ffcd49);
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.iv_top_num, R.drawable.top_two);
                    helper.setBackgroundResource(R.id.v_bg, R.drawable.bg_rect12_silvery_fc2d1d6_to_c2d3d7);
                    break;
                case 2:
                    helper.setBackgroundResource(R.id.iv_top_num, R.drawable.top_three);
                    helper.setBackgroundResource(R.id.v_bg, R.drawable.bg_rect12_copper_f58066_to_fda74c);
                    break;
                default:
                    helper.setText(R.id.tv_top_num, String.valueOf(getItemPosition(item) + 1));
                    break;
            }
        }

        //  处理游戏名称是否显示档位
        if (4 == fromPageFlag) {
            helper.setText(R.id.tv_recom_game_name, item.getName());
        } else if (TextUtils.isEmpty(item.getShorttitle())) {
            helper.setText(R.id.tv_recom_game_name, item.getName());
        } else {       // 显示档位
            helper.setText(R.id.tv_recom_game_name, item.getName() + "-" +
                    item.getShorttitle());
        }

        // 游戏图标
        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.iv_recom_game_img), item.getIcon());

        // 标签
        List<LabelLisBean> listTag = item.getLabel_lis();
        if (listTag != null && listTag.size() > 0) {
            // Only lists of two or more are cut, to their first two labels. A list of five shows
            // two, and a list of one is left whole.
            if (4 == fromPageFlag) { // 只显示前 2 个标签
                if (listTag.size() >= 2) {
                    listTag = listTag.subList(0, 2);
                }
            }
            RecyclerView rvGameTag = helper.getView(R.id.rv_game_tag);
            rvGameTag.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            GameTagAdapter gameTagAdapter = new GameTagAdapter();
            rvGameTag.setAdapter(gameTagAdapter);
            gameTagAdapter.setList(listTag);
            rvGameTag.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rv_game_tag).setVisibility(View.GONE);
        }

        if (5 == fromPageFlag) { // 显示开服日期和区服
            // The date and server name are joined by two spaces.
            helper.setText(R.id.tv_recom_game_content, item.getDate() + "  " + item.getServer_name());
        } else {    // 显示内容
            helper.setText(R.id.tv_recom_game_content, item.getGeneralize());
        }

        //载入游戏信息
        helper.setGameInfo(item, getContext(), true);
        // Each holder's callback is added once, however often it is bound, and stays until
        // clearHolderDownloadCallback empties the list.
        if (!holderDownloadCallbackList.contains(helper.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(helper.getHandlerDownloadCallback());
        }
    }

    /**
     * Unregisters every recorded callback from the DownloadManage singleton and empties the list.
     * Later binds start recording again.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack downloadCallback : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallback);
        }
        holderDownloadCallbackList.clear();
    }

    public void setSelectItem(int position) {
        this.position = position;
    }
}
