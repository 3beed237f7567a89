/*
 * Lists hot post titles, with a rank icon chosen by layout position rather than by any field of
 * the item.
 */
package com.dranoren.dkwgames.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.HotPostsBean

class CommunityPlazaHotPostsAdapter : BaseQuickAdapter<HotPostsBean, BaseViewHolder>(R.layout.item_community_plaza_hot_posts) {
        override fun convert(holder: BaseViewHolder, item: HotPostsBean) {
        // Positions 0, 1 and 2 get the top1, top2 and top3 icons. Any later position, such as 5,
        // falls to else and shows icon_text_top1.
        val pos = holder.layoutPosition
        when (pos) {
            0 -> {
                holder.setImageResource(R.id.iv, R.drawable.icon_text_top1)
            }
            1 -> {
                holder.setImageResource(R.id.iv, R.drawable.icon_text_top2)
            }
            2 -> {
                holder.setImageResource(R.id.iv, R.drawable.icon_text_top3)
            }
            else -> {
                holder.setImageResource(R.id.iv, R.drawable.icon_text_top1)
            }
        }
        holder.setText(R.id.tv,item.posts_title)
    }
}
