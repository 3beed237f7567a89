/*
 * Renders ranked hot community entries, showing the name, a hot tip only when is_hot is "1", and a
 * badge looked up by the name "community_hot_" plus no.
 */
package com.dranoren.dkwgames.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.IndexPostsBean
import com.dranoren.dkwgames.utils.ResourceIdUtil

class CommunityHotAdapter(
) : BaseQuickAdapter<IndexPostsBean.DataBean, BaseViewHolder>(R.layout.item_community_hot) {
    override fun convert(holder: BaseViewHolder, dataBean: IndexPostsBean.DataBean) {
        holder.setText(R.id.tv_title,dataBean.name)
            .setVisible(R.id.img_hot_tip,dataBean.is_hot == "1")
            .setImageResource(R.id.img_no, ResourceIdUtil.getDrawableId(context, "community_hot_"+dataBean.no))
         // Rank 1 gets its own gradient and ranks 2 and 3 share a second one. Any other value
         // takes the grey one, so no = 5 gets badge "community_hot_5" on grey.
         when (dataBean.no) {
            1 -> {
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff1200_ffebc4)
            }
            2,3 -> {
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ffcf8f_ffebc4)
            }
             else -> {
                 holder.itemView.setBackgroundResource(R.drawable.bg_gradient_cecece_ffebc4)
             }
         }
    }
}
