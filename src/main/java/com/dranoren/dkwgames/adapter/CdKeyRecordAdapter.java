/*
 * Binds CD-key gift records with name, date, content and description, showing the description row
 * only when it has text.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CdKeyBean;

public class CdKeyRecordAdapter extends BaseQuickAdapter<CdKeyBean.DataBean.RowsBean, BaseViewHolder> implements LoadMoreModule {
    public CdKeyRecordAdapter() {
        super(R.layout.item_cdkey_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CdKeyBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_gift_name, item.getTitle())
                .setText(R.id.tv_date, item.getGetData())
                .setText(R.id.tv_gift_content, item.getGiftContent())
                .setText(R.id.tv_gift_description, item.getGiftDescription());
        // A null or empty description collapses the view with gone, so it takes no space; the
        // visible call restores a view that a recycled row may have hidden.
        if (!"".equals(item.getGiftDescription()) && item.getGiftDescription() != null) {
            helper.setText(R.id.tv_gift_description, item.getGiftDescription());
            helper.setVisible(R.id.tv_gift_description, true);
        } else {
            helper.setGone(R.id.tv_gift_description, true);
        }
    }
}
