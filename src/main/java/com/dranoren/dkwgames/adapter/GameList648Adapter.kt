/*
 * Binds rows of a game list, each with a claim state, an icon, tags and a promo line, into the
 * item_free_648_game layout. A status of "1" shows a filled claim button, and anything else shows
 * a light already-claimed one. The discount badge follows the constructor flag. LoadMoreModule
 * lets the host attach the library's load-more footer to this list.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.GameDiscountBean
import com.dranoren.dkwgames.utils.GlideUtils

class GameList648Adapter @JvmOverloads constructor(private val showDiscount: Boolean = false) : BaseQuickAdapter<GameDiscountBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_free_648_game), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameDiscountBean.DataBean.RowsBean) {
        // Delegates to the payload overload so full and partial binds share one path.
        convert(holder, item, data)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: GameDiscountBean.DataBean.RowsBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // An empty subhead shows the bare name; otherwise name and subhead are joined with a dash.
        if (TextUtils.isEmpty(item.subhead)) {
            holder.setText(R.id.tv_recom_game_name, item.name)
        } else {
            holder.setText(R.id.tv_recom_game_name, item.name + "-" + item.subhead)
        }
        //1 可领取，其余为已领取
        if ("1" == item.status) {
            holder.setBackgroundResource(R.id.btn_download_game, R.drawable.bg_gb_btn)
            holder.setTextColor(
                R.id.btn_download_game,
                context.resources.getColor(R.color.white)
            )
            holder.setText(R.id.btn_download_game, "领取")
        } else {
            holder.setBackgroundResource(R.id.btn_download_game, R.drawable.bg_light_gb_btn)
            holder.setTextColor(
                R.id.btn_download_game,
                context.resources.getColor(R.color.gb_blue)
            )
            holder.setText(R.id.btn_download_game, "已领取")
        }
        //游戏图标
        GlideUtils.setGameIcon(
            context,
            holder.getView<ImageView>(R.id.iv_recom_game_img),
            item.icon
        )
        holder.setVisible(R.id.iv_game_discount, showDiscount)
        val gameTypeDataList = item.label_lis
        // Each bind builds a new horizontal GameTagAdapter, and with no tags the adapter is
        // cleared so a recycled row does not show the previous game's tags.
        if (gameTypeDataList != null && gameTypeDataList.size > 0) {
            val tagRecycler = holder.getView<RecyclerView>(R.id.rv_game_tag)
            tagRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val gameTagAdapter = GameTagAdapter()
            tagRecycler.adapter = gameTagAdapter
            gameTagAdapter.setList(gameTypeDataList)
        } else {
            holder.getView<RecyclerView>(R.id.rv_game_tag).adapter = null
        }
        holder.setText(R.id.tv_recom_game_content, item.generalize)
        // This list hides the layout's card, video and background views and shows the divider.
        holder.setGone(R.id.cv_1, true)
        holder.setGone(R.id.video_game, true) //视频
        holder.setGone(R.id.img_game_detail_bg, true)
        holder.setVisible(R.id.v_divider, true)
    }
}
