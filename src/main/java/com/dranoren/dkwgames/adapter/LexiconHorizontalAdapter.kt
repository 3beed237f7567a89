/*
 * Shows each string as a "#tag#" chip and marks as selected only the chip whose adapter position
 * equals currSelected.
 */
package com.dranoren.dkwgames.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R

class LexiconHorizontalAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lexicon_horizontal, null) {

    /**
     * Read only while binding, so rows must be rebound after this changes for their selected state
     * to update.
     */
    var currSelected = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, "#${item}#")
        holder.getView<TextView>(R.id.tv_tag).isSelected = holder.adapterPosition == currSelected
    }
}
