/*
 * Lists report reasons, styling each row by its select flag. A selected row gets a blue circle and
 * dark bold text; an unselected row gets a gray circle and lighter normal text.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.SelectItemBean;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<SelectItemBean, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectItemBean selectItemBean) {
        // Passes the whole data list as payloads; the payload version ignores them and restyles
        // the whole row, so both paths behave the same.
        convert(baseViewHolder,selectItemBean,getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectItemBean selectItemBean, List<?> payloads) {
        holder.setText(R.id.tv_content,selectItemBean.getName());
        // Every styling step is set in both states, so a recycled holder never keeps the previous
        // row's look.
        holder.setBackgroundResource(R.id.iv_check_bg,selectItemBean.isSelect()? R.drawable.bg_circle_gb_blue:R.drawable.bg_circle_graycc);
        holder.setTextColor(R.id.tv_content,selectItemBean.isSelect()?getContext().getResources().getColor(R.color.gray33):getContext().getResources().getColor(R.color.gray66));
        ((TextView) holder.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(selectItemBean.isSelect()? Typeface.BOLD:Typeface.NORMAL));
    }

}
