/*
 * Shows music names in a list. A selected entry gets darker text and a visible check icon; every
 * other entry gets lighter text and a hidden icon.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MusicBean;

import java.util.List;

public class SelectMusicAdapter extends BaseQuickAdapter<MusicBean.DataBean, BaseViewHolder> {

    public SelectMusicAdapter() {
        super(R.layout.item_select_music);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicBean.DataBean item) {
        // The data list is passed as payloads, which the overload below ignores, so both paths
        // bind the row fully.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicBean.DataBean item, List<?> payloads) {
        holder.setText(R.id.tv_content,item.getName());
        // Colour and icon visibility are set in both cases because a recycled holder keeps the
        // previous row's state.
        if (item.isSelect()){
            holder.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.gray33));
        } else {
            holder.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.gray66));
        }
        holder.setVisible(R.id.iv_select,item.isSelect());
    }
}
