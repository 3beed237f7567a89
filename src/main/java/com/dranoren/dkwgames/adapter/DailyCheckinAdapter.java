/*
 * Binds one check-in day per cell: the mark icon and the date frame reflect whether the day is
 * checked in, and the day number is shown as text.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CheckinBean;

public class DailyCheckinAdapter extends BaseQuickAdapter<CheckinBean, BaseViewHolder> {

    public DailyCheckinAdapter() {
        super(R.layout.item_daily_checkin);
    }


    @Override
    protected void convert(BaseViewHolder helper, CheckinBean item) {

        // Checked in takes precedence; otherwise a day open to a recheck gets its own icon, and
        // any other day gets the unchecked one.
        helper.setBackgroundResource(R.id.tv_date_check, item.isCheckin() ? R.drawable.icon_mission_check : (item.isAllowRecheck() ? R.drawable.icon_mission_recheck : R.drawable.icon_mission_uncheck));


        helper.setText(R.id.tv_date, "" + item.getDay());

        helper.setBackgroundResource(R.id.fl_date, item.isCheckin() ? R.drawable.icon_mission_date : R.drawable.icon_mission_date_gray);
    }
}
