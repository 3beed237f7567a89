/*
 * Binds active-task rewards into item_active_task rows. Each row shows the reward name and count
 * joined by an asterisk, loads the icon without a background, and sets tv_num from the task state.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class ActiveTaskAdapter extends BaseQuickAdapter<CommunityTaskBean.ActiveTask, BaseViewHolder> {
    public ActiveTaskAdapter() {
        super(R.layout.item_active_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityTaskBean.ActiveTask item) {
        helper.setText(R.id.tv_coin_desc, item.getRname() + "*" + item.getNum());
        // tv_num first gets the active value and may be overwritten below: state "1" shows
        // claimable, "2" shows claimed, and "0" or any unlisted state keeps the active value.
        helper.setText(R.id.tv_num, item.getActive() + "");

        GlideUtils.setPictureWithNoBg(getContext(), helper.getView(R.id.iv_coin), item.getIcon(), ImageView.ScaleType.CENTER_INSIDE);
        switch (item.getState()) {
            /*
            0:任务未完成
            1: 任务完成 未领取
            2: 任务完成 已领取
             */
            case "0":
                helper.setText(R.id.tv_num, item.getActive() + "");
                break;

            case "1":
                helper.setText(R.id.tv_num, "可领取");
                break;

            case "2":
                helper.setText(R.id.tv_num, "已领取");
                break;
        }
    }
}
