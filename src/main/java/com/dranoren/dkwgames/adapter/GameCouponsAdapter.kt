/*
 * Binds coupon cards, always showing the name and validity text, then either a fixed amount with
 * its spending threshold or a discount rate, depending on type. A separate attribute chooses
 * between two looks. The private look has a collect or use icon and HTML-styled target text; the
 * normal look has plain blue text. Both convert overloads end in the payload version, so full and
 * partial binds run the same code.
 */
package com.dranoren.dkwgames.adapter

import android.os.Build
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.CouponBean
import com.dranoren.dkwgames.utils.NumberUtils
import com.dranoren.dkwgames.utils.RegexUtils

class GameCouponsAdapter: BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_private_coupon){
    /**
     * For type, "0" is an amount coupon and "1" is a discount coupon; an attr_type of "28" marks a
     * private coupon.
     */
    companion object{
        const val COUPON_TYPE_PRIVATE = "28"
        private const val COUPON_TYPE_NORMAL = "0"
        private const val COUPON_TYPE_AMOUNT = "0"
        private const val COUPON_TYPE_DISCOUNT = "1"
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        convert(holder, item, data)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean, payloads: List<Any>) {
        holder.setText(R.id.tv_coupon_name,item.coupon_name)
        holder.setText(R.id.tv_indate_txt,item.indate_txt)
        val couponAmount = item.money
        // An amount coupon shows the amount block with money and use_money as the threshold, and
        // hides the discount block.
        if (COUPON_TYPE_AMOUNT == item.type){
            holder.setVisible(R.id.cl_amount,true)
            holder.setVisible(R.id.cl_activity,false)
            holder.setText(R.id.tv_coupon_amount,"" + RegexUtils.subZeroAndDot(couponAmount))
            holder.setText(R.id.tv_coupon_rule,"满" + RegexUtils.subZeroAndDot(item.use_money) + "元可用")
        } else if (COUPON_TYPE_DISCOUNT == item.type){
            holder.setVisible(R.id.cl_amount,false)
            holder.setVisible(R.id.cl_activity,true)
            // The parsed money, the factor 10 and the pattern "#.#" go to NumberUtils, the pattern
            // allowing at most one decimal digit before the 折 suffix is added.
            val parseFloat = NumberUtils.parseFloat(couponAmount)
            val discount = NumberUtils.floatMultiCalculate(parseFloat, 10f, "#.#")
            holder.setText(R.id.tv_coupon_discount,RegexUtils.subZeroAndDot(discount) + "折")
        }
        if (COUPON_TYPE_PRIVATE == item.attr_type){
            holder.setBackgroundResource(R.id.cl_sub,R.drawable.item_private_coupon_bg)
            holder.setTextColor(R.id.tv_apply_to_txt,context.resources.getColor(R.color.red_FF3B50))
            val getStatus = item.get_status
            // A get_status of "1" shows the collect icon and "0" shows the use icon; other values
            // set no icon here.
            if ("1" == getStatus) {
                holder.setImageResource(R.id.iv_click_collect, R.drawable.coupon_ling_que)
            } else if ("0" == getStatus) {
                holder.setImageResource(R.id.iv_click_collect, R.drawable.coupon_shi_yong)
            }
            val red = "<font color='#666666'>适用于</font><b><font color='#37A2FF'>《" + item.apply_to_txt + "》</font></b>"
            // From API 24 the flag-taking fromHtml is used, because older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.setText(R.id.tv_apply_to_txt,Html.fromHtml(red, Html.FROM_HTML_MODE_LEGACY))
            } else {
                holder.setText(R.id.tv_apply_to_txt,Html.fromHtml(red))
            }
        } else {
            holder.setBackgroundResource(R.id.cl_sub,R.drawable.item_normal_coupon_bg)
            holder.setTextColor(R.id.tv_apply_to_txt,context.resources.getColor(R.color.gb_blue))
            holder.setText(R.id.tv_apply_to_txt,item.apply_to_txt)
        }
    }
}
