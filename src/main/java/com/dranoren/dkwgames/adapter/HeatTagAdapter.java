/*
 * Renders selectable search tag chips from SelectItemBean: each chip shows the item's name, with
 * blue background and white text when selected and gray background and dark text otherwise.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.SelectItemBean;

import java.util.List;

public class HeatTagAdapter extends BaseQuickAdapter<SelectItemBean, BaseViewHolder> {

    public HeatTagAdapter() {
        super(R.layout.item_search_heat);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemBean item) {
        // Delegates to the payload overload with the full data list, so a full bind and a partial
        // update apply the same styling.
        convert(helper, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemBean item, List<?> payloads) {
        helper.setText(R.id.tv_content, item.getName());
        // Background and text color are both set on every bind, so a recycled chip never keeps the
        // previous item's selection look.
        helper.setBackgroundResource(R.id.cl_content, item.isSelect() ? R.drawable.bg_circle_blue : R.drawable.bg_circle_grayf4);
        helper.setTextColor(R.id.tv_content, this.getContext().getResources().getColor(item.isSelect() ? R.color.white : R.color.gray33));
    }
}
