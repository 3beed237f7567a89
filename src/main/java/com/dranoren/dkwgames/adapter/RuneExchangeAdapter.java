/*
 * Binds exchange-list rows: a message, an icon and a content text.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.InfoItemBean;

/**
 * 描述：兑换列表适配器
 */
public class RuneExchangeAdapter extends BaseQuickAdapter<InfoItemBean, BaseViewHolder> {

    public RuneExchangeAdapter() {
        super(R.layout.item_rune_exchange);
    }


    @Override
    protected void convert(BaseViewHolder helper, InfoItemBean infoItemBean) {
        helper.setText(R.id.tv_message,infoItemBean.getMessage());
        // getCode is used directly as a drawable resource id.
        helper.setImageResource(R.id.iv_icon,infoItemBean.getCode());
        // Joining with "" turns content into its string form, whatever its type.
        helper.setText(R.id.tv_content,""+infoItemBean.getContent());
    }

}
