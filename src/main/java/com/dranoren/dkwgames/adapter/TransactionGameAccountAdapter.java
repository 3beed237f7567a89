/*
 * Binds one shelved-listing record to each row of a list that supports load-more paging. Each row
 * gets the game icon through GlideUtils, text for the game name and title, and an HTML line with
 * the accumulated recharge total. The price is shown either with a coin-word suffix or after a
 * shrunken yuan sign, depending on the record's money type.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class TransactionGameAccountAdapter extends BaseQuickAdapter<TransactionShelveListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public TransactionGameAccountAdapter()
    {
        super(R.layout.item_business_game_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionShelveListBean.DataBean data) {
        helper.setVisible(R.id.cl_item,true);
        //游戏图标
        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.img_business_game_icon), data.getIcon());
        helper.setText(R.id.tv_business_game_name, data.getGameName())
                .setText(R.id.tv_business_title,data.getTitle())
                .setText(R.id.tv_recharge_account,Html.fromHtml("账号累计充值<span style='color:#FE6969;'>"+data.getAllAmount()+"</span>元"));
        // Only the exact string "0" selects the coin suffix; null or any other value takes the
        // yuan branch. For price 30 and type "0", the text is 30 plus the coin word; for type "1",
        // it is ¥30.
        if("0".equals(data.getMoneyType()))
        {
            helper.setText(R.id.tv_price,data.getPrice()+"咖币");
        }else
        {
            // The two nested small tags shrink the yuan sign twice relative to the price digits.
            helper.setText(R.id.tv_price,Html.fromHtml("<small><small>¥</small></small>"+ data.getPrice()));
        }
    }
}
