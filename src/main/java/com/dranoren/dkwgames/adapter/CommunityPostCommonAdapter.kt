/*
 * Binds community post records into rows of a paged RecyclerView list, filling author details,
 * like and comment counts, follow state, plaza tag, media and reward labels on each bind. The
 * constructor's pageType decides which sections appear: only eight listed page types get the post
 * body, media and picture grid, and only index, plaza and posts show reward amounts. Post text is
 * prefixed with hashtag-style keywords, and whether it overflows LINES is measured once after
 * layout and cached on the item's moreTextBean, so later binds reuse that result. Pictures go to a
 * nested grid adapter built on each bind, and getGameInfo copies a record's game fields into a
 * GameInfo.
 */
package com.dranoren.dkwgames.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean
import com.dranoren.dkwgames.info.GameInfo
import com.dranoren.dkwgames.info.SearchInfo
import com.dranoren.dkwgames.manage.EmojiManager
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.clearZero
import com.dranoren.dkwgames.utils.StringUtils
import com.dranoren.dkwgames.view.LookPictureWindow

/**
 * PS：社区帖子
 */
class CommunityPostCommonAdapter(
    private val pageType: String
) : BaseQuickAdapter<CommunityPostsDetailBean.DataBean, IndexGameVideoViewHolder>(R.layout.item_community_common), LoadMoreModule {
    /**
     * Only checked for emptiness when binding the title; when it is non-empty, the highlight uses
     * the keyword held by SearchInfo, not this value.
     */
    var keyword = ""

    override fun convert(holder: IndexGameVideoViewHolder, item: CommunityPostsDetailBean.DataBean) {
        // Passes the adapter's data list as the payloads, so all binding runs through the payload
        // overload below.
        convert(holder, item, data)
    }

    override fun convert(holder: IndexGameVideoViewHolder, item: CommunityPostsDetailBean.DataBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Collects the item's keywords as a prefix for the post text; for example, keywords [a, b]
        // give "#a# #b# ". Each entry is cast to String, so a non-string entry throws
        // ClassCastException.
        val buffer = StringBuffer("")
        if (item.keyword.size > 0) {
            var i = 0
            val size = item.keyword.size
            while (i < size) {
                buffer.append("#")
                buffer.append(item.keyword[i] as String)
                buffer.append("# ")
                i++
            }
        }
        holder.setText(R.id.tv_user_name, item.nickname)
        // An empty title hides the title view and clears its text, so a recycled row never shows
        // the previous post's title.
        if (!TextUtils.isEmpty(item.title)) {
            if (!TextUtils.isEmpty(keyword)) {
                holder.setText(R.id.tv_title, StringUtils.getHighlightHtmlText(
                    item.title, SearchInfo.getInstance().keyword)
                )
            } else {
                holder.setText(R.id.tv_title, item.title)
            }
            holder.setVisible(R.id.tv_title, true)
        } else {
            holder.setText(R.id.tv_title, "")
                .setGone(R.id.tv_title, true)
        }
        holder.setText(R.id.tv_click_num, item.click_num.toString() + "浏览")
            .setText(R.id.tv_time, item.dateline)
        // An empty praise or comment_count shows "0" rather than a blank label.
        if (TextUtils.isEmpty(item.praise)) {
            holder.setText(R.id.tv_like, "0")
        } else {
            holder.setText(R.id.tv_like, item.praise)
        }
        if (TextUtils.isEmpty(item.comment_count)) {
            holder.setText(R.id.tv_comment, "0")
        } else {
            holder.setText(R.id.tv_comment, item.comment_count)
        }
        // Only is_like equal to "1" selects the checked color and icon; any other value, including
        // null, shows the unliked state.
        if (item.is_like == "1") {
            holder.setTextColorRes(R.id.tv_like, R.color.gb_blue)
            holder.setBackgroundResource(R.id.tv_like_icon, R.drawable.icon_community_like_checked)
        } else {
            holder.setTextColorRes(R.id.tv_like, R.color.gray33)
            holder.setBackgroundResource(R.id.tv_like_icon, R.drawable.icon_community_like)
        }
        GlideUtils.setUserIcon(context, holder.getView(R.id.iv_user_icon), item.face, false)
        GlideUtils.setPictureWithNoPlaceholder(
            context,
            holder.getView(R.id.iv_user_badge),
            item.wearBadgePic,
            ImageView.ScaleType.FIT_XY
        )
        GlideUtils.setPictureWithNoPlaceholder(
            context,
            holder.getView(R.id.iv_user_level),
            item.clevelPic,
            ImageView.ScaleType.FIT_XY
        )
        // The frame is shown only when portraitFrame is non-empty and differs from both fixed base
        // URL strings; otherwise the frame view is hidden.
        if (!TextUtils.isEmpty(item.portraitFrame) && item.portraitFrame != "http://test.static.example/"
            && "http://gamebox.static.example/" != item.portraitFrame
        ) {
            holder.setVisible(R.id.iv_portrait_frame, true)
            GlideUtils.setPictureWithNoPlaceholder(
                context,
                holder.getView(R.id.iv_portrait_frame),
                item.portraitFrame,
                ImageView.ScaleType.CENTER_INSIDE
            )
        } else {
            holder.setVisible(R.id.iv_portrait_frame, false)
        }

        // Only follow_btn equal to "1" shows the followed label on the gray background.
        if ("1" == item.follow_btn) {
            holder.setText(R.id.btn_subscribe, "已关注")
            holder.getView<View>(R.id.btn_subscribe)
                .setBackgroundResource(R.drawable.selector_button_round_gray)
        } else {
            holder.setText(R.id.btn_subscribe, "关注")
            holder.getView<View>(R.id.btn_subscribe)
                .setBackgroundResource(R.drawable.selector_button_round)
        }
        // On the plaza page the plaza tag is always gone. Elsewhere it shows when plaza_id is
        // non-empty and not "0" and the plaza name is non-empty, and plaza_type "0" forces it
        // visible even when those checks fail.
        if (pageType == "plaza") {
            holder.setGone(R.id.cv_plaza, true)
        } else {
            holder.setText(R.id.tv_label_name, item.plaza)
            if (!TextUtils.isEmpty(item.plaza_id) && "0" != item.plaza_id
                && !TextUtils.isEmpty(item.plaza)
            ) {
                holder.setVisible(R.id.cv_plaza, true)
            } else {
                holder.setGone(R.id.cv_plaza, true)
            }
            if ("0" == item.plaza_type) {
                holder.setVisible(R.id.cv_plaza, true)
            }
        }
        // The review-state label shows only while status is "0".
        holder.setVisible(R.id.tv_examine_state, "0" == item.status)
        // Only these page types render the post body, media and picture grid; any other pageType
        // skips this block.
        if (setOf("collection", "communityGame", "communitySearch", "index", "plaza", "posts", "creator", "dynamic").contains(pageType)
        ) {
            holder.setVisible(R.id.tv_user_posts_text_ellipsize, true)
            // The first image fills the single-picture view, and a ".gif" substring anywhere in
            // its URL selects the GIF loader.
            if (item.imgs != null && item.imgs.size > 0) {
                holder.setVisible(R.id.cl_small_pic, true)
                val str: String = (item.imgs[0] as String)
                if (str.contains(".gif")) {
                    GlideUtils.loadGif(context, holder.getView(R.id.iv_posts_pic_one), str)
                } else {
                    GlideUtils.setHorizontalPicture(context, holder.getView(R.id.iv_posts_pic_one), str, ImageView.ScaleType.CENTER_CROP)
                }
            } else {
                holder.setGone(R.id.cl_small_pic, true)
            }
            // A video needs is_mv 1 and a non-empty mv_url; it hides the single picture and binds
            // the player at the holder's absolute position. is_mv 0 with exactly one image shows
            // the large picture and hides the grid; any other case hides cv_1.
            if (item.is_mv == 1 && !TextUtils.isEmpty(item.mv_url)) {
                holder.setVisible(R.id.cv_1, true).setVisible(R.id.player_container, true)
                    .setGone(R.id.iv_posts_pic_one, true)
                holder.onBindVideo(holder.absoluteAdapterPosition, context, item.mv_url, item.mv_cover, "")
            } else if (item.is_mv == 0 && item.imgs != null && item.imgs.size == 1) {
                holder.setVisible(R.id.cv_1, true).setVisible(R.id.iv_posts_pic_one, true)
                    .setGone(R.id.player_container, true).setGone(R.id.cl_small_pic, true)
            } else {
                holder.setGone(R.id.cv_1, true)
            }
            //收藏
            if ("1" == item.is_collection) {
                holder.setVisible(R.id.iv_collection, true)
            } else {
                holder.setGone(R.id.iv_collection, true)
            }
            val tvContent = holder.getView<TextView>(R.id.tv_user_posts_text_ellipsize)
            // The decoded content follows the keyword prefix, so the keywords appear before the
            // post text.
            buffer.append(EmojiManager.utf8ToString(item.content))
            tvContent.text = buffer
            // The tag lets the posted runnable detect that this view was rebound to another item
            // before layout ran, so a stale measurement is never written.
            tvContent.tag = item
            if (item.moreTextBean != null) {
                // A null hasEllipsis means not yet measured; the check waits for post so that
                // layout and lineCount exist.
                if (item.moreTextBean.hasEllipsis == null) {
                    tvContent.post(Runnable {
                        if (tvContent.tag !== item) return@Runnable
                        val layout = tvContent.layout
                        var ellipsisCount = 0
                        if (layout != null) {
                            val lastLineNum = tvContent.lineCount - 1
                            // A non-zero count means the last visible line was cut off by the line
                            // limit.
                            ellipsisCount = tvContent.layout.getEllipsisCount(lastLineNum)
                        }
                        // Overflow means more lines than LINES or an ellipsized last line; for
                        // example, 5 lines gives true, while 3 lines with no ellipsis gives false.
                        var hasEllipsis = LINES < tvContent.lineCount || ellipsisCount != 0
                        // Checked again because another bind may have stored a result first; in
                        // that case the stored value wins.
                        if (item.moreTextBean.hasEllipsis == null) {
                            item.moreTextBean.hasEllipsis = hasEllipsis
                        } else {
                            hasEllipsis = item.moreTextBean.hasEllipsis!!
                        }
                        holder.setGone(R.id.tv_more, !item.moreTextBean.hasEllipsis!!)
                        item.moreTextBean.isShowAll = ellipsisCount > 0
                        // Passes true unless the text overflows and nothing was ellipsized.
                        setTextViewLines(
                            tvContent,
                            holder.getView(R.id.tv_more),
                            !(hasEllipsis && !item.moreTextBean.isShowAll)
                        )
                    })
                } else {
                    // When the result is cached, no measurement is taken; the stored flags alone
                    // set the button and line limit.
                    holder.setGone(R.id.tv_more, !item.moreTextBean.hasEllipsis!!)
                    setTextViewLines(
                        tvContent, holder.getView(R.id.tv_more),
                        item.moreTextBean.isShowAll || !item.moreTextBean.hasEllipsis!!
                    )
                }
            }
            // Only non-video posts with images fill the grid, using at most the first six; for
            // example, 9 images use indices 0 to 5. With one image the grid is still filled,
            // although cl_small_pic was hidden above.
            if (item.is_mv == 1 && !TextUtils.isEmpty(item.mv_url)) {
                holder.setGone(R.id.cl_small_pic, true)
            } else if (item.is_mv == 0 && item.imgs != null && item.imgs.size > 0) {
                val list = ArrayList<String>()
                if (item.imgs.size > 6) {
                    for (i in 0..5) {
                        val path: String = (item.imgs[i] as String)
                        list.add(path)
                    }
                } else {
                    for (i in 0..item.imgs.size - 1) {
                        val path: String = (item.imgs[i] as String)
                        list.add(path)
                    }
                }
                setPics(holder, list)
            }
        }
        // kb and coin pass through clearZero; each label shows only when its result is non-empty,
        // and the container is gone when both are empty.
        if (pageType == "index" || pageType == "plaza" || pageType == "posts") {
            val kb = item.kb.clearZero()
            val ptb = item.coin.clearZero()
            if (TextUtils.isEmpty(kb) && TextUtils.isEmpty(ptb)) {
                holder.setGone(R.id.cl_hqp, true)
            } else {
                holder.setVisible(R.id.cl_hqp, true)
                if (TextUtils.isEmpty(kb)) {
                    holder.setGone(R.id.tv_kb, true)
                } else {
                    holder.setVisible(R.id.tv_kb, true)
                    holder.setText(R.id.tv_kb, "+" + kb + "咖币")
                }
                if (TextUtils.isEmpty(ptb)) {
                    holder.setGone(R.id.tv_ptb, true)
                } else {
                    holder.setVisible(R.id.tv_ptb, true)
                    holder.setText(R.id.tv_ptb, "+" + ptb + "平台币")
                }
            }
        } else {
            holder.setGone(R.id.cl_hqp, true)
        }
    }

    /**
     * 查看更多
     */
    private fun setTextViewLines(textView: TextView, button: TextView, isShowAll: Boolean) {
        // Acts only when isShowAll is true, capping the text to LINES and setting the button
        // label; when false, nothing here changes.
        if (isShowAll) {
            textView.setMaxLines(LINES)
            button.setText("查看更多")
        }
    }

    private fun setPics(holder: IndexGameVideoViewHolder, list: MutableList<String>) {
        // A new CommunityPostsPicAdapter and GridLayoutManager are created on every bind, with
        // LINES as the column count, so the grid has 3 columns.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_small_pic)
        val adapter = CommunityPostsPicAdapter()
        recyclerView.setLayoutManager(GridLayoutManager(context, LINES))
        recyclerView.adapter = adapter
        adapter.setList(list)
        // For pageType "3" the overlay view is hidden and tapping a picture opens
        // LookPictureWindow at that index; otherwise the overlay stays visible.
        if (pageType == "3") {
            holder.setGone(R.id.view_click, true)
            adapter.setOnItemClickListener { adapter, view, position ->
                LookPictureWindow(context).setPictureUrls(list, position)
            }
        } else {
            holder.setVisible(R.id.view_click, true)
        }
    }

    /**
     * Copies fields one to one with no checks, so empty or null values pass straight into the
     * GameInfo.
     */
    fun getGameInfo(baseBean: CommunityPostsDetailBean.DataBean): GameInfo {
        val gameInfo = GameInfo()
        gameInfo.alias = baseBean.alias
        gameInfo.downloadUrl = baseBean.link//游戏下载地址
        gameInfo.gameIconUrl = baseBean.game_icon//游戏图标
        gameInfo.gameName = baseBean.game//游戏名称
        gameInfo.gameSize = baseBean.size//游戏大小
        gameInfo.gameType = baseBean.type//类型
        gameInfo.versionName = baseBean.version//版本名称
        gameInfo.versionCode = baseBean.version_code//版本号
        gameInfo.packageName = baseBean.package_name //游戏包名
        return gameInfo
    }

    companion object {
        /**
         * Serves as both the collapsed text line limit and the picture grid's column count.
         */
        private const val LINES = 3
    }
}
