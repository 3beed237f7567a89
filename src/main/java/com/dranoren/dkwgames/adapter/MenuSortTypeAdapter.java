/*
 * Lists sort-type menu entries, binding each MenuSortTypeBean's description into the single text
 * view of the row.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MenuSortTypeBean;

public class MenuSortTypeAdapter extends BaseQuickAdapter<MenuSortTypeBean, BaseViewHolder> {

    public MenuSortTypeAdapter( ) {
        super(R.layout.item_menu_sort_type);

    }

    @Override
    protected void convert(BaseViewHolder holder, MenuSortTypeBean item) {
        holder.setText(R.id.tv_menu,item.getDesc());

    }
}
