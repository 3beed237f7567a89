/*
 * Binds the limited-free list, where the header row and ordinary rows use separate layouts
 * registered in init by KbLimitedIndexEnum type. Each bind fills the icon, the name and a " |
 * "-joined label line. The header adds a picture and a live blur; other rows add a "咖币限免" prefix.
 * A per-row CountDownTimer then counts toward end_time. holderTimers keeps one timer per holder so
 * that a rebind cancels the old one first, and download callbacks are collected for
 * clearHolderDownloadCallback.
 */
package com.dranoren.dkwgames.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder
import com.dranoren.dkwgames.bean.KbLimitedIndexMultipleBean
import com.dranoren.dkwgames.bean.enums.KbLimitedIndexEnum
import com.dranoren.dkwgames.callback.DownloadCallBack
import com.dranoren.dkwgames.manage.DownloadManage
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.NumberUtils
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class KbLimitedIndexAdapter(activity: Activity) :
    BaseMultiItemQuickAdapter<KbLimitedIndexMultipleBean, DownloadViewHolder>(null) {
    var activity: Activity
    /**
     * Holds only the most recently created timer. timerStart starts whatever this refers to, while
     * holderTimers tracks the timer belonging to each row.
     */
    private var timer: CountDownTimer? = null
    /**
     * Maps each holder to the timer currently writing into its views, so a reused holder's
     * countdown can be cancelled before it is rebound.
     */
    private val holderTimers = HashMap<DownloadViewHolder, CountDownTimer>()

    //需要注销的下载回调
    private val holderDownloadCallbackList: ArrayList<DownloadCallBack> = arrayListOf()

    init {
        this.activity = activity
        addItemType(
            KbLimitedIndexEnum.ITEM_HEADER.type,
            R.layout.item_header_kb_limited_index
        )
        addItemType(
            KbLimitedIndexEnum.ITEM_OTHER.type,
            R.layout.item_kb_limited_index
        )
    }

    override fun convert(holder: DownloadViewHolder, item: KbLimitedIndexMultipleBean) {
        val content = item.content
        GlideUtils.setGameIcon(context, holder.getView(R.id.iv_recom_game_img), content.icon)
        var tag_text = ""
        val listBean = content.label_lis
        if (listBean != null && listBean.size > 0) {
            val length = listBean.size
            // Example: labels "A", "B", "C" give "A | B | C", with no separator after the last
            // one. A null or empty list leaves the text empty.
            for (i in 0 until length) {
                val bean = listBean[i]
                tag_text += if (i == listBean.size - 1) {
                    bean.text
                } else {
                    bean.text + " | "
                }
            }
        }

        holder.setText(R.id.tv_recom_game_name, content.name)
            .setText(R.id.tv_recom_game_content, tag_text)
        // The holder's view type is mapped back to the enum registered in init. Any unmatched
        // value falls to the empty else branch.
        val headerEnum = KbLimitedIndexEnum.getByValue(holder.itemViewType)
        when (headerEnum) {
            KbLimitedIndexEnum.ITEM_HEADER -> {
                holder.setText(R.id.tv_limited_tag_number, content.num)
                GlideUtils.setHorizontalPicture(
                    context,
                    holder.getView(R.id.iv_top),
                    content.picture,
                    ImageView.ScaleType.CENTER_CROP
                )

                //设置模糊效果
                val windowBackground = activity.window.decorView.background
                val bv = holder.getView<BlurView>(R.id.bottomBlurView)
                // The blur samples cl_blur_root, clears each frame with the window background and
                // keeps updating at radius 10.
                bv.setupWith(holder.getView(R.id.cl_blur_root))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(activity))
                    .setBlurRadius(10f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(false)


            }
            KbLimitedIndexEnum.ITEM_OTHER -> {
                holder.setText(R.id.tv_limited_tag_number, "咖币限免 " + content.num)
            }
            else -> {
            }
        }
        val endTime = content.end_time
        // Cancel and drop this holder's previous timer first, because an old countdown would
        // otherwise keep overwriting the day, hour and minute texts of the item now shown.
        holderTimers.remove(holder)?.cancel()

        // An empty end_time returns here after setGameInfo and the download-callback
        // registration, with no countdown for this row.
        if (TextUtils.isEmpty(endTime)) {
            holder.setGameInfo(content, context, true)
            if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
                holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
            }
            return
        }
        // end_time is read as Unix seconds: below it is multiplied by 1000 and compared with
        // System.currentTimeMillis().
        val unixTime = NumberUtils.parseLong(endTime)

        // An overdue item ("1" == is_overdue) shows 0 in all three fields and starts no timer.
        if (TextUtils.isEmpty(endTime) || "1" == content.is_overdue) {
            holder.setText(R.id.tv_limited_day, "0")
            holder.setText(R.id.tv_limited_hour, "0")
            holder.setText(R.id.tv_limited_min, "0")
        } else {

            //倒计时的总时长(毫秒)
            val countTime = unixTime * 1000 - System.currentTimeMillis()
            // Example: an end_time 90,061 seconds ahead of now gives countTime 90,061,000 ms, and
            // the timer then ticks once per 1000 ms with the remaining milliseconds.
            timer = object : CountDownTimer(countTime, 1000) {
                //每秒回调一次方法
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {

                    // Worked tick at 90,061,000 ms: day = 1, and time = 3,661,000 after the whole
                    // days are removed. minute = 1, the whole hours shown in tv_limited_hour.
                    // second = (3,661,000 − 3,600,000) / 60,000 = 1, the whole minutes shown in
                    // tv_limited_min. Seconds are never displayed.
                    val time =
                        millisUntilFinished - (millisUntilFinished / (86400 * 1000)) * (86400 * 1000)   //计算出减去天数后的剩余毫秒数

                    //判断倒计时的时间，距离0秒还有多久
                    val day: Long = (millisUntilFinished / (86400 * 1000))  //计算剩下的天数
                    //计算出剩余的小时数
                    val minute: Long = time / (3600 * 1000)

                    //计算出减去小时后剩余的分钟数
                    val second: Long = ((time - minute * 3600 * 1000)/(60 * 1000))

                    //赋值
                    //天
                    holder.setText(R.id.tv_limited_day, day.toString())
                    //时
                    holder.setText(R.id.tv_limited_hour, minute.toString())
                    //分
                    holder.setText(R.id.tv_limited_min, second.toString())
                }

                //倒计时结束
                override fun onFinish() {
                    // At zero all three fields reset to 0, the same as an overdue item.
                    holder.setText(R.id.tv_limited_day, "0")
                    holder.setText(R.id.tv_limited_hour, "0")
                    holder.setText(R.id.tv_limited_min, "0")
                }
            }
            // The timer just assigned to the shared field is started, then recorded against this
            // holder so the next rebind can cancel it.
            timerStart()
            timer?.let { holderTimers[holder] = it }
        }
        // setGameInfo and callback registration also run here, matching the early return taken
        // when end_time is empty.
        holder.setGameInfo(content, context, true)
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback())
        }

    }

    //注销下载回调
    fun clearHolderDownloadCallback() {
        // Each recorded callback is unregistered from DownloadManage and the list is emptied.
        // Timers in holderTimers are not touched.
        for (callBack in holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(callBack)
        }
        holderDownloadCallbackList.clear()
    }

    private fun timerCancel() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    private fun timerStart() {
        if (timer != null) {
            timer!!.start()
        }
    }
}
