/*
 * Binds coin records with title, date and amount; the record type fixed at construction decides
 * the amount's sign and colour for every row.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CoinRecordBean;
import com.dranoren.dkwgames.utils.DkwConstants;

public class CoinRecordAdapter extends BaseQuickAdapter<CoinRecordBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Compared with DkwConstants.TYPE_INCOME. There is no setter, so the type cannot change after
     * construction.
     */
    private int currRecordType;

    public CoinRecordAdapter(int currRecordType) {
        super(R.layout.item_coin_record);
        this.currRecordType = currRecordType;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinRecordBean.RowsBean item) {
        holder.setText(R.id.tv_record_title, item.getTitle());
        holder.setText(R.id.tv_record_time, item.getCreate_date());

        // Income gets a "+" prefix and blue; any other type shows the coin text unchanged in red.
        if (currRecordType == DkwConstants.TYPE_INCOME) {
            holder.setText(R.id.tv_record_amount, "+" + item.getCoin());
            holder.setTextColor(R.id.tv_record_amount, getContext().getResources().getColor(R.color.gb_blue));
        } else {
            holder.setText(R.id.tv_record_amount, item.getCoin());
            holder.setTextColor(R.id.tv_record_amount, getContext().getResources().getColor(R.color.red_FA8787));
        }


    }
}
