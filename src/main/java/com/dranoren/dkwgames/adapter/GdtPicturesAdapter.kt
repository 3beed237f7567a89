/*
 * Binds a game-detail picture strip in which rows are typed by GdtPictureEnum: the header type
 * inflates a video layout and the other type a single-picture layout. At bind time the view type
 * is mapped through KbLimitedIndexEnum. A header row gets the bean's mvUrl and picture for the
 * holder's video player. An other row loads its picture into the image view with centre crop. Any
 * view type that maps to neither case is left unbound.
 */
package com.dranoren.dkwgames.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.GdtPicturesMultipleBean
import com.dranoren.dkwgames.bean.enums.GdtPictureEnum
import com.dranoren.dkwgames.bean.enums.KbLimitedIndexEnum
import com.dranoren.dkwgames.utils.GlideUtils

class GdtPicturesAdapter: BaseMultiItemQuickAdapter<GdtPicturesMultipleBean, IndexGameVideoViewHolder>() {

    init {
        addItemType(GdtPictureEnum.ITEM_HEADER.type, R.layout.item_header_video)
        addItemType(GdtPictureEnum.ITEM_OTHER.type,R.layout.item_game_detail_five_picture)
    }

    override fun convert(holder: IndexGameVideoViewHolder, item: GdtPicturesMultipleBean) {
        when (KbLimitedIndexEnum.getByValue(holder.itemViewType)) {
            KbLimitedIndexEnum.ITEM_HEADER -> holder.onBindVideo(holder.absoluteAdapterPosition,context,item.mvUrl,item.picture,"")
            KbLimitedIndexEnum.ITEM_OTHER -> GlideUtils.setVerticalPicture(context,holder.getView(R.id.img_game_picture),item.picture,ImageView.ScaleType.CENTER_CROP)
            else -> {}
        }
    }

}
