/*
 * Lists creator earnings per period with date, coin and kb values, and pages in more rows. The
 * sort given to the constructor decides whether each row also shows a title and divider.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CreatorEarningInfoBean;

public class CreatorEarningInfoDayAdapter extends BaseQuickAdapter<CreatorEarningInfoBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private String sort;

    /**
     * mSort must be non-null because convert calls equals on it. "day" is the only value that
     * hides the title.
     */
    public CreatorEarningInfoDayAdapter(String mSort) {
        super(R.layout.item_creator_earning_info_info);
        sort = mSort;
    }

    @Override
    protected void convert(BaseViewHolder holder, CreatorEarningInfoBean.ListBean item) {
        holder.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_coin, item.getCoin())
                .setText(R.id.tv_kb, item.getKb());

        // Daily rows hide the title and divider. Any other sort shows them and fills in the title.
        if (sort.equals("day")) {
            holder.setGone(R.id.tv_title, true)
                    .setGone(R.id.view, true);
        } else {
            holder.setVisible(R.id.tv_title, true)
                    .setVisible(R.id.view, true)
                    .setText(R.id.tv_title, item.getTitle());
        }
    }
}
