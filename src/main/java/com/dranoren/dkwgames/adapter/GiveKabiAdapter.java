/*
 * Binds KabiBean.DataBean items into item_give_kabi rows for a list that also supports load-more,
 * showing each item's count and its action text.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.KabiBean;

import java.util.List;

public class GiveKabiAdapter extends BaseQuickAdapter<KabiBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public GiveKabiAdapter() {
        super(R.layout.item_give_kabi);

    }

    @Override
    protected void convert(BaseViewHolder helper, KabiBean.DataBean item) {
        // The two-argument convert routes through the payload overload and passes the whole data
        // list as payloads, so both paths bind the same way.
        convert(helper, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, KabiBean.DataBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // Counts above 999 are capped: 1000 shows "999+", while 999 shows "999".
        if (item.getNum() > 999) {
            helper.setText(R.id.tv_kabi_value, "999+");
        } else {
            helper.setText(R.id.tv_kabi_value, item.getNum() + "");
        }
        helper.setText(R.id.tv_recharge_give, item.getAction());
    }
}
