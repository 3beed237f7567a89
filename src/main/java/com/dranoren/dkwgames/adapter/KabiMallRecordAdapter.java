/*
 * Binds Kabi mall record entries into the shared item_abi_budget row layout, with load-more
 * support from BaseQuickAdapter's LoadMoreModule.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.KabiMallRecordBean;

public class KabiMallRecordAdapter extends BaseQuickAdapter<KabiMallRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public KabiMallRecordAdapter() {
        super(R.layout.item_abi_budget);
    }

    @Override
    protected void convert(BaseViewHolder helper, KabiMallRecordBean.DataBean item) {
        // Every bound item is real data, so the layout's empty-state block is hidden and the
        // content block is shown before the time, name and amount are filled in, with the amount
        // in green.
        helper.setGone(R.id.ll_null, true);
        helper.setVisible(R.id.cl_content, true);
        helper.setText(R.id.tv_abi_budget_time, item.getExcTime());
        helper.setText(R.id.tv_abi_budget, item.getName());
        helper.setText(R.id.tv_abi_balance, item.getAmount());
        helper.setTextColor(R.id.tv_abi_balance, getContext().getResources().getColor(R.color.green));
    }
}
