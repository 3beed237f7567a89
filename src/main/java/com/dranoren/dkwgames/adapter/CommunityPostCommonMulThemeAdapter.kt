/*
 * Binds community post rows in a list whose layout depends on the pageType string given at
 * construction, while theme picks the black or white like icons. Every bind first fills the shared
 * header and counters, then a when on pageType decides how media and body text appear. Most page
 * types load a lead image or video, limit long text to LINES lines and fill a three-column grid of
 * at most six pictures, while page type "3" shows any video and passes the body to
 * handlePostsContent for a nested linear list. Text truncation waits for textView.post so the line
 * count is read after layout, and it caches the outcome in the item's moreTextBean so later binds
 * skip that measurement. Each bind builds a fresh nested adapter in rv_small_pic.
 */
package com.dranoren.dkwgames.adapter

import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean
import com.dranoren.dkwgames.bean.PostsDetailMultipleBean
import com.dranoren.dkwgames.bean.enums.PostsDetailEnum
import com.dranoren.dkwgames.info.GameInfo
import com.dranoren.dkwgames.info.UserLoginInfo
import com.dranoren.dkwgames.manage.EmojiManager
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul
import com.dranoren.dkwgames.utils.DkwConstants
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.view.LookPictureWindow

/**
 * describe: 多种类型用一个
 */
