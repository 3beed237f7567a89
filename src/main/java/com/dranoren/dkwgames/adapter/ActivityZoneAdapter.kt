/*
 * Binds discount-area entries, each wrapping a DiscountAreaBean.DataBean, into either an activity
 * card or a game card, with paging through LoadMoreModule. The init block registers a layout for
 * each ActivityZoneEnum type. convert then loads the shared top image and branches on the holder's
 * view type. Activity cards show a date range and a status button driven by btn_type. Game cards
 * swap the top image for a video player whenever mv is present.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.ActivityZoneMultipleBean
import com.dranoren.dkwgames.bean.DiscountAreaBean
import com.dranoren.dkwgames.bean.enums.ActivityZoneEnum
import com.dranoren.dkwgames.utils.GlideUtils

class ActivityZoneAdapter : BaseMultiItemQuickAdapter<ActivityZoneMultipleBean, IndexGameVideoViewHolder>(),
    LoadMoreModule {
    
    /**
     * The base adapter inflates the layout registered for each item's type, so these values must
     * match the types that ActivityZoneMultipleBean reports.
     */
    init {
        addItemType(ActivityZoneEnum.ITEM_ACTIVITY.type, R.layout.item_activity_zone)
        addItemType(ActivityZoneEnum.ITEM_GAME.type, R.layout.item_activity_game)
    }
    
    override fun convert(
        holder: IndexGameVideoViewHolder,
        item: ActivityZoneMultipleBean
    ) {
        val discountData: DiscountAreaBean.DataBean = item.content
        // The bitmap is requested at iv_top's current pixel size, default_gift shows while loading
        // and on failure, and only the decoded resource is cached on disk.
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(
                holder.getView<View>(R.id.iv_top).width,
                holder.getView<View>(R.id.iv_top).height
            )
            .error(R.drawable.default_gift)
            .placeholder(R.drawable.default_gift)
            .dontAnimate()
        GlideUtils.setBitmapImageByOptionsAndScaleType(
            context,
            holder.getView(R.id.iv_top),
            discountData.img,
            ImageView.ScaleType.CENTER_CROP,
            options
        )
        // A view type that getByValue does not resolve to either entry reaches the empty else
        // branch and keeps only the top image.
        when (ActivityZoneEnum.getByValue(holder.itemViewType)) {
            ActivityZoneEnum.ITEM_ACTIVITY -> {
                holder.setText(R.id.tv_discount_name, discountData.title)
                holder.setText(
                    R.id.tv_discount_time,
                    discountData.start_date + " - " + discountData.end_date
                )
                //	按钮状态 0：已结束，2：即将开始，其他：了解详情
                if ("0" == discountData.btn_type) {
                    // btn_type is compared as a string, so any value other than "0" or "2", null
                    // included, ends in the blue details branch.
                    holder.setText(R.id.tv_get, "已结束")
                    holder.getView<View>(R.id.tv_get).setBackgroundResource(R.drawable.bg_radius_6_gray66)
                } else if ("2" == discountData.btn_type) {
                    holder.setText(R.id.tv_get, "即将开始")
                    holder.getView<View>(R.id.tv_get).setBackgroundResource(R.drawable.bg_radius_6_d04bdf)
                } else {
                    holder.setText(R.id.tv_get, "了解详情")
                    holder.getView<View>(R.id.tv_get).setBackgroundResource(R.drawable.bg_radius_6_37a2ff)
                }
            }
            ActivityZoneEnum.ITEM_GAME -> {
                holder.setText(R.id.tv_rating, discountData.tag)
                holder.setText(R.id.tv_name, discountData.title)
                holder.setText(R.id.tv_desc, discountData.sub_title)
                GlideUtils.setUserIcon(
                    context,
                    holder.getView(R.id.iv_game_img),
                    discountData.icon
                )
                // Both branches set visibility explicitly because recycled holders keep the
                // previous row's state. A non-empty mv hides iv_top and binds the video at the
                // holder's absolute position together with img.
                if (!TextUtils.isEmpty(discountData.mv)) {
                    holder.setVisible(R.id.player_container, true)
                    holder.setGone(R.id.iv_top, true)
                    
                    holder.onBindVideo(
                        holder.absoluteAdapterPosition, context, discountData.mv, discountData.img,
                        ""
                    )
                } else {
                    holder.setGone(R.id.player_container, true)
                    holder.setVisible(R.id.iv_top, true)
                }
            }
            else -> {}
        }
    }
}
