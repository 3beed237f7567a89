/*
 * Binds a load-more list of recently released or upcoming games. Each row has a release header, a
 * title, a stage tag, up to two labels, a download or reserve button, and either a video or a
 * banner picture. The reserve click calls the server, and on success it marks the bean reserved
 * and redraws the list. Binding collects each holder's download callback in
 * holderDownloadCallbackList but never removes it; clearHolderDownloadCallback unregisters them
 * all from DownloadManage.
 */
package com.dranoren.dkwgames.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.activity.LoginActivity
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.BaseBean
import com.dranoren.dkwgames.bean.LabelLisBean
import com.dranoren.dkwgames.bean.RecentlyNewGameBean
import com.dranoren.dkwgames.callback.DownloadCallBack
import com.dranoren.dkwgames.info.UserLoginInfo
import com.dranoren.dkwgames.manage.DownloadManage
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul
import com.dranoren.dkwgames.net.HttpConstants
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere
import com.dranoren.dkwgames.net.httpUtils.RxObserver
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.NumberUtils
import com.dranoren.dkwgames.utils.ToastUtil
import com.dranoren.dkwgames.view.control.DownloadSubscribeBtnControl

class RecentlyNewGameAdapter(var activity: Activity) : BaseQuickAdapter<RecentlyNewGameBean.DataBean, IndexGameVideoViewHolder>(R.layout.item_recently_new_game, null), LoadMoreModule {

    /**
     * Collects each bound holder's callback once, however often the row is bound.
     */
    private val holderDownloadCallbackList = ArrayList<DownloadCallBack>()

