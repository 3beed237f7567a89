/*
 * Binds buy-account listings with a game icon, a title, and server, nickname, total spend and
 * price lines. Those lines are built as HTML so each value can be coloured or sized apart from its
 * label.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class BuyAccountAdapter extends BaseQuickAdapter<TransactionBuyAccountListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BuyAccountAdapter() {
        super(R.layout.item_buy_account);
    }

    /**
     * 转交给三参数的 convert，以当前数据列表作为 payloads
     */
    @Override
    protected void convert(BaseViewHolder holder, TransactionBuyAccountListBean.DataBean item) {
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionBuyAccountListBean.DataBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.img_business_game_icon), item.getIcon());
        helper.setText(R.id.tv_business_title, item.getName())
                .setText(R.id.tv_account_server, Html.fromHtml("所在区服：<span style='color:#333333;'>" + item.getServer() + "</span>"))
                .setText(R.id.tv_account_nick, Html.fromHtml("小号昵称：<span style='color:#333333;'>" + item.getNickname() + "</span>"));
        helper.setText(R.id.tv_recharge_account, Html.fromHtml("小号累计消费<span style='color:#FF3B50;'>" + item.getSum_money() + "</span>元"))
        ;
        // The doubled small tags shrink the yen sign relative to the price digits.
        helper.setText(R.id.tv_price, Html.fromHtml("<small><small>¥ </small></small>" + item.getPay_money()));
    }

}
