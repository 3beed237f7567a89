/*
 * Binds menu text rows and shows the v_menu_line divider only between items, never after the last
 * one.
 */
package com.dranoren.dkwgames.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R

class MenuDialogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_menu_dialog, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_menu_text, item)
        // Position 0 is checked first, so a single item is hidden by the first branch. With three
        // items, positions 0 and 1 show the line and position 2 hides it.
        when (holder.adapterPosition) {
            0 -> {
                holder.setGone(R.id.v_menu_line, getDefItemCount() == 1)
            }
            getDefItemCount() - 1 -> {
                holder.setGone(R.id.v_menu_line, true)
            }
            else -> {
                holder.setVisible(R.id.v_menu_line, true)
            }
        }
    }
}
