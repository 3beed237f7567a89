/*
 * Binds VIP privilege rows drawn as a vertical timeline: an arrow on the first row, a connector
 * below every row but the last, level and text labels, and an optional receive label. The short
 * convert forwards to the payload form, where all binding happens.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.utils.DkwConstants;

import java.util.List;

public class VipTimeLineAdapter extends BaseQuickAdapter<VipLevelGiftBean.DataBean.RowsBean, BaseViewHolder> {

    public VipTimeLineAdapter() {
        super(R.layout.item_vip_privilege_time_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelGiftBean.DataBean.RowsBean item) {
        convert(helper, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, VipLevelGiftBean.DataBean.RowsBean item, List<?> payloads) {
        super.convert(helper, item, payloads);

        // Example with three rows: row 0 shows the arrow and the connector, row 1 only the
        // connector, and row 2 neither. A single row shows the arrow and hides the connector.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.v_top_arrow, true);
        } else {
            helper.setGone(R.id.v_top_arrow, true);
        }
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.v_bottom, true);
        } else {
            helper.setVisible(R.id.v_bottom, true);
        }

        helper.setText(R.id.tv_vip_level, item.getDict_use());
        helper.setText(R.id.tv_text, item.getDict_value());

        if (isShowReceive) {
            helper.setVisible(R.id.tv_receive, true);
            if (item.getIsReceive() == DkwConstants.CAN_RECEIVE) {//未领取
                helper.setText(R.id.tv_receive, "领取");
            } else if (DkwConstants.HAS_RECEIVE == item.getIsReceive()) {//已领取
                helper.setText(R.id.tv_receive, "已领取");
            } else {//未达成
                helper.setText(R.id.tv_receive, "未达成");
            }
        }

    }

    private boolean isShowReceive;

    public void setShowReceive(boolean showReceive) {
        isShowReceive = showReceive;
    }
}
