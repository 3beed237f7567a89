/*
 * Shows selectable text options: a picked row shows its icon with blue bold text, and other rows
 * show gray normal text. The one-argument convert delegates to the payload version and passes the
 * whole data list as payloads, which that version ignores, so both paths render identically.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.RowsBean;

import java.util.List;

public class HorizontalBarPickerAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {
    public HorizontalBarPickerAdapter() {
        super(R.layout.item_horizontal_bar);
    }
    @Override
    protected void convert(BaseViewHolder holder,RowsBean dictionariesBean) {
        convert(holder,dictionariesBean, getData());
    }
    @Override
    protected void convert(BaseViewHolder holder,RowsBean item, List<?> payloads) {
        holder.setVisible(R.id.iv_pick,item.isPick());
        TextView tvDate = holder.getView(R.id.tv_content);
        tvDate.setText(item.getName());
        // Both branches set color and typeface, so a recycled view never keeps bold text from an
        // earlier pick.
        if (item.isPick()){
            tvDate.setTextColor(getContext().getResources().getColor(R.color.gb_blue));
            tvDate.setTypeface(null, Typeface.BOLD);
        }else {
            tvDate.setTextColor(getContext().getResources().getColor(R.color.gray33));
            tvDate.setTypeface(null, Typeface.NORMAL);
        }
        tvDate.invalidate();
    }
}
