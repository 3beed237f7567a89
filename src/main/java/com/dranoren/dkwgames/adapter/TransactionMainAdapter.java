/*
 * Binds the main listing rows: icon, server, title, game name, total spent inside a colored span,
 * and a price. It uses the same item type as TransactionGdtAdapter but a different layout and a
 * different price display.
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

public class TransactionMainAdapter
    extends BaseQuickAdapter<TransactionShelveListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

  public TransactionMainAdapter() {
    super(R.layout.item_transaction_main);
  }

  @Override
  protected void convert(BaseViewHolder holder, TransactionShelveListBean.DataBean item) {
    holder.setVisible(R.id.cl_item,true);
    ImageView img_business_game_icon = holder.getView(R.id.img_business_game_icon);
    GlideUtils.setGameIcon(getContext(), img_business_game_icon, item.getIcon());
    holder.setText(R.id.tv_server, item.getServer()) //服务器
        .setText(R.id.tv_business_title, item.getTitle())  //标题
        .setText(R.id.tv_game_name, item.getGameName())
        .setText(R.id.tv_recharge_account, Html.fromHtml("小号累计消费<span style='color:#FF3B50;'>"+item.getAllAmount()+"</span>元"));
    // Type "0" shows the bare price, with iv_price_icon left visible beside it; every other type
    // puts a small yen sign before the price.
    if ("0".equals(item.getMoneyType())){
      holder.setText(R.id.tv_price,item.getPrice());
    }else {
      holder.setText(R.id.tv_price, Html.fromHtml("<small><small>¥ </small></small>"+item.getPrice()));
    }
    // The icon is hidden only for money type "1"; "0" and any other value keep it visible, so a
    // value other than "0" or "1" shows both the yen sign and the icon.
    holder.setGone(R.id.iv_price_icon, "1".equals(item.getMoneyType()));
  }
}