class CommunityPostCommonMulThemeAdapter(
    private val theme: Int, private val pageType: String
) :
    BaseQuickAdapter<CommunityPostsDetailBean.DataBean, IndexGameVideoViewHolder>(R.layout.item_community_common_list), LoadMoreModule {

    /**
     * The bind without payloads forwards to the payload overload, so full and partial rebinds run
     * the same binding code.
     */
    override fun convert(
        holder: IndexGameVideoViewHolder,
        baseBean: CommunityPostsDetailBean.DataBean
    ) {
        this.convert(holder, baseBean, data)
    }

    override fun convert(
        holder: IndexGameVideoViewHolder,
        baseBean: CommunityPostsDetailBean.DataBean,
        payloads: List<Any>
    ) {
        super.convert(holder, baseBean, payloads)

        // Builds the hashtag prefix for the body text: keywords ["a", "b"] become "#a# #b# ". Post
        // content is appended to it later, so tags always lead the text. In the "3" branch it is
        // passed to handlePostsContent instead.
        val content = StringBuffer("")
        if (baseBean.keyword.size > 0) {
            for (i in baseBean.keyword.indices) {
                content.append("#").append(baseBean.keyword[i] as String)
                    .append("# ")
            }
        }

        holder.setText(R.id.tv_user_name, baseBean.nickname)
        // A blank title collapses the title view so it takes no space, and its old text is cleared
        // because the holder may be recycled.
        if (!TextUtils.isEmpty(baseBean.title)) {
            holder.setText(R.id.tv_title, baseBean.title)
                .setVisible(R.id.tv_title, true)
        } else {
            holder.setText(R.id.tv_title, "")
                .setGone(R.id.tv_title, true)
        }
        // The click count gets a fixed suffix, and empty like or comment counts show "0" instead
        // of blank text.
        holder.setText(R.id.tv_click_num, baseBean.click_num + "浏览")
            .setText(R.id.tv_time, baseBean.dateline)

        if (TextUtils.isEmpty(baseBean.praise)) {
            holder.setText(R.id.tv_like, "0")

        } else {
            holder.setText(R.id.tv_like, baseBean.praise)
        }

        if (TextUtils.isEmpty(baseBean.comment_count)) {
            holder.setText(R.id.tv_comment, "0")
        } else {
            holder.setText(R.id.tv_comment, baseBean.comment_count)
        }

        // Only the string "1" counts as liked. The theme value then picks the black icon set for
        // THEME_BLACK_TEXT_COLOR and the white set for any other value.
        if (baseBean.is_like == "1") {
            holder.setBackgroundResource(
                R.id.tv_like_icon,
                if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) R.drawable.comment_is_good_black else R.drawable.comment_is_good_white
            )
        } else {
            holder.setBackgroundResource(
                R.id.tv_like_icon,
                if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) R.drawable.comment_good_black else R.drawable.comment_good_white
            )
        }

        //用户头像
        GlideUtils.setUserIcon(
            context,
            holder.getView(R.id.iv_user_icon),
            baseBean.face,
            false
        )

        //用户佩戴徽章
        GlideUtils.setPictureWithNoPlaceholder(
            context,
            holder.getView(R.id.iv_user_badge),
            baseBean.wearBadgePic,
            ImageView.ScaleType.FIT_XY
        )

        //用户等级标识
        GlideUtils.setPictureWithNoPlaceholder(
            context,
            holder.getView(R.id.iv_user_level),
            baseBean.clevelPic,
            ImageView.ScaleType.FIT_XY
        )

        // 设置用户头像框
        if (TextUtils.isEmpty(baseBean.portraitFrame)
            || baseBean.portraitFrame == "http://test.static.cdn-one.example/"
            || "http://gamebox.static.cdn-two.example/" == baseBean.portraitFrame
        ) {
            // An empty frame, or one equal to either of the two fixed base-address strings, counts
            // as no frame, so the frame view is hidden and no image load starts.
            holder.setVisible(R.id.iv_portrait_frame, false)

        } else {
            holder.setVisible(R.id.iv_portrait_frame, true)
            GlideUtils.setPictureWithNoPlaceholder(
                context,
                holder.getView(R.id.iv_portrait_frame),
                baseBean.portraitFrame,
                ImageView.ScaleType.CENTER_INSIDE
            )
        }

        // Only the string "1" counts as followed, which shows the gray button style. Any other
        // value, null included, shows the default follow state.
        if ("1" == baseBean.follow_btn) {
            holder.setText(R.id.btn_subscribe, "已关注")
            holder.getView<View>(R.id.btn_subscribe)
                .setBackgroundResource(R.drawable.selector_button_round_gray)

        } else {
            holder.setText(R.id.btn_subscribe, "关注")
            holder.getView<View>(R.id.btn_subscribe)
                .setBackgroundResource(R.drawable.selector_button_round)

        }
        val status = baseBean.status
        // The review-state label shows only when status is exactly "0".
        holder.setVisible(R.id.tv_examine_state, "0" == status)

        // Page types not listed here get only the shared header and counters set above.
        when (pageType) {
            "posts" -> {
                holder.setGone(R.id.tv_activity, true)
                    .setVisible(R.id.tv_user_posts_text_ellipsize, true)

                // The first image is loaded up front. The video and single-image checks below then
                // decide whether the lead image stays visible.
                if (baseBean.imgs != null && baseBean.imgs.size > 0) {
                    holder.setVisible(R.id.cl_small_pic, true)
                    val imgPath = baseBean.imgs[0] as String
                    // Any path containing ".gif", even in its query string, goes through the GIF
                    // loader instead of a static image load.
                    if (imgPath.contains(".gif")) {
                        GlideUtils.loadGif(
                            context,
                            holder.getView(R.id.iv_posts_pic_one),
                            imgPath
                        )
                    } else {
                        GlideUtils.setHorizontalPicture(
                            context,
                            holder.getView(R.id.iv_posts_pic_one),
                            imgPath,
                            ImageView.ScaleType.CENTER_CROP
                        )
                    }
                } else {
                    holder.setGone(R.id.cl_small_pic, true)
                }

                // A video needs is_mv == 1 and a non-empty mv_url, and it hides the lead image.
                // With is_mv == 0 and exactly one image, that image shows without the
                // small-picture block. Every other case hides the whole media card cv_1.
                if (baseBean.is_mv == 1 && !TextUtils.isEmpty(baseBean.mv_url)) {
                    holder.setVisible(R.id.cv_1, true)
                        .setVisible(R.id.player_container, true)
                        .setGone(R.id.iv_posts_pic_one, true)
                    holder.onBindVideo(
                        holder.adapterPosition,
                        context,
                        baseBean.mv_url,
                        baseBean.mv_cover,
                        ""
                    )

                } else if (baseBean.is_mv == 0 && baseBean.imgs != null && baseBean.imgs.size == 1) {
                    holder.setVisible(R.id.cv_1, true)
                        .setVisible(R.id.iv_posts_pic_one, true)
                        .setGone(R.id.player_container, true)
                        .setGone(R.id.cl_small_pic, true)

                } else {
                    holder.setGone(R.id.cv_1, true)
                }

                if ("1" == baseBean.is_collection) {
                    holder.setVisible(R.id.iv_collection, true)
                } else {
                    holder.setGone(R.id.iv_collection, true)
                }

                // The tag ties the TextView to this item so the posted measurement below can tell
                // whether the holder has since been rebound to another post.
                val textView =
                    holder.getView<TextView>(R.id.tv_user_posts_text_ellipsize)

                content.append(EmojiManager.utf8ToString(baseBean.content))
                textView.text = content
                textView.setTag(R.id.tv_user_posts_text_ellipsize, baseBean)

                // Truncation runs only when the item carries a moreTextBean. A null hasEllipsis
                // means the text was never measured, so the measurement is queued until after
                // layout.
                if (baseBean.moreTextBean != null) {
                    if (baseBean.moreTextBean.hasEllipsis == null) {
                        textView.post {
                            // If the view now shows a different item, which can happen when it is
                            // recycled before the post runs, the measurement is skipped so it
                            // never writes into the wrong bean.
                            if (textView.getTag(R.id.tv_user_posts_text_ellipsize) !== baseBean) return@post
                            val lineCount = textView.lineCount
                            val layout = textView.layout
                            // This reads the ellipsized character count of the last laid-out line.
                            // A missing layout counts as 0.
                            val count =
                                layout?.getEllipsisCount(lineCount - 1) ?: 0

                            // Text needs a "more" button when it spans more than LINES lines or is
                            // already cut off. For example, 5 lines with no ellipsis gives
                            // hasEllipsis true and isShowAll false, so setTextViewLines gets
                            // false, tv_more shows and maxLines is not changed.
                            if (baseBean.moreTextBean.hasEllipsis == null) {
                                baseBean.moreTextBean.hasEllipsis =
                                    lineCount > LINES || count != 0
                            }
                            holder.setGone(
                                R.id.tv_more,
                                !baseBean.moreTextBean.hasEllipsis!!
                            )

                            // isShowAll only records whether the layout already ellipsized the
                            // last line. For 2 lines with no ellipsis, hasEllipsis is false, so
                            // tv_more is hidden and setTextViewLines gets true, which sets
                            // maxLines to LINES.
                            baseBean.moreTextBean.isShowAll =
                                count > 0

                            setTextViewLines(
                                textView,
                                holder.getView(R.id.tv_more),
                                !(baseBean.moreTextBean.hasEllipsis!! && !baseBean.moreTextBean.isShowAll!!)
                            )
                        }

                    } else {
                        // On later binds the cached flags are reused without measuring. The
                        // argument is true when no ellipsis was found or the layout had already
                        // cut the text. isShowAll is only read when hasEllipsis is true, because
                        // || stops early.
                        holder.setGone(
                            R.id.tv_more,
                            !baseBean.moreTextBean.hasEllipsis!!
                        )
                        setTextViewLines(
                            textView,
                            holder.getView(R.id.tv_more),
                            !baseBean.moreTextBean.hasEllipsis!! || baseBean.moreTextBean.isShowAll!!
                        )
                    }
                }

                // For a video post the small-picture block is hidden again. For image posts with
                // is_mv == 0, the first six images at most fill the grid: 8 images give 6 cells in
                // 2 rows of 3, and a single image still passes through setPics.
                if (baseBean.is_mv == 1 && !TextUtils.isEmpty(baseBean.mv_url)) {
                    holder.setGone(R.id.cl_small_pic, true)

                } else if (baseBean.is_mv == 0 && baseBean.imgs != null && baseBean.imgs.size > 0) {
                    val pics = ArrayList<String>()
                    if (baseBean.imgs.size > 6) {
                        for (i in 0 until 6) {
                            val pic = baseBean.imgs[i] as String
                            pics.add(pic)
                        }
                    } else {
                        for (i in baseBean.imgs.indices) {
                            val pic = baseBean.imgs[i] as String
                            pics.add(pic)
                        }
                    }

                    setPics(holder, pics)
                }
            }

            "3" -> {
                // Page type "3" shows the follow button only when the post's username differs from
                // the logged-in user ID, and hides the interaction bar, time and browse row,
                // collection mark and media card.
                holder.setVisible(
                    R.id.btn_subscribe,
                    baseBean.username != UserLoginInfo.getInstance().userId
                )
                    .setGone(R.id.iv_more, true)
                    .setGone(R.id.cl_interaction_area, true)
                    .setGone(R.id.cv_1, true)
                    .setGone(R.id.view_bottom, true)
                    .setGone(R.id.cl_time_browse_area, true)
                    .setGone(R.id.iv_collection, true)

                // Here only a non-empty mv_url is checked, not is_mv, and the card is shown again
                // only for video. Images and text are laid out by handlePostsContent.
                if (!TextUtils.isEmpty(baseBean.mv_url)) {
                    holder.setVisible(R.id.cv_1, true)
                        .setVisible(R.id.player_container, true)
                        .setGone(R.id.iv_posts_pic_one, true)
                    holder.onBindVideo(
                        holder.absoluteAdapterPosition,
                        context,
                        baseBean.mv_url,
                        baseBean.mv_cover,
                        ""
                    )
                }

                handlePostsContent(holder, baseBean, content)

                // A blank activity label is collapsed, and otherwise its text is set and shown.
                if (TextUtils.isEmpty(baseBean.activity)) {
                    holder.setGone(R.id.tv_activity, true)

                } else {
                    holder.setText(R.id.tv_activity, baseBean.activity)
                        .setVisible(R.id.tv_activity, true)
                }
            }

            "collection",
            "creator",
            "gameRecommend",
            "dynamic"
            -> {
                // This branch runs the same binding steps as the "posts" branch, so a change to
                // one usually needs the same change in the other.
                holder.setGone(R.id.tv_activity, true)
                    .setVisible(R.id.tv_user_posts_text_ellipsize, true)

                if (baseBean.imgs != null && baseBean.imgs.size > 0) {
                    holder.setVisible(R.id.cl_small_pic, true)
                    val imgPath = baseBean.imgs[0] as String
                    if (imgPath.contains(".gif")) {
                        GlideUtils.loadGif(
                            context,
                            holder.getView(R.id.iv_posts_pic_one),
                            imgPath
                        )
                    } else {
                        GlideUtils.setHorizontalPicture(
                            context,
                            holder.getView(R.id.iv_posts_pic_one),
                            imgPath,
                            ImageView.ScaleType.CENTER_CROP
                        )
                    }
                } else {
                    holder.setGone(R.id.cl_small_pic, true)
                }

                if (baseBean.is_mv == 1 && !TextUtils.isEmpty(baseBean.mv_url)) {
                    holder.setVisible(R.id.cv_1, true)
                        .setVisible(R.id.player_container, true)
                        .setGone(R.id.iv_posts_pic_one, true)
                    holder.onBindVideo(
                        holder.adapterPosition,
                        context,
                        baseBean.mv_url,
                        baseBean.mv_cover,
                        ""
                    )

                } else if (baseBean.is_mv == 0 && baseBean.imgs != null && baseBean.imgs.size == 1) {
                    holder.setVisible(R.id.cv_1, true)
                        .setVisible(R.id.iv_posts_pic_one, true)
                        .setGone(R.id.player_container, true)
                        .setGone(R.id.cl_small_pic, true)

                } else {
                    holder.setGone(R.id.cv_1, true)
                }

                if ("1" == baseBean.is_collection) {
                    holder.setVisible(R.id.iv_collection, true)
                } else {
                    holder.setGone(R.id.iv_collection, true)
                }

                val textView =
                    holder.getView<TextView>(R.id.tv_user_posts_text_ellipsize)

                content.append(EmojiManager.utf8ToString(baseBean.content))
                textView.text = content
                textView.setTag(R.id.tv_user_posts_text_ellipsize, baseBean)

                // The same post-layout truncation as in the "posts" branch: it measures once,
                // caches the result on moreTextBean, and uses the tag check to drop the result if
                // the view was rebound.
                if (baseBean.moreTextBean != null) {
                    if (baseBean.moreTextBean.hasEllipsis == null) {
                        textView.post {
                            if (textView.getTag(R.id.tv_user_posts_text_ellipsize) !== baseBean) return@post
                            val lineCount = textView.lineCount
                            val layout = textView.layout
                            val count =
                                layout?.getEllipsisCount(lineCount - 1) ?: 0

                            if (baseBean.moreTextBean.hasEllipsis == null) {
                                baseBean.moreTextBean.hasEllipsis =
                                    lineCount > LINES || count != 0
                            }
                            holder.setGone(
                                R.id.tv_more,
                                !baseBean.moreTextBean.hasEllipsis!!
                            )

                            baseBean.moreTextBean.isShowAll =
                                count > 0

                            setTextViewLines(
                                textView,
                                holder.getView(R.id.tv_more),
                                !(baseBean.moreTextBean.hasEllipsis!! && !baseBean.moreTextBean.isShowAll!!)
                            )
                        }

                    } else {
                        holder.setGone(
                            R.id.tv_more,
                            !baseBean.moreTextBean.hasEllipsis!!
                        )
                        setTextViewLines(
                            textView,
                            holder.getView(R.id.tv_more),
                            !baseBean.moreTextBean.hasEllipsis!! || baseBean.moreTextBean.isShowAll!!
                        )
                    }
                }

                // As in the "posts" branch, the grid is capped at six pictures and skipped for
                // video posts.
                if (baseBean.is_mv == 1 && !TextUtils.isEmpty(baseBean.mv_url)) {
                    holder.setGone(R.id.cl_small_pic, true)

                } else if (baseBean.is_mv == 0 && baseBean.imgs != null && baseBean.imgs.size > 0) {
                    val pics = ArrayList<String>()
                    if (baseBean.imgs.size > 6) {
                        for (i in 0 until 6) {
                            val pic = baseBean.imgs[i] as String
                            pics.add(pic)
                        }
                    } else {
                        for (i in baseBean.imgs.indices) {
                            val pic = baseBean.imgs[i] as String
                            pics.add(pic)
                        }
                    }

                    setPics(holder, pics)
                }
            }
        }
    }

    /**
     * TextView 设置最大展示行数
     *
     * @param textView 设置的TextView
     * @param button   查看更多按钮
     * @param isShowAll 值为 true 时限制为最大行数并显示查看更多
     */
    private fun setTextViewLines(
        textView: TextView,
        button: TextView,
        isShowAll: Boolean
    ) {
        // Only a true value changes the view: it sets maxLines to LINES and sets the button label.
        // With false the TextView keeps whatever maxLines it already had.
        if (isShowAll) {
            textView.maxLines = LINES
            button.text = "查看更多"
        }
    }

    /**
     * 获取游戏下载信息
     * @param baseBean
     * @return
     */
    fun getGameInfo(baseBean: CommunityPostsDetailBean.DataBean): GameInfo {
        // Copies the post's game download fields into a new GameInfo. The bean itself is never
        // changed.
        val gameInfo = GameInfo()
        gameInfo.alias = baseBean.alias
        gameInfo.downloadUrl = baseBean.link
        gameInfo.gameIconUrl = baseBean.game_icon
        gameInfo.gameName = baseBean.game
        gameInfo.gameSize = baseBean.size
        gameInfo.gameType = baseBean.type
        gameInfo.versionName = baseBean.version
        gameInfo.versionCode = baseBean.version_code
        gameInfo.packageName = baseBean.package_name
        return gameInfo
    }

    private fun handlePostsContent(
        holder: IndexGameVideoViewHolder,
        baseBean: CommunityPostsDetailBean.DataBean,
        builder: StringBuffer
    ) {
        // CommunityModul turns the post and the hashtag prefix into typed rows, and a new
        // PostsDetailAdapter shows them in a vertical list inside rv_small_pic.
        val list = CommunityModul.getInstance().handlePostsDetail(baseBean, builder)

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_small_pic)
        val adapter = PostsDetailAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        adapter.setList(list)


        // view_click is hidden in page type "3", the same case that installs the item click
        // listener.
        if (pageType == "3") {
            holder.setGone(R.id.view_click, true)

            adapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as PostsDetailMultipleBean
                val itemType: Int = bean.itemType
                // Only image rows respond to clicks. Each one opens the picture viewer with just
                // that row's URL, and other row types ignore the click.
                if (itemType == PostsDetailEnum.ITEM_IMG.type) {
                    val pics = ArrayList<String>()
                    pics.add(bean.getContent())
                    LookPictureWindow(context, null, true)
                        .setPictureUrls(pics)
                }

            }

        } else {
            holder.setVisible(R.id.view_click, true)
        }
    }

    /**
     * 添加九图方法
     */
    private fun setPics(holder: IndexGameVideoViewHolder, pics: List<String>) {
        // Every bind replaces the grid's layout manager and adapter, so pictures from a recycled
        // row never carry over.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_small_pic)
        val adapter = CommunityPostsPicAdapter()

        // Three columns: six pictures fill two rows, and four pictures fill one full row and one
        // with a single cell.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter

        adapter.setList(pics)

        // In page type "3" a tap opens the viewer with the full picture list starting at the
        // tapped position. Other page types show view_click and add no listener here.
        if (pageType == "3") {
            holder.setGone(R.id.view_click, true)

            adapter.setOnItemClickListener { adapter, view, position ->
                LookPictureWindow(context)
                    .setPictureUrls(pics, position)
            }

        } else {
            holder.setVisible(R.id.view_click, true)
        }
    }

    /**
     * LINES is the collapsed line limit and also the line count beyond which text needs the "more"
     * button.
     */
    companion object {
        /** 最大行数 */
        private const val LINES = 3
    }
}
