/*
 * Binds one row per day of a new-user welfare list, with a day label taken from the row position,
 * up to two coupons and a claim button. convert fills the coupon lines from the day's coupon list
 * and styles the button from the day's state string. getClickableSpan formats each coupon amount
 * so the currency sign is drawn smaller than the digits.
 */
package com.dranoren.dkwgames.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.WelfareBean
import com.dranoren.dkwgames.utils.SizeUtils

class NewUserWelfareAdapter() : BaseQuickAdapter<WelfareBean.DataBean, BaseViewHolder>(R.layout.item_new_user_welfare_coupon, null) {


    override fun convert(holder: BaseViewHolder, baseBean: WelfareBean.DataBean) {
        // The day label comes from the row position, not from the bean, so the first row reads day
        // 1.
        holder.setText(R.id.tv_day_left, "第" + (holder.adapterPosition + 1) + "天")
        if (baseBean.getList() != null && baseBean.getList().size > 0) {
            // Only a list of exactly two coupons is bound; a list of one or three coupons leaves
            // the four coupon text views unchanged.
            if (baseBean!!.getList().size == 2) {
                holder.setText(R.id.tv_top_left, getClickableSpan("￥" + baseBean!!.getList()[0].getMoney()))
                holder.setText(R.id.tv_top_right, "(满" + baseBean!!.getList()[0].getUse_money() + "元可用)")
                holder.setText(R.id.tv_bottom_left, getClickableSpan("￥" + baseBean!!.getList()[1].getMoney()))
                holder.setText(R.id.tv_bottom_right, "(满" + baseBean!!.getList()[1].getUse_money() + "元可用)")
            }
        }

        // State "0" shows a white not-yet-open label, "1" a yellow claim-now label and "2" a white
        // already-claimed label; any other value leaves the button as it was.
        when (baseBean.getState()) {
            "0" -> {
                holder.setText(R.id.tv_get_welfare, "暂未开启")
                holder.setTextColor(R.id.tv_get_welfare,
                        ContextCompat.getColor(context, R.color.white))
            }
            "1" -> {
                holder.setText(R.id.tv_get_welfare, "立即领取")
                holder.setTextColor(R.id.tv_get_welfare,
                        ContextCompat.getColor(context, R.color.yellow_FEF2AE))
            }
            "2" -> {
                holder.setText(R.id.tv_get_welfare, "已经领取")
                holder.setTextColor(R.id.tv_get_welfare,
                        ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    private fun getClickableSpan(str: String): SpannableString {
        val spannableString = SpannableString(str)
        // Index 0 is the leading currency sign at 12dp and the rest is at 20dp, so "￥50" draws ￥
        // small and 50 large.
        spannableString.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(12f)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(20f)), 1, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
