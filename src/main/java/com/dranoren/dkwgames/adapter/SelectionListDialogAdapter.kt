/*
 * Shows selection names as a menu and styles the row at selectPos as bold and selected. selectPos
 * starts at 0, so the first row is highlighted. Setting the field does not rebind rows, so the
 * caller must notify the adapter.
 */
package com.dranoren.dkwgames.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.SelectionBean

class SelectionListDialogAdapter : BaseQuickAdapter<SelectionBean, BaseViewHolder>(R.layout.item_selection_list_dialog) {
    var selectPos: Int = 0

    override fun convert(holder: BaseViewHolder, item: SelectionBean) {
        // Both branches set the typeface and the selected state, because recycled views keep the
        // last style applied to them.
        if (selectPos == holder.getAdapterPosition()) {
            holder.getView<TextView>(R.id.tv_menu_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.getView<View>(R.id.tv_menu_text).setSelected(true)
        } else {
            holder.getView<TextView>(R.id.tv_menu_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder.getView<View>(R.id.tv_menu_text).setSelected(false)
        }
        holder.setText(R.id.tv_menu_text, item.name)
    }
}
