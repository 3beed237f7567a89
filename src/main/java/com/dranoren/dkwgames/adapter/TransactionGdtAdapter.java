/*
 * Binds listed-account rows: icon, game name, title, total spent shown inside a colored span, and
 * a price whose format depends on the money type.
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

public class TransactionGdtAdapter
    extends BaseQuickAdapter<TransactionShelveListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

  public TransactionGdtAdapter() {
    super(R.layout.item_transaction_gdt);
  }

  @Override
  protected void convert(BaseViewHolder holder, TransactionShelveListBean.DataBean item) {
    holder.setVisible(R.id.cl_item,true);
    ImageView img_business_game_icon = holder.getView(R.id.img_business_game_icon);
    GlideUtils.setGameIcon(getContext(), img_business_game_icon, item.getIcon());
    holder.setText(R.id.tv_business_game_name, item.getGameName())
        .setText(R.id.tv_business_title, item.getTitle())
        .setText(R.id.tv_recharge_account, Html.fromHtml("小号累计消费<span style='color:#FF5A6B;'>"+item.getAllAmount()+"</span>元"));
    // Money type "0" prints the price followed by a currency word; any other value, null included,
    // prints the price after a small yen sign.
    if ("0".equals(item.getMoneyType())){
      holder.setText(R.id.tv_price,item.getPrice()+"咖币");
    }else {
      holder.setText(R.id.tv_price, Html.fromHtml("<small><small>¥ </small></small>"+item.getPrice()));
    }

  }
}
