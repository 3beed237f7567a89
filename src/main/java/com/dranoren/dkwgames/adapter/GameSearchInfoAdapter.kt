/*
 * Binds search suggestion rows with a name, an icon and a rank image chosen by position, and marks
 * the first three rows with their own tip icons.
 */
package com.dranoren.dkwgames.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.SimpleGameBean
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.ResourceIdUtil

/**
 * 游戏搜索页面数据适配
 */
class GameSearchInfoAdapter(private val pageType: String) :
    BaseQuickAdapter<SimpleGameBean, BaseViewHolder>(R.layout.item_game_search_info) {

    override fun convert(holder: BaseViewHolder, item: SimpleGameBean) {
        // The rank drawable is looked up by a name built from the position, e.g. position 0 gives
        // "community_hot_1". The tip view is visible only for positions 0 to 2.
        holder.setText(R.id.tv_title, "" + item.name)
            .setVisible(R.id.img_hot_tip, holder.adapterPosition <= 2)
            .setImageResource(
                R.id.img_no,
                ResourceIdUtil.getDrawableId(context, "community_hot_" + (holder.adapterPosition + 1))
            )

        if (holder.adapterPosition <= 2) {
            // Position 0 gets the hot tip, 1 gets the fire tip and 2 gets the new tip; later rows
            // leave the tip hidden.
            when (holder.adapterPosition) {
                0 -> {
                    holder.setImageResource(R.id.img_hot_tip, R.drawable.icon_hot_tip)
                }
                1 -> {
                    holder.setImageResource(R.id.img_hot_tip, R.drawable.icon_fire_tip)
                }
                2 -> {
                    holder.setImageResource(R.id.img_hot_tip, R.drawable.icon_new_tip)
                }
            }
        }
        GlideUtils.setGameIcon(
            context, holder.getView<ImageView>(R.id.iv_icon), item.icon
        )
    }
}
