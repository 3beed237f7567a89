/*
 * Fills item_recom_game_select rows for games that can be ordered ahead of release, sharing that
 * row layout with the all-games list. It shows the name, with a short title appended when present,
 * the icon, up to three server labels and the summary. The action button always reads "预 约", and
 * no download or install state is consulted.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.utils.DrawableUtils;
import com.dranoren.dkwgames.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderNewGameAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {
    public OrderNewGameAdapter() {
        super(R.layout.item_recom_game_select);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RowsBean item) {
        if (TextUtils.isEmpty(item.getShorttitle())) {
            holder.setText(R.id.tv_recom_game_name, item.getName());
        } else {
            holder.setText(R.id.tv_recom_game_name, item.getName() + "-" + item.getShorttitle());
        }
        GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_recom_game_img), item.getIcon());
        //这里是使用接口返回来的数据做标签
        List<LabelLisBean> label_lis = item.getLabel_lis();
        // Recycled rows may still show labels from an earlier item, so all three slots are hidden
        // before the current labels are applied. With two labels, type3 stays hidden.
        holder.setGone(R.id.tv_recom_game_type1, true);
        holder.setGone(R.id.tv_recom_game_type2, true);
        holder.setGone(R.id.tv_recom_game_type3, true);
        if (label_lis != null && label_lis.size() > 0) {
            for (int i = 0; i < label_lis.size(); i++) {
                LabelLisBean labelLisBean = label_lis.get(i);
                String text = labelLisBean.getText();
                String text_color = labelLisBean.getText_color();
                // A color without a leading '#' falls back to white, so Color.parseColor is only
                // ever given "#"-prefixed text.
                if (!text_color.startsWith("#")) {
                    text_color = "#FFFFFF";
                }
                String bg_color = labelLisBean.getBg_color();
                int id=0;
                switch (i) {
                    case 0:
                        id=R.id.tv_recom_game_type1;
                        break;
                    case 1:
                        id=R.id.tv_recom_game_type2;
                        break;
                    case 2:
                        id=R.id.tv_recom_game_type3;
                        break;
                }
                //只有三个标签位置，多余的标签不显示
                if (id == 0) {
                    continue;
                }
                holder.setText(id,text);
                holder.setTextColor(id, Color.parseColor(text_color));
                holder.getView(id).setBackground(DrawableUtils.getGameTypeDrawable(bg_color));
                holder.setVisible(id,true);
            }
        }
        holder.setText(R.id.tv_recom_game_content, item.getGeneralize());
        // The button text is fixed for every row, unlike the all-games list, which derives it from
        // install and download state.
        holder.setText(R.id.btn_recom_game_download,"预 约");
    }
}
