/*
 * Binds coupon rows whose layout (normal, disabled or used) is picked by the item type registered
 * in init. Each row is first styled by attr_type: "28" gives the private red background and red
 * scope text, and anything else gives the normal background and blue text. Then come the name,
 * validity and scope texts. Last, couponBean.type chooses between the amount block and the
 * discount block.
 */
package com.dranoren.dkwgames.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.CouponMultipleBean
import com.dranoren.dkwgames.utils.NumberUtils
import com.dranoren.dkwgames.utils.RegexUtils

class MyCouponsAdapter : BaseMultiItemQuickAdapter<CouponMultipleBean, BaseViewHolder>(null) {

    companion object {
        private const val COUPON_TYPE_AMOUNT = "0"
        private const val COUPON_TYPE_DISCOUNT = "1"
        private const val COUPON_TYPE_NORMAL = "0"
        private const val COUPON_TYPE_PRIVATE = "28"
    }

    init {
        addItemType(CouponMultipleBean.MY_NORMAL, R.layout.item_normal_coupon)
        addItemType(CouponMultipleBean.DISABLE, R.layout.item_disable_coupon)
        addItemType(CouponMultipleBean.USED, R.layout.item_used_coupon)
    }


    override fun convert(holder: BaseViewHolder, item: CouponMultipleBean) {
        val couponBean = item.couponBean
        //可用专享优惠券
        if (COUPON_TYPE_PRIVATE == couponBean.attr_type) {
            holder.setBackgroundResource(R.id.cl_sub, R.drawable.item_private_my_coupon_bg)
            holder.setTextColor(
                R.id.tv_apply_to_txt,
                context.resources.getColor(R.color.red_FF3B50)
            )
        } else {
            holder.setBackgroundResource(R.id.cl_sub, R.drawable.item_normal_my_coupon_bg)
            holder.setTextColor(
                R.id.tv_apply_to_txt,
                context.resources.getColor(R.color.gb_blue)
            )
        }


        holder.setText(R.id.tv_coupon_name, couponBean.coupon_name)
        holder.setText(R.id.tv_indate_txt, couponBean.indate_txt)
        holder.setText(R.id.tv_apply_to_txt, couponBean.apply_to_txt)

        val money = couponBean.money
        // Type "0" shows cl_amount with money and a minimum spend line built as 满…元可用 from
        // use_money. Both values pass through RegexUtils.subZeroAndDot.
        if (COUPON_TYPE_NORMAL == couponBean.type) {

            holder.setVisible(R.id.cl_amount, true)
            holder.setVisible(R.id.cl_activity, false)

            holder.setText(
                R.id.tv_coupon_amount,
                "" + RegexUtils.subZeroAndDot(
                    money
                )
            )

            holder.setText(
                R.id.tv_coupon_rule,
                "满${RegexUtils.subZeroAndDot(couponBean.use_money)}元可用"
            )

        } else if (COUPON_TYPE_DISCOUNT == couponBean.type) {

            // Type "1" shows cl_activity. money is parsed to a float and passed with 10f and the
            // "#.#" pattern to NumberUtils.floatMultiCalculate, and the result goes through
            // subZeroAndDot before the 折 suffix is added. Any other type touches neither block, so
            // both keep the visibility the reused view already had.
            holder.setVisible(R.id.cl_amount, false)
            holder.setVisible(R.id.cl_activity, true)

            holder.setText(
                R.id.tv_coupon_discount,
                "${RegexUtils.subZeroAndDot(
                    NumberUtils.floatMultiCalculate(
                        NumberUtils.parseFloat(money), 10f, "#.#"
                    )
                )}折"
            )
            holder.setText(
                R.id.tv_coupon_discount_rule,
                "满${RegexUtils.subZeroAndDot(couponBean.use_money)}元可用"
            )

        }

    }
}
