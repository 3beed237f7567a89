/*
 * Binds IndexHotBean.DataBean items of the hot list in three steps: title and subtitle texts, a
 * card chosen by item.type, then a top area showing either a video or a picture. A type of exactly
 * "game" shows the game icon and puts the tag in tv_rating inside ll_star_rating. Any other type,
 * null included, shows the cv_plaza card and puts the tag in tv_label_name.
 */
package com.dranoren.dkwgames.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.IndexHotBean
import com.dranoren.dkwgames.utils.GlideUtils

/**
 * 游戏首页的适配器
 */
class HomeHotAdapter(activity: Activity) :
    BaseQuickAdapter<IndexHotBean.DataBean, IndexGameVideoViewHolder>(
        R.layout.item_home_hot,
        null
    ), LoadMoreModule {
    private var position: Int = 0
    var activity: Activity

    init {
        this.activity = activity
    }

    override fun convert(holder: IndexGameVideoViewHolder, item: IndexHotBean.DataBean) {

        // A null title or sub_title is shown as empty text.
        holder.setText(R.id.tv_name, item.title ?: "")
        holder.setText(R.id.tv_desc, item.sub_title ?: "")
        if (item.type == "game") {
            holder.setVisible(R.id.cv_game_img, true)
            holder.setGone(R.id.cv_plaza, true)
            holder.setVisible(R.id.ll_star_rating, true)
            holder.setText(R.id.tv_rating, item.tag)
            GlideUtils.setUserIcon(context, holder.getView(R.id.iv_game_img), item.icon)
        } else {
            holder.setGone(R.id.cv_game_img, true)
            holder.setVisible(R.id.cv_plaza, true)
            holder.setGone(R.id.ll_star_rating, true)
            holder.setText(R.id.tv_label_name, item.tag)
        }
        // A non-empty mv plays the video with img as its still picture and an empty title. A null
        // or empty mv hides the player and loads img into iv_top with CENTER_CROP.
        if (!TextUtils.isEmpty(item.mv)) {
            holder.setVisible(R.id.player_container, true)
            holder.setGone(R.id.iv_top, true)
            holder.onBindVideo(
                holder.absoluteAdapterPosition,
                context,
                item.mv,
                item.img,
                ""
            )
        } else {
            holder.setGone(R.id.player_container, true)
            holder.setVisible(R.id.iv_top, true)
            GlideUtils.setHorizontalPicture(
                context,
                holder.getView(R.id.iv_top),
                item.img,
                ImageView.ScaleType.CENTER_CROP
            )
        }
    }

    fun setSelectItem(position: Int) {
        this.position = position
    }
}
