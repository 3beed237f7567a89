/*
 * Lists FAQ entries, one row per RowsBean, showing only the question text from getProblem.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.FAQBean;

public class FAQItemAdapter extends BaseQuickAdapter<FAQBean.DataBean.RowsBean, BaseViewHolder> {

    public FAQItemAdapter() {
        super(R.layout.item_faq_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_question, item.getProblem());
    }
}
