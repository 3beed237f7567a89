/*
 * Binds search-result RowsBean items into rows showing name, summary, icon, a horizontal tag strip
 * and download/subscribe buttons. The subscribe button checks the login state. When logged in it
 * calls reserveUpcomingGame with retries and handles the result on the main thread. When logged
 * out it shows a toast and opens the login screen. Each bind also records the holder's download
 * callback. clearHolderDownloadCallback later unregisters every recorded callback from
 * DownloadManage and empties the list.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.activity.LoginActivity
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder
import com.dranoren.dkwgames.bean.BaseBean
import com.dranoren.dkwgames.bean.RowsBean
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

/**
 * @desc   搜索结果adapter
 */
class SearchGamesAdapter : BaseQuickAdapter<RowsBean, DownloadViewHolder>(R.layout.item_recom_game_select) {
    /**
     * Holds the download callback of every bound holder so clearHolderDownloadCallback can
     * unregister them from DownloadManage; each holder's callback is added once.
     */
    private val holderDownloadCallbackList = ArrayList<DownloadCallBack>()

    override fun convert(holder: DownloadViewHolder, item: RowsBean) {
        holder.setText(R.id.tv_recom_game_name, item.getName())
        holder.setText(R.id.tv_recom_game_content, item.getGeneralize())
        GlideUtils.setGameIcon(context, holder.getView<ImageView>(R.id.iv_recom_game_img), item.getIcon())
        //展示游戏标签
        val labels = item.getLabel_lis()
        // A new horizontal GameTagAdapter is built on every bind; the tag list is hidden for null
        // or empty labels.
        if (labels != null && labels.size > 0) {
            val mRvgameTag: RecyclerView = holder.getView(R.id.rv_game_tag)
            mRvgameTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val tagAdapter: GameTagAdapter = GameTagAdapter()
            mRvgameTag.adapter = tagAdapter
            tagAdapter.setList(labels)
            mRvgameTag.visibility = View.VISIBLE
        } else {
            holder.getView<RecyclerView>(R.id.rv_game_tag).visibility = View.GONE
        }
        //更新按钮状态
        val isUpcoming: Boolean = NumberUtils.parseLong(item.getOpen_time()) > System.currentTimeMillis() / 1000
        val downloadSubscribeBtnControl: DownloadSubscribeBtnControl = DownloadSubscribeBtnControl(
            context)
        // Which of the download and subscribe buttons is shown, and in what state, follows from
        // isUpcoming and the item's reservation flag.
        downloadSubscribeBtnControl.refreshBtn(
            holder.getView<Button>(R.id.btn_download_game),
            holder.getView<Button>(R.id.btn_subscribe_game),
            isUpcoming,
            item.isIs_reserve(),
            null
        )
        //预约游戏
        val btnSubscribe: Button = holder.getView(R.id.btn_subscribe_game)
        // The listener is replaced on every bind, so a recycled holder's button always acts on the
        // item currently bound to it.
        btnSubscribe.setOnClickListener { view ->
            if (UserLoginInfo.getInstance().isLoginState()) {
                val userId = UserLoginInfo.getInstance().getUserId()
                val alias: String? = item.getAlias()

                GameInfoModul.getInstance().reserveUpcomingGame(userId, alias)
                    .retryWhen(RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main<BaseBean>())
                    .subscribe(object : RxObserver<BaseBean>() {
                        override fun onSuccess(data: BaseBean) {
                            if (view != null) {
                                // 15 表示预约成功
                                if (HttpConstants.RESULT_SUCCESS_15 != data.code) {
                                    ToastUtil.showToast(
                                        if (TextUtils.isEmpty(data.message)) "预约失败，请稍后重试" else data.message
                                    )
                                } else {
                                    // Marking the item reserved and rebinding every row lets
                                    // refreshBtn redraw the subscribe button as reserved.
                                    item?.setIs_reserve(true)
                                    notifyDataSetChanged()
                                }
                            }
                        }

                        // Reached only after RxJavaRetryWhere gives up, or on an error it does not
                        // retry.
                        override fun onFail(e: Throwable) {
                            ToastUtil.showToast("预约失败，请稍后重试")
                        }
                    })
            } else {
                //跳转登录页
                ToastUtil.showToast(
                    context, context.getResources().getString(R.string.gb_not_login)
                )
                // The reservation is not queued, so the user must tap again after logging in.
                LoginActivity.gotoLoginActivity(context)
            }
        }
        holder.setGameInfo(item, context, true)
        // Recycled holders are bound many times; the contains check keeps their callback from
        // being listed twice.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
        }
    }


    /**
     * 移除所有Holder下载监听
     */
    fun clearHolderDownloadCallback() {
        // Callbacks are removed from DownloadManage first, and the local list is emptied
        // afterwards.
        for (holderDownloadCallback in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(holderDownloadCallback)
        }
        holderDownloadCallbackList.clear()
    }
}
