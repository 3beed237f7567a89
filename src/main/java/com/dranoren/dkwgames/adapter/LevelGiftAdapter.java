/*
 * Shows each VIP-level gift entry as one text row holding its dict_value. The two-argument convert
 * forwards to the three-argument overload with the adapter's full data list, and that overload
 * uses only the item.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LevelGiftAdapter extends BaseQuickAdapter<VipLevelGiftBean.DataBean.RowsBean.GiftListBean, BaseViewHolder> {
    public LevelGiftAdapter() {
        super(R.layout.item_level_gift);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull VipLevelGiftBean.DataBean.RowsBean.GiftListBean item) {
        convert(helper,item,getData());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull VipLevelGiftBean.DataBean.RowsBean.GiftListBean item, @NotNull List<?> data) {
        helper.setText(R.id.tv_gift,item.getDict_value());
    }
}
