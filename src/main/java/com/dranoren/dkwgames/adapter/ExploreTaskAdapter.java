/*
 * Binds explore tasks into item_explore_task rows, one text field per bean value.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.ExploreTaskBean;

public class ExploreTaskAdapter extends BaseQuickAdapter<ExploreTaskBean.ListBean, BaseViewHolder> {

    public ExploreTaskAdapter() {
        super(R.layout.item_explore_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExploreTaskBean.ListBean item) {

        // Appending an empty string turns the id into text, so setText gets a CharSequence rather
        // than an int that would be read as a resource id.
        helper.setText(R.id.tv_top_num, item.getId() + "");

        // A full-width colon is appended, so a title such as Sign in shows as Sign in：.
        helper.setText(R.id.tv_title, item.getTitle() + "：");

        helper.setText(R.id.tv_reward, item.getReward());

        helper.setText(R.id.tv_tips, item.getTips());

        helper.setText(R.id.tv_state, item.getState());
    }
}
