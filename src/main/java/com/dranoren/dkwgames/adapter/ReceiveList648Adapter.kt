/*
 * Binds coupon rows for a load-more list. Each row shows the amount block, hides the activity
 * block, and fills in amount, rule, name and validity text. It also renders an HTML applies-to
 * line that names the game.
 */
package com.dranoren.dkwgames.adapter

import android.os.Build
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.GameDiscountBean

class ReceiveList648Adapter() : BaseQuickAdapter<GameDiscountBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_private_coupon, null), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: GameDiscountBean.DataBean.RowsBean) {
        holder.setVisible(R.id.cl_amount, true)
        holder.setGone(R.id.cl_activity, true)
        holder.setText(R.id.tv_coupon_amount, item.getUse_money())
        holder.setText(R.id.tv_coupon_rule, item.moneyTxt)
        holder.setText(R.id.tv_coupon_name, item.name)
        holder.setText(R.id.tv_indate_txt, item.indate_txt)
        holder.setImageResource(R.id.iv_click_collect, R.drawable.coupon_shi_yong)

        // The game name from item.content sits in bold blue 《》 brackets after a gray prefix.
        val form = "<font color='#666666'>适用于</font><b><font color='#37A2FF'>《" + item.content + "》</font></b>"
        // Html.fromHtml with a mode flag exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.setText(R.id.tv_apply_to_txt, Html.fromHtml(form, Html.FROM_HTML_MODE_COMPACT))
        } else {
            holder.setText(R.id.tv_apply_to_txt, Html.fromHtml(form))
        }

    }
}
