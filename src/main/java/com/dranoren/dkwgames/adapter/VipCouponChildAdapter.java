/*
 * Binds one coupon row with its name, validity and scope texts, then either an amount block or a
 * discount block depending on the coupon type. The row also has a collect button whose image
 * reflects whether the coupon can still be received.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CouponBean;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.RegexUtils;

//VIP等级-福利优惠，内容布局
public class VipCouponChildAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public VipCouponChildAdapter() {
        super(R.layout.item_vip_coupon_child);
    }

    /**
     * Type "0" shows the amount block and type "1" the discount block. Any other type changes
     * neither block's visibility.
     */
    private static final String COUPON_TYPE_AMOUNT = "0";
    private static final String COUPON_TYPE_DISCOUNT = "1";


    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {

        holder.setText(R.id.tv_coupon_name, item.getCoupon_name());
        holder.setText(R.id.tv_indate_txt, item.getIndate_txt());
        holder.setText(R.id.tv_apply_to_txt, item.getApply_to_txt());
        String money = item.getMoney();
        if (COUPON_TYPE_AMOUNT.equals(item.getType())) {
            holder.setVisible(R.id.cl_amount, true);
            holder.setVisible(R.id.cl_activity, false);
            holder.setText(R.id.tv_coupon_amount, "" + RegexUtils.subZeroAndDot(money));
            // The rule text wraps the minimum spend as 满…元可用, so a use_money of 100 reads 满100元可用.
            holder.setText(R.id.tv_coupon_rule, "满" + RegexUtils.subZeroAndDot(item.getUse_money()) + "元可用");
        } else if (COUPON_TYPE_DISCOUNT.equals(item.getType())) {
            holder.setVisible(R.id.cl_activity, true);
            holder.setVisible(R.id.cl_amount, false);
            // Passes the parsed money and 10.0 with the pattern #.# to floatMultiCalculate, then
            // appends 折. A money of 0.85 would read as an 8.5 discount.
            holder.setText(R.id.tv_coupon_discount, RegexUtils.subZeroAndDot(NumberUtils
                    .floatMultiCalculate(NumberUtils.parseFloat(money), 10.0F, "#.#")) + "折");
        }

        //根据领取状态设置领取按钮图片
        holder.setVisible(R.id.iv_click_collect, true);
        String isReceive = item.getIs_receive();
        // The not-complete image is the fallback for every receive state other than "0" and "1".
        int res = R.drawable.item_click_not_complete;
        switch (isReceive) {
            case "0":
                // "0" shows the active collect image and "1" the disabled one.
                res = R.drawable.item_click_collect;
                break;
            case "1":
                res = R.drawable.item_click_collect_disable;
                break;
            default:
                break;
        }
        holder.setImageResource(R.id.iv_click_collect, res);
    }
}
