/*
 * Lists recharge amounts as selectable cards. Each card has an optional bonus tag and an optional
 * rune icon chosen by the amount. The one selected index is highlighted; setSelectItem changes
 * that index and then rebinds every row.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.PaymentListBean

/**
 * showIcon is fixed at construction and turns the left rune icon on or off for every row.
 */
class RechargeAmountAdapter(private val showIcon: Boolean) : BaseQuickAdapter<PaymentListBean.DataBean, BaseViewHolder>(R.layout.item_recharge_amount, null) {

    private var position: Int = 0


    override fun convert(holder: BaseViewHolder, item: PaymentListBean.DataBean) {

        // An empty or null present_text hides the tag; otherwise the tag is shown with that text.
        if (TextUtils.isEmpty(item.present_text)) {
            holder.setGone(R.id.tv_tag, true)
        } else {
            holder.setVisible(R.id.tv_tag, true).setText(R.id.tv_tag, "" + item.present_text)
        }
        if (showIcon) {
            // Only money equal to the string "2" picks the gold rune; every other amount,
            // including null, gets silver.
            val resourId = if ("2" == item.money) {
                R.drawable.icon_rune_gold
            } else {
                R.drawable.icon_rune_silver
            }
            holder.setVisible(R.id.iv_icon_left, true).setImageResource(R.id.iv_icon_left, resourId)
        } else {
            holder.setGone(R.id.iv_icon_left, true)
        }
        holder.setText(R.id.tv_amount, item.money_text)

        // position starts at 0, so the first card is highlighted until another index is selected.
        if (holder.adapterPosition == position) {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.bg_circle_blue_10)
                    .setTextColor(R.id.tv_amount, context.resources.getColor(R.color.gray33))
        } else {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.bg_solid_grayf1)
                    .setTextColor(R.id.tv_amount, context.resources.getColor(R.color.gray99))
        }
    }

    fun getSelectItem(): Int {
        return this.position
    }

    fun setSelectItem(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }
}
