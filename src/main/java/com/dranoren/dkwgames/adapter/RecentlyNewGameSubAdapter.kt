/*
 * Binds RecentlyNewGameBean rows into item_sub_recently_new_game cards with the same name, icon,
 * tag, summary and download handling as IndexGameAdapter. It adds a corner stage badge and caps
 * the tags at two. Its open_time decides whether the download or the subscribe button is shown.
 * Tapping subscribe while logged in sends a reservation through GameInfoModul with results
 * delivered on the main thread; otherwise it shows a toast and opens LoginActivity. Every row
 * shows the media card. Download callbacks are recorded per bind and unregistered by
 * clearHolderDownloadCallback.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.activity.LoginActivity
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.BaseBean
import com.dranoren.dkwgames.bean.RecentlyNewGameBean.DataBean.RowsBean
import com.dranoren.dkwgames.callback.DownloadCallBack
import com.dranoren.dkwgames.info.GameInfo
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

class  RecentlyNewGameSubAdapter : BaseQuickAdapter<RowsBean, IndexGameVideoViewHolder>(R.layout.item_sub_recently_new_game) {

    private var position: Int = 0
    private val holderDownloadCallbackList = java.util.ArrayList<DownloadCallBack>()

    override fun convert(holder: IndexGameVideoViewHolder, item: RowsBean) {
        if (TextUtils.isEmpty(item.shorttitle)) {
            holder.setText(R.id.tv_recom_game_name, item.name)
        } else {
            holder.setText(R.id.tv_recom_game_name, item.name + "-" + item.shorttitle)
        }
        GlideUtils.setGameIcon(context, holder.getView(R.id.iv_recom_game_img), item.icon)
        val newGameTag = item.new_game_tag
        if (!TextUtils.isEmpty(newGameTag)) {
            holder.setVisible(R.id.v_tag, true)
            // "1" picks the release drawable and "2" the beta drawable. Any other non-empty value,
            // such as "3", falls through to the alpha drawable.
            if ("1" == newGameTag) {
                holder.setBackgroundResource(R.id.v_tag, R.drawable.icon_corner_tag_release)
            } else if ("2" == newGameTag) {
                holder.setBackgroundResource(R.id.v_tag, R.drawable.icon_corner_tag_beta)
            } else {
                holder.setBackgroundResource(R.id.v_tag, R.drawable.icon_corner_tag_alpha)
            }
        } else {
            holder.setGone(R.id.v_tag, true)
        }
        holder.getView<RecyclerView>(R.id.rv_game_tag).adapter = null
        item.label_lis?.let {
            if(it.isNotEmpty()){
                // subList returns a view of the first two labels, so five labels show two. A
                // one-element list is passed through whole.
                var gameTagList = if(it.size>=2) {
                    it.subList(0,2)
                }else{
                    it
                }
                val rvGameTag = holder.getView<RecyclerView>(R.id.rv_game_tag)
                rvGameTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                val gameTagAdapter = GameTagAdapter()
                rvGameTag.adapter = gameTagAdapter
                gameTagAdapter.setList(gameTagList)
            }
        }
        holder.setText(R.id.tv_recom_game_content,item.generalize)
        // open_time is compared in seconds. For example, at 1,000,000 ms the current time is 1,000
        // s, so an open_time of "1500" marks the game as upcoming.
        val isUpComing = NumberUtils.parseLong(item.open_time)>System.currentTimeMillis()/1000
        // A new control is built per bind. It receives both buttons, the upcoming flag and the
        // row's current reserve state, so it decides which button the row shows.
        val subscribeBtnControl = DownloadSubscribeBtnControl(context)
        subscribeBtnControl.refreshBtn(holder.getView(R.id.btn_download_game),holder.getView(R.id.btn_subscribe_game),isUpComing,item.isIs_reserve,null)
        // The listener is replaced on every bind and captures the current item, so a recycled
        // holder reserves the row it now shows.
        holder.getView<Button>(R.id.btn_subscribe_game).setOnClickListener {view->
            if (UserLoginInfo.getInstance().isLoginState) {
                val userId = UserLoginInfo.getInstance().userId
                // retryWhen wraps the request before compose switches threads, so retries also run
                // on the IO side and only the final result reaches the main thread.
                GameInfoModul.getInstance().reserveUpcomingGame(userId, item.alias)
                    .retryWhen(RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main<BaseBean>())
                    .subscribe(object : RxObserver<BaseBean>() {
                        override fun onSuccess(response: BaseBean) {
                            if (view != null) {
                                // Only RESULT_SUCCESS_15 counts as a successful reservation. Any
                                // other code shows the server's message, or the fixed fallback
                                // text when that message is empty.
                                if (HttpConstants.RESULT_SUCCESS_15 == response.getCode()) {
                                    item.isIs_reserve = true
                                    // Setting isIs_reserve changes the bean in place, and
                                    // notifyDataSetChanged rebinds every row so refreshBtn sees
                                    // the new state.
                                    notifyDataSetChanged()
                                } else {
                                    ToastUtil.showToast(if (TextUtils.isEmpty(response.getMessage())) "预约失败，请稍后重试" else response.getMessage())
                                }
                            }
                        }

                        // Network or retry failure leaves isIs_reserve unchanged and only shows
                        // the fixed message.
                        override fun onFail(e: Throwable) {
                            ToastUtil.showToast("预约失败，请稍后重试")
                        }
                    })
            } else {
                // When logged out, no request is sent; the user sees the not-logged-in toast and
                // is sent to the login screen.
                ToastUtil.showToast(context, context.resources.getString(R.string.gb_not_login))
                LoginActivity.gotoLoginActivity(context)
            }
        }
        holder.setGameInfo(getGameInfo(item),context,true)
        // Like IndexGameAdapter, this appends on every bind, so the list keeps growing until
        // clearHolderDownloadCallback runs.
        holderDownloadCallbackList.add(holder.handlerDownloadCallback)
        // Unlike IndexGameAdapter, this runs for every position, so each row shows either its
        // video or its cropped picture inside cv_1.
        if(item.is_mv==1 && !TextUtils.isEmpty(item.mv_url)){
            holder.setVisible(R.id.cv_1,true)
            holder.setVisible(R.id.video_game,true)
            holder.setGone(R.id.img_game_detail_bg,true)
            holder.onBindVideo(holder.adapterPosition, context, item.mv_url, item.picture,"")
        }else{
            holder.setVisible(R.id.cv_1,true)
            holder.setVisible(R.id.img_game_detail_bg,true)
            holder.setGone(R.id.video_game,true)
            GlideUtils.setHorizontalPicture(context,holder.getView(R.id.img_game_detail_bg)!!,item.picture, ImageView.ScaleType.CENTER_CROP)
        }
    }

    /**
     * 清除Holder下载回调
     */
    fun clearHolderDownloadCallback() {
        // Unregisters every recorded callback from DownloadManage and then empties the list.
        for (mDownloadCallBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(mDownloadCallBack)
        }
        holderDownloadCallbackList.clear()
    }

    /**
     * Uses the same field mapping as IndexGameAdapter.getGameInfo but reads the nested
     * RecentlyNewGameBean row type.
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
