/*
 * Binds H5 game list rows: the title, which joins name and shorttitle, the icon, an optional
 * discount mark, a horizontal tag strip and the promo text. Only the row at adapter position 0
 * shows a media card. It holds a video when the game has one and a horizontal picture otherwise.
 * Every other row hides the card and shows a divider instead. Each bound holder's download
 * callback is collected in holderDownloadCallbackList. clearHolderDownloadCallback later removes
 * all of them from the DownloadManage singleton and empties the list.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.RowsBean
import com.dranoren.dkwgames.callback.DownloadCallBack
import com.dranoren.dkwgames.manage.DownloadManage
import com.dranoren.dkwgames.utils.GlideUtils

class H5GameAdapter(
    private val showDiscount: Boolean = false//true显示折扣
): BaseQuickAdapter<RowsBean, IndexGameVideoViewHolder>(R.layout.item_h5_game), LoadMoreModule {

    private val holderDownloadCallbackList : ArrayList<DownloadCallBack> = ArrayList()
    /**
     * Set by setSelectItem; convert does not read it.
     */
    private var position = 0 

    override fun convert(holder: IndexGameVideoViewHolder, item: RowsBean) {
        // Example: name "Legend" with shorttitle "S2" shows "Legend-S2"; an empty shorttitle shows
        // just "Legend".
        if (TextUtils.isEmpty(item.shorttitle)){
            holder.setText(R.id.tv_recom_game_name, item.name)
        }else{
            holder.setText(R.id.tv_recom_game_name, item.name + "-" + item.shorttitle)
        }
        GlideUtils.setGameIcon(
            context,
            holder.getView(R.id.iv_recom_game_img),
            item.icon
        )
        holder.setVisible(R.id.iv_game_discount,showDiscount)
        // 显示标签
        val label_lis = item.label_lis
        // A fresh GameTagAdapter is built on every bind. With no tags the adapter is set to null,
        // so a recycled row drops the tags of the game it showed before.
        if(label_lis!=null && label_lis.size>0){
            val tagRecycler: RecyclerView = holder.getView(R.id.rv_game_tag)
            tagRecycler.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            val tagAdapter = GameTagAdapter()
            tagRecycler.adapter = tagAdapter
            tagAdapter.setList(item.label_lis)
        }else{
            holder.getView<RecyclerView>(R.id.rv_game_tag).adapter = null
        }

        holder.setText(R.id.tv_recom_game_content,item.generalize)
        // Each holder's callback is listed once, however often it is bound. They stay registered
        // until clearHolderDownloadCallback runs.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
        }
        var mv_url = ""
        // Only the first row gets the media card, and it is the one row without a divider.
        if(holder.adapterPosition==0){
            // Video is used only when is_mv is 1 and mv_url is non-empty; otherwise the picture
            // fills the card and the player is hidden.
            if(item.is_mv==1 && !TextUtils.isEmpty(item.mv_url)){
                mv_url = item.mv_url
                holder.setVisible(R.id.cv_1,true)
                holder.setVisible(R.id.player_container,true)
                holder.setGone(R.id.img_game_detail_bg,true)
                holder.onBindVideo(holder.adapterPosition,context,mv_url,item.picture,"")
            }else{
                holder.setVisible(R.id.cv_1,true)
                holder.setVisible(R.id.img_game_detail_bg,true)
                holder.setGone(R.id.player_container,true)
                GlideUtils.setHorizontalPicture(context,
                    holder.getView(R.id.img_game_detail_bg),
                    item.picture,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
            holder.setGone(R.id.v_divider,true)
        }else{
            holder.setGone(R.id.cv_1,true)
            holder.setGone(R.id.player_container,true)
            holder.setGone(R.id.img_game_detail_bg,true)
            holder.setVisible(R.id.v_divider,true)
        }
    }

    /**
     * Unregisters every callback collected in convert from DownloadManage, then empties the list
     * so those holders are no longer tracked by this adapter.
     */
    fun clearHolderDownloadCallback() {
        for (downloadCallBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack)
        }
        holderDownloadCallbackList.clear()
    }

    fun setSelectItem(position: Int) {
        this.position = position
    }

}
