/*
 * Binds game tags, each shown as either an image or a text chip depending on whether its text
 * contains "http". tagVisibility runs first to pick the visible view and style text chips. convert
 * then loads the image or sets the text.
 */
package com.dranoren.dkwgames.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.LabelLisBean
import com.dranoren.dkwgames.utils.DrawableUtils
import com.dranoren.dkwgames.utils.GlideUtils

/**
 * description:游戏标签
 */
class GameTagAdapter
/**
 * isTheme takes precedence over isCustomBg. textColor and background apply only in theme mode,
 * where background is used as a drawable resource id.
 */
@JvmOverloads constructor(
    private val isTheme: Boolean = false,
    private val isCustomBg: Boolean = false,
    private val textColor: Int = Color.WHITE,
    private val background: Int = -1
) : BaseQuickAdapter<LabelLisBean, BaseViewHolder>(R.layout.item_game_tag) {

    override fun convert(holder: BaseViewHolder, item: LabelLisBean) {
        val text = item.text
        tagVisibility(holder, item)
        // Any text containing "http" anywhere is treated as an image address and loaded stretched
        // to the view with FIT_XY.
        if (text.contains("http")) {
            GlideUtils.setPictureWithNoBg(
                context,
                holder.getView<View>(R.id.iv_tag) as ImageView?,
                text,
                ImageView.ScaleType.FIT_XY
            )
        } else {
            holder.setText(R.id.tv_tag, text)
        }
    }

    private fun tagVisibility(holder: BaseViewHolder, item: LabelLisBean) {
        val text = item.text
        if (text.contains("http")) {
            holder.setVisible(R.id.iv_tag, true)
            holder.setGone(R.id.tv_tag, true)
        } else {
            if (isTheme) {
                holder.setTextColor(R.id.tv_tag, textColor)
                holder.setBackgroundResource(R.id.tv_tag, background)
            } else if (isCustomBg) {
                // text_color is used only when it starts with "#" and is exactly seven characters,
                // e.g. "#FF0000"; "#F00" or "#80FF0000" fall back to white.
                val textColorStr = item.text_color
                holder.setTextColor(
                    R.id.tv_tag,
                    Color.parseColor(
                        if (textColorStr.startsWith("#") && textColorStr.length == 7)
                            textColorStr
                        else  "#FFFFFF"
                    )
                )
                // The chip background is built from bg_color by DrawableUtils rather than taken
                // from a resource.
                holder.getView<TextView>(R.id.tv_tag).background =
                    DrawableUtils.getGameTypeDrawable(item.bg_color)
            }
            // With neither flag set, the chip keeps the color and background from its layout.
            holder.setVisible(R.id.tv_tag, true)
            holder.setGone(R.id.iv_tag, true)
        }
    }

}
