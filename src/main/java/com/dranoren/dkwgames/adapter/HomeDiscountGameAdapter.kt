/*
 * Binds home-page discount game rows: an optional game-type tab image, the title, icon, tag strip
 * and promo text, plus holder.setGameInfo with true as its third argument. Whether a row shows the
 * media card depends on its gameTypeId rather than its position. Rows with a gameTypeId show a
 * video when is_mv is 1 and mv_url is set, and a centre-cropped picture otherwise. Rows without
 * one hide the card and show a divider. As each holder binds, its download callback is collected
 * once. clearHolderDownloadCallback removes all collected callbacks from DownloadManage and
 * empties the list.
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

// 首页折扣游戏adapter
open class HomeDiscountGameAdapter(private val activity: Activity): BaseHomeAdapter<RowsBean, IndexGameVideoViewHolder>(
    R.layout.item_game_home,activity
), LoadMoreModule {
    private val holderDownloadCallbackList : ArrayList<DownloadCallBack> = ArrayList()
    private var position = 0

    override fun convert(holder: IndexGameVideoViewHolder, item: RowsBean) {
        // 如果有游戏tab，就要显示出来并且显示相关数据
        if (!TextUtils.isEmpty(item.gameTypeImg)) {
            GlideUtils.setHorizontalPicture(
                context,
                holder.getView(R.id.bg_tab),
                item.gameTypeImg,
                ImageView.ScaleType.FIT_XY
            )
            holder.setVisible(R.id.ll_game_type,true)
        }else {
            holder.setGone(R.id.ll_game_type,true)
        }
        // Title is "name-shorttitle" when shorttitle is non-empty, e.g. "Legend-S2", else just the
        // name.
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
        // 显示标签
        val label_lis = item.label_lis
        // A new tag adapter is created on each bind; an empty or null tag list sets the adapter to
        // null so recycled rows show no stale tags.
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
        holder.setGameInfo(item,context,true)
        // Each holder's callback is listed once, however often it is bound, until
        // clearHolderDownloadCallback runs.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
        }

        // 没有游戏分类的条目不显示视频和图片
        if(!TextUtils.isEmpty(item.gameTypeId)){
            if(item.is_mv==1 && !TextUtils.isEmpty(item.mv_url)){
                holder.setVisible(R.id.cv_1,true)
                holder.setVisible(R.id.player_container,true)
                holder.setGone(R.id.img_game_detail_bg,true)
                holder.onBindVideo(holder.adapterPosition,context,item.mv_url,item.picture,"")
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
     * Removes each callback collected in convert from the DownloadManage singleton, then clears
     * the list; rebinding afterwards collects callbacks afresh.
     */
    fun clearHolderDownloadCallback() {
        for (downloadCallBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack)
        }
        holderDownloadCallbackList.clear()
    }

    /**
     * Stores the value in position, which convert does not read.
     */
    fun setSelectItem(position: Int) {
        this.position = position
    }
}
