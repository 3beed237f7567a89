/*
 * Lists category names. The row whose layout position equals selectItem gets gb_blue bold text and
 * a visible iv_select marker. Every other row gets gray66 normal text with the marker gone.
 */
package com.dranoren.dkwgames.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.CategoryBean

class MainCategoryAdapter : BaseQuickAdapter<CategoryBean.Category, BaseViewHolder>(R.layout.item_mainlist, null) {
    var selectItem = 0

    override fun convert(holder: BaseViewHolder, item: CategoryBean.Category) {
        holder.setText(R.id.tv_main_category, item.name)
        holder.setTextColor(R.id.tv_main_category, context.resources.getColor(R.color.gray66))
        // Both branches set color, typeface and marker, so a reused row never keeps the highlight
        // of an item that was selected earlier.
        if (holder.layoutPosition == selectItem) {
            holder.setTextColor(R.id.tv_main_category, context.resources.getColor(R.color.gb_blue))
            holder.getView<TextView>(R.id.tv_main_category).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setVisible(R.id.iv_select, true)
        } else {
            holder.setTextColor(R.id.tv_main_category, context.resources.getColor(R.color.gray66))
            holder.getView<TextView>(R.id.tv_main_category).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.setGone(R.id.iv_select, true)
        }
    }
}
