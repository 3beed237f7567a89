/*
 * Binds VIP holiday gift rows. Each row shows a level label, a text, and a label background chosen
 * by level; when enabled, it also shows a receive button whose text and background follow the
 * row's receive state. The two-argument convert forwards to the payload form, so all binding runs
 * in one place. setShowReceive has to be called before rows are bound for the button branch to
 * run.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.bean.enums.VipLevelEnum;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ResourceIdUtil;

import java.util.List;

/**
 * vip活动高亮标签适配器
 */
public class VipHolidayGiftAdapter extends BaseQuickAdapter<VipLevelGiftBean.DataBean.RowsBean, BaseViewHolder> {

    public VipHolidayGiftAdapter() {
        super(R.layout.item_vip_holiday_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelGiftBean.DataBean.RowsBean item) {
        // Passes the adapter's whole data list as the payloads argument, so every row goes through
        // the single bind path below.
        convert(helper, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelGiftBean.DataBean.RowsBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        helper.setText(R.id.tv_vip_level, item.getDict_use());
        helper.setText(R.id.tv_text, item.getDict_value());

        String levelName = item.getDict_name();
        // The level name maps through VipLevelEnum to a position string. It is lower-cased to form
        // the drawable name suffix, and the next line resolves that drawable by name at bind time.
        String levelKey = VipLevelEnum.getByValue(levelName).getPosition().toLowerCase();
        helper.setBackgroundResource(R.id.tv_vip_level, ResourceIdUtil.getDrawableId(getContext(),"bg_lefttop_rightbottom_" + levelKey));

        // When the flag is false nothing here touches tv_receive, so its visibility stays as the
        // layout or an earlier bind left it.
        if (isShowReceive) {
            helper.setVisible(R.id.tv_receive, true);
            if (item.getIsReceive() == DkwConstants.CAN_RECEIVE) {//未领取
                helper.setText(R.id.tv_receive, "立即领取");
                helper.setBackgroundResource(R.id.tv_receive, R.drawable.bg_gradient_circle_deepblue);
            } else if (DkwConstants.HAS_RECEIVE == item.getIsReceive()) {//已领取
                helper.setText(R.id.tv_receive, "已领取");
                helper.setBackgroundResource(R.id.tv_receive, R.drawable.bg_gradient_circle_lightblue);
            } else {//未开启
                helper.setText(R.id.tv_receive, "暂未开启");
                helper.setBackgroundResource(R.id.tv_receive, R.drawable.bg_circle_light_blue);
            }
        }
    }

    private boolean isShowReceive;

    public void setShowReceive(boolean showReceive) {
        isShowReceive = showReceive;
    }
}
