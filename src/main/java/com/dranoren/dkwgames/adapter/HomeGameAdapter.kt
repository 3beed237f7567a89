/*
 * Binds each RowsBean of the game home list into an IndexGameVideoViewHolder. It fills in a title
 * built from name and short title, the icon, the label chips, the holder's own game info, and a
 * media card that holds a video player, a still picture or nothing. Every bound holder's download
 * callback is recorded in holderDownloadCallbackList. clearHolderDownloadCallback later
 * unregisters all of them from DownloadManage, so callbacks gathered while scrolling stay
 * registered until that call.
 */
package com.dranoren.dkwgames.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.RowsBean
import com.dranoren.dkwgames.callback.DownloadCallBack
import com.dranoren.dkwgames.manage.DownloadManage
import com.dranoren.dkwgames.utils.GlideUtils

/**
 * 游戏首页的适配器
 */

open class HomeGameAdapter(private val activity: Activity) :
    BaseHomeAdapter<RowsBean, IndexGameVideoViewHolder>(
        R.layout.item_game_home,
        activity
    ), LoadMoreModule {
    private var position: Int = 0

    //需要注销的下载回调
    private val holderDownloadCallbackList: ArrayList<DownloadCallBack> = arrayListOf()
    override fun convert(holder: IndexGameVideoViewHolder, item: RowsBean) {

        val gameTypeImg = item.gameTypeImg
        // Rows are reused, so both branches set the visibility explicitly: a tag image shows
        // ll_game_type and loads the picture with FIT_XY, while a null or empty gameTypeImg hides
        // the whole label.
        if (!TextUtils.isEmpty(gameTypeImg)) {
            //显示游戏标签
            GlideUtils.setHorizontalPicture(
                context,
                holder.getView(R.id.bg_tab),
                gameTypeImg,
                ImageView.ScaleType.FIT_XY
            )
            holder.setVisible(R.id.ll_game_type, true)
        } else {
            //隐藏游戏标签
            holder.setGone(R.id.ll_game_type, true)
        }

        val short_title = item.shorttitle
        // Example: name "Foo" with shorttitle "Bar" shows "Foo-Bar", and a null or empty
        // shorttitle shows just "Foo".
        if (TextUtils.isEmpty(short_title)) {
            holder.setText(R.id.tv_recom_game_name, item.name)
        } else {
            holder.setText(R.id.tv_recom_game_name, item.name + "-" + item.shorttitle)
        }
        GlideUtils.setGameIcon(context, holder.getView(R.id.iv_recom_game_img), item.icon)
        val label_lis = item.label_lis
        // A fresh horizontal LinearLayoutManager and GameTagAdapter are built on every bind. With
        // a null or empty label list the adapter is set to null, so a reused row drops the
        // previous item's chips.
        if (label_lis != null && label_lis.size > 0) {
            val rv = holder.getView<RecyclerView>(R.id.rv_game_tag)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rv.layoutManager = layoutManager
            val tagAdapter = GameTagAdapter()
            rv.adapter = tagAdapter
            tagAdapter.setList(label_lis)
        } else {
            holder.getView<RecyclerView>(R.id.rv_game_tag).adapter = null
        }

        holder.setText(R.id.tv_recom_game_content, item.generalize)
        holder.setGameInfo(item, context, true)
        // Adds each holder to the list once, however often it is bound. The list is emptied only
        // by clearHolderDownloadCallback.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
        }


        // An empty gameTypeId hides the media card cv_1 and both its children and shows v_divider.
        // Otherwise the divider is hidden and the card shows either the video or the picture.
        if (!TextUtils.isEmpty(item.gameTypeId)) {
            // Video needs both is_mv == 1 and a non-empty mv_url. If either check fails, picture
            // is loaded into img_game_detail_bg with CENTER_CROP and the player is hidden.
            if (item.is_mv == 1 && !TextUtils.isEmpty(item.mv_url)) {
                holder.setVisible(R.id.cv_1, true)
                holder.setVisible(R.id.player_container, true)
                holder.setGone(R.id.img_game_detail_bg, true)
                // The row's current absoluteAdapterPosition is passed with the video URL, the
                // picture as its still image, and the game name.
                holder.onBindVideo(
                    holder.absoluteAdapterPosition,
                    context,
                    item.mv_url,
                    item.picture,
                    item.name
                )


            } else {
                holder.setVisible(R.id.cv_1, true)
                holder.setVisible(R.id.img_game_detail_bg, true)
                holder.setGone(R.id.player_container, true)
                GlideUtils.setHorizontalPicture(
                    context,
                    holder.getView(R.id.img_game_detail_bg),
                    item.picture,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
            holder.setGone(R.id.v_divider, true)
        } else {
            holder.setGone(R.id.cv_1, true)
            holder.setGone(R.id.player_container, true)
            holder.setGone(R.id.img_game_detail_bg, true)
            holder.setVisible(R.id.v_divider, true)
        }
    }


    //注销下载回调
    fun clearHolderDownloadCallback() {
        // Each recorded callback is removed from the DownloadManage singleton, then the list is
        // emptied so later bindings collect a fresh set.
        for (callBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(callBack)
        }
        holderDownloadCallbackList.clear()
    }

    fun setSelectItem(position: Int) {
        this.position = position
    }
}
