/*
 * Shows prize image URLs centred without a background and staggers the items vertically.
 */
package com.dranoren.dkwgames.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.SizeUtils

class BlindBoxMarqueeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_blind_box_marquee),
    LoadMoreModule {
    
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.setPictureWithNoBg(context, holder.getView(R.id.iv_prize), item, ImageView.ScaleType.CENTER_INSIDE)
        // The params are changed in place, so both branches set all four margins: even positions
        // get none, while odd ones such as 1 or 3 get a 24dp top margin.
        val layoutParams = holder.getView<View>(R.id.ll_root).layoutParams as ConstraintLayout.LayoutParams
        //如果是偶数
        if (holder.adapterPosition % 2==0) {
            layoutParams.setMargins(0, 0,0,0)
        } else {
            layoutParams.setMargins(0, SizeUtils.dp2px(24f), 0,0)
        }
    }
}
