/*
 * Binds each server-opening row on a game's detail page: a today marker shown only when the row
 * opens today, plus the server name and its opening time.
 */
package com.dranoren.dkwgames.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.OpenServerListBean;

/**
 * 开服数据
 */
public class GameDetailOpenServerAdapter extends BaseQuickAdapter<OpenServerListBean.DataBean.RowsBean, BaseViewHolder> {

    public GameDetailOpenServerAdapter() {
        super(R.layout.item_game_open_server);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OpenServerListBean.DataBean.RowsBean item) {
        // 今日开服标记
        if (item.isTodayOpenServer()) {
            helper.setVisible(R.id.img_today_open_server, true);
        } else {
            helper.setVisible(R.id.img_today_open_server, false);
        }

        // Every row hides tv_null and shows both text views, so a recycled row never keeps the
        // tv_null state of another row.
        helper.setVisible(R.id.tv_null, false);
        helper.setVisible(R.id.tv_open_server, true);
        helper.setVisible(R.id.tv_open_server_time, true);
        helper.setText(R.id.tv_open_server, item.getServer());
        helper.setText(R.id.tv_open_server_time, item.getOtime());

    }
}
