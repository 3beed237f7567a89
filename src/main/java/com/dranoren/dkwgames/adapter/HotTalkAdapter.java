package com.dranoren.dkwgames.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.IndexPostsBean;

/**
 * Hot-topic list. Items whose is_hot equals "1" get red bold text and a hot icon.
 */
public class HotTalkAdapter  extends BaseQuickAdapter<IndexPostsBean.DataBean, BaseViewHolder> {
    public HotTalkAdapter() {
        super(R.layout.item_hot_talk);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexPostsBean.DataBean data) {
        holder.setText(R.id.tv_hot_talk,data.getName());
        // Only the exact string "1" counts as hot. Null and other values keep the layout styling.
        if ("1".equals(data.getIs_hot())){
            holder.setTextColor(R.id.tv_hot_talk,getContext().getResources().getColor(R.color.red_F61D3D));
            TextView hotTalk = holder.getView(R.id.tv_hot_talk);
            hotTalk.setTypeface(Typeface.DEFAULT_BOLD);
            holder.setVisible(R.id.iv_hot,true);
        }
    }

}
