/*
 * Binds purchase-record rows showing the game icon, game name, nickname, server, buy time and paid
 * amount.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionBuyAccountRecordBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;

public class TransactionBuyAccountRecordAdapter
    extends BaseQuickAdapter<TransactionBuyAccountRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TransactionBuyAccountRecordAdapter() {
        super(R.layout.item_buy_account_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionBuyAccountRecordBean.ListBean item) {
        ImageView img_game_icon = holder.getView(R.id.img_game_icon);
        GlideUtils.setGameIcon(getContext(), img_game_icon, item.getIcon());
        // buy_time is a count of seconds parsed with Long.parseLong and multiplied by 1000, so a
        // null, empty or non-numeric value throws NumberFormatException; the yen sign is wrapped
        // in two small tags so it renders smaller than the amount after it.
        holder.setText(R.id.tv_game_name, item.getGame_name())
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_server, item.getServer())
                .setText(R.id.tv_buy_time, DateUtils.getYMD_HMS(Long.parseLong(item.getBuy_time()) * 1000))
                .setText(R.id.tv_price, Html.fromHtml("<small><small>¥ </small></small>"+item.getPay_money()));

    }
}
