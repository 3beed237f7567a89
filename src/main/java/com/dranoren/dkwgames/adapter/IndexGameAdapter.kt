/*
 * Binds RowsBean game rows into item_game_common cards, filling the name, icon, discount badge, a
 * horizontal tag list, the summary and download details in IndexGameVideoViewHolder. Only the row
 * bound at adapter position 0 shows the large media card: a video when the row is flagged with a
 * URL, otherwise a cropped picture. Every other row hides that card and shows a divider. Each bind
 * records the holder's download callback, and clearHolderDownloadCallback must be called later to
 * unregister them from DownloadManage.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.RowsBean
import com.dranoren.dkwgames.callback.DownloadCallBack
import com.dranoren.dkwgames.info.GameInfo
import com.dranoren.dkwgames.manage.DownloadManage
import com.dranoren.dkwgames.utils.GlideUtils

class IndexGameAdapter @JvmOverloads constructor(private val showDiscount: Boolean =false):BaseQuickAdapter<RowsBean, IndexGameVideoViewHolder>(R.layout.item_game_common) {

    private var position: Int = 0
    /**
     * This gets one entry per convert call, so a recycled holder can be recorded several times.
     * Only clearHolderDownloadCallback empties it.
     */
    private val holderDownloadCallbackList = java.util.ArrayList<DownloadCallBack>()

    override fun convert(holder: IndexGameVideoViewHolder, item: RowsBean) {
        // isEmpty treats null and "" alike. For example, name "A" with shorttitle "B" shows "A-B",
        // while a null shorttitle shows just "A".
        if (TextUtils.isEmpty(item.shorttitle)) {
            holder.setText(R.id.tv_recom_game_name, item.name)
        } else {
            holder.setText(R.id.tv_recom_game_name, item.name + "-" + item.shorttitle)
        }
        GlideUtils.setGameIcon(context, holder.getView(R.id.iv_recom_game_img), item.icon)
        holder.setVisible(R.id.iv_game_discount,showDiscount)
        // The tag list is reset first so that a recycled holder does not keep the previous row's
        // tags when label_lis is null or empty.
        holder.getView<RecyclerView>(R.id.rv_game_tag).adapter = null
        item.label_lis?.let {
            if(it.isNotEmpty()){
                val rvGameTag = holder.getView<RecyclerView>(R.id.rv_game_tag)
                rvGameTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                val gameTagAdapter = GameTagAdapter()
                rvGameTag.adapter = gameTagAdapter
                gameTagAdapter.setList(it)
            }
        }
        holder.setText(R.id.tv_recom_game_content,item.generalize)
        holder.setGameInfo(getGameInfo(item),context,true)
        holderDownloadCallbackList.add(holder.handlerDownloadCallback)
        // Both branches set cv_1, the video and the picture explicitly, because one holder may be
        // reused for position 0 and for other rows.
        if(holder.adapterPosition==0){
            if(item.is_mv==1 && !TextUtils.isEmpty(item.mv_url)){
                holder.setVisible(R.id.cv_1,true)
                holder.setVisible(R.id.video_game,true)
                holder.setGone(R.id.img_game_detail_bg,true)
                holder.onBindVideo(holder.adapterPosition, context, item.mv_url, item.picture,"")
            }else{
                holder.setVisible(R.id.cv_1,true)
                holder.setVisible(R.id.img_game_detail_bg,true)
                holder.setGone(R.id.video_game,true)
                GlideUtils.setHorizontalPicture(context, holder.getView(R.id.img_game_detail_bg)!!,item.picture, ImageView.ScaleType.CENTER_CROP)
            }
            holder.setGone(R.id.v_divider,true)
        }else{
            holder.setGone(R.id.cv_1,true)
            holder.setGone(R.id.video_game,true)
            holder.setGone(R.id.img_game_detail_bg,true)
            holder.setVisible(R.id.v_divider,true)
        }
    }

    /**
     * 清除Holder下载回调
     */
    fun clearHolderDownloadCallback() {
        // Each recorded callback is removed from the DownloadManage singleton before the list is
        // cleared, so a second call removes nothing.
        for (mDownloadCallBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(mDownloadCallBack)
        }
        holderDownloadCallbackList.clear()
    }

    /**
     * Copies only the download-related fields, for example link becomes downloadUrl and
     * version_code becomes versionCode. A new GameInfo is built on every bind.
     */
    fun getGameInfo(rowsBean: RowsBean): GameInfo {
    val gameInfo = GameInfo()
    gameInfo.alias = rowsBean.alias
    gameInfo.downloadUrl = rowsBean.link
    gameInfo.gameIconUrl = rowsBean.icon
    gameInfo.gameName = rowsBean.name
    gameInfo.gameSize = rowsBean.size
    gameInfo.gameType = rowsBean.type
    gameInfo.versionName = rowsBean.version
    gameInfo.versionCode = rowsBean.version_code
    gameInfo.packageName = rowsBean.package_name
    return gameInfo
}

    fun setSelectItem(position: Int){
        this.position = position
    }

}
