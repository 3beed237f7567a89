/*
 * Binds sub-account rows for picking one to recycle or sell, showing the nickname, an action
 * button label and the amount that account has spent.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;

public class TransactionSelSellSubAccountAdapter
    extends BaseQuickAdapter<TransactionSubUserBean.DataBean.SubBean, BaseViewHolder> {

  private String type;

  public TransactionSelSellSubAccountAdapter(String type) {
    super(R.layout.item_selete_sell_sub_account);
    this.type = type;
  }

  @Override
  protected void convert(BaseViewHolder holder, TransactionSubUserBean.DataBean.SubBean item) {
    holder.setText(R.id.tv_sub_account_name, item.getNickName());
    // Only the exact type "recycle" selects the recycle labels; any other non-null value falls
    // through to the sell labels, and type must not be null.
    if (type.equals("recycle")) {   //回收
      holder.setText(R.id.btn_selete_sub_account, "回收").setText(R.id.tv_recharge_money, "该小号实际消费" + item.getCount() + "元");
    } else {  //出售
      holder.setText(R.id.btn_selete_sub_account, "出售").setText(R.id.tv_recharge_money, "该小号累计消费" + item.getCount() + "元");
    }
  }
}
