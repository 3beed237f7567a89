/*
 * Binds rune records into rows with a title, a silver or gold icon by type, a formatted time and
 * an amount; the record type fixed at construction decides the amount's sign and colour for every
 * row.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.RuneRecordListBean;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.TimeUtils;

import java.util.Date;

public class BlindBoxRecordAdapter extends BaseQuickAdapter<RuneRecordListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private String currRecordType;

    public BlindBoxRecordAdapter(String currRecordType) {
        super(R.layout.item_blind_box_record);
        this.currRecordType = currRecordType;
    }

    @Override
    protected void convert(BaseViewHolder holder, RuneRecordListBean.DataBean item) {
        holder.setText(R.id.tv_record_title, item.getTitle());
        holder.setImageResource(R.id.iv_icon_right, "1".equals(item.getType()) ? R.drawable.icon_rune_silver : R.drawable.icon_rune_gold);
        // create_time is in seconds and is scaled to milliseconds for Date, so 60 becomes 60000
        // ms; the pattern puts two spaces between the date and the time.
        holder.setText(R.id.tv_record_time, TimeUtils.date2String(new Date(NumberUtils.parseLong(item.getCreate_time()) * 1000L),
                "yyyy-MM-dd  HH:mm:ss"));

        // Only "Exchange" adds a "+" and the blue colour; any other type shows the rune text
        // unchanged in red.
        if ("Exchange".equals(currRecordType)) {
            holder.setText(R.id.tv_record_amount, "+" + item.getRune());
            holder.setTextColor(R.id.tv_record_amount, getContext().getResources().getColor(R.color.gb_blue));
        } else {
            holder.setText(R.id.tv_record_amount, item.getRune());
            holder.setTextColor(R.id.tv_record_amount, getContext().getResources().getColor(R.color.red_FA8787));
        }
    }
}
