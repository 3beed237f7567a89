/*
 * Binds point-earning records with load-more paging. Each row shows the title, the points prefixed
 * with 积分 and the completion time prefixed with 完成时间：, so points 20 display as 积分20.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.ExplorePointRecordBean;

public class ExplorePointRecordAdapter extends BaseQuickAdapter<ExplorePointRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public ExplorePointRecordAdapter() {
        super(R.layout.item_explore_point_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplorePointRecordBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_experience, "积分" + item.getPoints());

        helper.setText(R.id.tv_time, "完成时间：" + item.getCreate_time());
    }
}
