/*
 * Shows a post's body as a mixed list of text rows and image rows. The init block maps each
 * PostsDetailEnum type to its layout, and convert chooses how to bind from the holder's view type.
 * Text rows are decoded through EmojiManager, and image rows are loaded through the GlideUtils
 * helpers.
 */
package com.dranoren.dkwgames.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.PostsDetailMultipleBean
import com.dranoren.dkwgames.bean.enums.PostsDetailEnum
import com.dranoren.dkwgames.manage.EmojiManager
import com.dranoren.dkwgames.utils.GlideUtils

class PostsDetailAdapter() : BaseMultiItemQuickAdapter<PostsDetailMultipleBean, BaseViewHolder>(null) {

    init {
        addItemType(PostsDetailEnum.ITEM_TEXT.getType(), R.layout.item_posts_detail_text)
        addItemType(PostsDetailEnum.ITEM_IMG.getType(), R.layout.item_posts_detail_img)
    }

    override fun convert(holder: BaseViewHolder, item: PostsDetailMultipleBean) {
        // A view type that maps to neither enum entry binds nothing.
        when (PostsDetailEnum.getByValue(holder.itemViewType)) {
            PostsDetailEnum.ITEM_TEXT -> {
                // Content that is only an encoded blank-line pair (LF LF or CRLF CRLF) is not
                // bound to the text view; the view is cleared instead.
                if ("%0A%0A" != item.content && "%0D%0A%0D%0A" != item.content) {
                    holder.setText(R.id.tv_text, EmojiManager.utf8ToString(item.getContent()))
                } else {
                    holder.setText(R.id.tv_text, "")
                }
            }
            PostsDetailEnum.ITEM_IMG -> {
                // A URL containing ".gif" anywhere goes to the animated loader; every other URL
                // loads as a static picture stretched with FIT_XY to fill the view.
                if (item.getContent().contains(".gif")) {
                    GlideUtils.loadGif(this.context, holder.getView<View>(R.id.iv_img) as ImageView, item.getContent())
                } else {
                    GlideUtils.setPictureWithNoBg(context, holder.getView<ImageView>(R.id.iv_img),
                            item.getContent(), ImageView.ScaleType.FIT_XY)
                }
            }
        }
    }
}