    override fun convert(holder: IndexGameVideoViewHolder, item: RecentlyNewGameBean.DataBean) {
        holder.setText(R.id.tv_release_time, item.open_date)
        // A null open_date hides the header block, while an empty string still shows it.
        if (item.open_date == null) {
            holder.setGone(R.id.cl_top, true)
        } else {
            holder.setVisible(R.id.cl_top, true)
        }
        // shorttitle is appended after a dash only when it is non-empty; for example, name "A"
        // with shorttitle "B" shows "A-B".
        if (TextUtils.isEmpty(item.shorttitle)) {
            holder.setText(R.id.tv_recom_game_name, item.name)
        } else {
            holder.setText(R.id.tv_recom_game_name, item.name + "-" + item.shorttitle)
        }

        GlideUtils.setGameIcon(context, holder.getView<ImageView>(R.id.iv_recom_game_img), item.icon)
        val newGameTag = item.new_game_tag
        if (!TextUtils.isEmpty(newGameTag)) {
            holder.setVisible(R.id.v_tag, true)
            // Tag "1" shows the release icon and "2" the beta icon; any other non-empty value
            // shows the alpha icon.
            if ("1" == newGameTag) {
                holder.setBackgroundResource(R.id.v_tag, R.drawable.icon_tag_release)
            } else if ("2" == newGameTag) {
                holder.setBackgroundResource(R.id.v_tag, R.drawable.icon_tag_beta)
            } else {
                holder.setBackgroundResource(R.id.v_tag, R.drawable.icon_tag_alpha)
            }
        } else {
            holder.setGone(R.id.v_tag, true)
        }


        val labelList = item.label_lis
        if (labelList != null && labelList.size > 0) {
            val list: List<LabelLisBean>
            // At most the first two labels are shown: five labels give subList(0, 2), which holds
            // indices 0 and 1, and a single label is used as is.
            if (labelList.size >= 2) {
                list = labelList.subList(0, 2)
            } else {
                list = labelList
            }
            val tagRecyclerView = holder.getView<RecyclerView>(R.id.rv_game_tag)
            // Every bind builds a new layout manager and a new GameTagAdapter for this row's tags.
            tagRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = GameTagAdapter()
            tagRecyclerView.adapter = adapter
            adapter.setList(list)
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous game's tags.
            holder.getView<RecyclerView>(R.id.rv_game_tag).adapter = null
        }

        holder.setText(R.id.tv_recom_game_content, item.generalize)

        val openTime = NumberUtils.parseLong(item.open_time)
        // open_time is compared in seconds, so the current milliseconds are divided by 1000. For
        // example, open_time 2000 against 1,500,000 ms (1500 s) makes isYuYue true, and the row
        // offers reserving.
        val isYuYue = openTime > System.currentTimeMillis() / 1000
        DownloadSubscribeBtnControl(context).refreshBtn(holder.getView<Button>(R.id.btn_download_game), holder.getView<Button>(R.id.btn_subscribe_game), isYuYue, item.isIs_reserve, null)

        // The listener is replaced on every bind and captures this row's item, so a click reserves
        // the game currently shown.
        holder.getView<Button>(R.id.btn_subscribe_game).setOnClickListener {
            if (UserLoginInfo.getInstance().isLoginState) {
                //预约
                val uid = UserLoginInfo.getInstance().userId
                // The request is retried through RxJavaRetryWhere and composed with
                // RxSchedulers.observableIO2Main before the observer runs.
                GameInfoModul.getInstance().reserveUpcomingGame(uid, item.alias)
                        .retryWhen(RxJavaRetryWhere())
                        .compose(RxSchedulers.observableIO2Main())
                        .subscribe(object : RxObserver<BaseBean>() {
                            override fun onSuccess(response: BaseBean) {
                                // Here it is the clicked View from the click listener, not the
                                // response.
                                if (it != null) {
                                    // Only RESULT_SUCCESS_15 counts as success; any other code
                                    // shows the server message, or a default failure text when
                                    // that message is empty.
                                    if (HttpConstants.RESULT_SUCCESS_15 == response.code) {
                                        item.setIs_reserve(true)
                                        // Redrawing every row lets refreshBtn read the new
                                        // is_reserve value.
                                        notifyDataSetChanged()
                                    } else {
                                        ToastUtil.showToast(if (TextUtils.isEmpty(response.message)) "预约失败，请稍后重试" else response.message)
                                    }
                                }
                            }

                            override fun onFail(e: Throwable) {
                                ToastUtil.showToast("预约失败，请稍后重试")
                            }
                        })
            } else {
                // A logged-out user is told so and sent to the login screen, and no request is
                // made.
                ToastUtil.showToast(context, context.resources.getString(R.string.gb_not_login))
                LoginActivity.gotoLoginActivity(context)
            }
        }

        holder.setGameInfo(item, context, true)
        // 保存holder的下载回调，便于之后移除
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
        }

        // A video loads only when is_mv is 1 and mv_url is non-empty; otherwise the static picture
        // is shown with CENTER_CROP.
        if (item.is_mv == 1 && !TextUtils.isEmpty(item.mv_url)) {
            //加载视频
            holder.setVisible(R.id.cv_1, true)
            // Both branches keep cv_1 visible and switch only between the player container and the
            // picture view.
            holder.setVisible(R.id.player_container, true)
            holder.setGone(R.id.img_game_detail_bg, true)
            holder.onBindVideo(holder.absoluteAdapterPosition, context, item.mv_url, item.picture, "")

        } else {
            holder.setVisible(R.id.cv_1, true)
            holder.setVisible(R.id.img_game_detail_bg, true)
            holder.setGone(R.id.player_container, true)

            GlideUtils.setHorizontalPicture(context, holder.getView<ImageView>(R.id.img_game_detail_bg), item.picture, ImageView.ScaleType.CENTER_CROP)

        }
    }

    /**
     * Unregisters each collected callback from the DownloadManage singleton and empties the list;
     * rows bound afterwards add their callbacks again.
     */
    fun clearHolderDownloadCallback() {
        for (holderDownloadCallBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(holderDownloadCallBack)
        }
        holderDownloadCallbackList.clear()
    }
}
