/*
 * Lists cloud-game clarity options, colouring the option at currPos blue and the rest white.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.ClarityBean;

public class CloudGameClarityAdapter extends BaseQuickAdapter<ClarityBean, BaseViewHolder> {

    /**
     * Public, and read on each bind; callers change it directly, and rows show the new choice only
     * after they are rebound. It starts at the first option.
     */
    public int currPos = 0;

    public CloudGameClarityAdapter() {
        super(R.layout.item_cloud_game_clarity);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClarityBean item) {
        helper.setText(R.id.tv_item, item.getMessage());
        if (currPos == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_item, getContext().getResources().getColor(R.color.gb_blue));
        } else {
            helper.setTextColor(R.id.tv_item, getContext().getResources().getColor(R.color.white));
        }

    }
}
