/*
 * Lists quota values as round chips with one selected chip, whose index is kept in position;
 * setSelectItem stores the new index and rebinds every row.
 */
package com.dranoren.dkwgames.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R

class QuotaTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quota_text, null) {

    /**
     * Starts at 0, so the first chip is selected until setSelectItem is called.
     */
    private var position: Int = 0


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_count, item)
        // The selected row gets the blue background and white text; every other row is gray.
        if (holder.adapterPosition == position) {
            holder.setBackgroundResource(R.id.fl_root, R.drawable.bg_circle_gb_blue)
                    .setTextColor(R.id.tv_count, context.resources.getColor(R.color.white))
        } else {
            holder.setBackgroundResource(R.id.fl_root, R.drawable.bg_circle_grayf1)
                    .setTextColor(R.id.tv_count, context.resources.getColor(R.color.gray66))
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
