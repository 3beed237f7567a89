/*
 * Shows game screenshot strings as center-cropped vertical pictures, and tapping any of them opens
 * LookPictureWindow over the whole list, starting at the tapped one.
 */
package com.dranoren.dkwgames.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.view.LookPictureWindow

class GameDetailPictureAdapter(layoutId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.setVerticalPicture(
            context,
            holder.getView<View>(R.id.img_game_picture) as ImageView?,
            item,
            ImageView.ScaleType.CENTER_CROP
        )
        // The position is read when the tap happens, not at bind time, so it follows moves made
        // after binding.
        holder.getView<View>(R.id.img_game_picture).setOnClickListener(View.OnClickListener {
            LookPictureWindow(context).setPictureUrls(
                data,
                holder.adapterPosition
            )
        })
    }
}
