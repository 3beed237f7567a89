/*
 * Lists creator earning records with an icon, title, date and amount, and pages in more rows. The
 * type given to the constructor picks the icon for every row.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CreatorEarningRecordBean;

public class CreatorEarningRecordAdapter extends BaseQuickAdapter<CreatorEarningRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private String type;

    /**
     * type must be non-null because convert calls equals on it for each row.
     */
    public CreatorEarningRecordAdapter(String type) {
        super(R.layout.item_creator_earning_record);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CreatorEarningRecordBean.ListBean item) {
        // Only "coin" selects the coin icon. Any other type shows the kb icon.
        holder.setImageResource(R.id.img_icon, type.equals("coin") ? R.drawable.icon_coin_v2 : R.drawable.icon_kb_v2);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, item.getCreate_time())
                .setText(R.id.tv_end, item.getNum());
    }
}
