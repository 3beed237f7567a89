/*
 * Lists topics, and rows whose is_hot is "1" get red bold text and a visible hot icon. Other rows
 * are restored to the text color, typeface and icon visibility captured from the first row ever
 * bound.
 */
package com.dranoren.dkwgames.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.IndexPostsBean;

public class HotTalkAdapter  extends BaseQuickAdapter<IndexPostsBean.DataBean, BaseViewHolder> {
    /**
     * These fields let non-hot rows undo hot styling left on a recycled view.
     */
    private ColorStateList defaultTextColors;
    private Typeface defaultTypeface;
    private int defaultHotIconVisibility;

    public HotTalkAdapter() {
        super(R.layout.item_hot_talk);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexPostsBean.DataBean data) {
        holder.setText(R.id.tv_hot_talk,data.getName());
        TextView hotTalk = holder.getView(R.id.tv_hot_talk);
        View hotIcon = holder.getView(R.id.iv_hot);
        // Captured once, from the first bound view before any hot styling is applied to it, so
        // they reflect the layout's own look.
        if (defaultTextColors == null) {
            defaultTextColors = hotTalk.getTextColors();
            defaultTypeface = hotTalk.getTypeface();
            defaultHotIconVisibility = hotIcon.getVisibility();
        }
        if ("1".equals(data.getIs_hot())){
            holder.setTextColor(R.id.tv_hot_talk,getContext().getResources().getColor(R.color.red_F61D3D));
            hotTalk.setTypeface(Typeface.DEFAULT_BOLD);
            holder.setVisible(R.id.iv_hot,true);
        } else {
            // All three properties are restored, because the holder may last have shown a hot
            // topic.
            hotTalk.setTextColor(defaultTextColors);
            hotTalk.setTypeface(defaultTypeface);
            hotIcon.setVisibility(defaultHotIconVisibility);
        }
    }

}
