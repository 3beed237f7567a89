/*
 * Fills each row of a goods description list with one item's title and content; each row is bound
 * on its own and no state is kept between rows.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxGoodsBean;

import java.util.Collection;

public class BlindBoxGoodsInfoAdapter extends BaseQuickAdapter<BlindBoxGoodsBean.DataBean.DescriptionBean, BaseViewHolder>
        implements LoadMoreModule {
    public BlindBoxGoodsInfoAdapter() {
        super(R.layout.item_blind_box_goods_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxGoodsBean.DataBean.DescriptionBean dataBean) {
        baseViewHolder.setText(R.id.tv_title, dataBean.getTitle()).setText(R.id.tv_content, dataBean.getContent());
    }

    /**
     * Passes the list straight to the base adapter unchanged, so replacing data behaves exactly as
     * in BaseQuickAdapter.
     */
    @Override
    public void setList(Collection<? extends BlindBoxGoodsBean.DataBean.DescriptionBean> list) {
        super.setList(list);
    }
}
