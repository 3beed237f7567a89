/*
 * Binds one comment or reply row of a game discussion list: avatar, name, time, text, vote counts,
 * reply count, score stars, VIP badge and the user's own vote. Long text is folded through the
 * row's moreTextBean. The first bind measures the laid-out text and stores hasEllipsis and
 * isShowAll in the bean. Later binds read those stored flags, so the fold state stays with the
 * data rather than the recycled view. Tapping the toggle, or the text of a foldable row, flips
 * isShowAll and rebinds only that row. The theme passed in picks the black or white set of vote
 * icons and the toggle's text colour.
 */
package com.dranoren.dkwgames.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.adapter.viewholder.DiscussMulThemeViewHolder
import com.dranoren.dkwgames.bean.GameDiscussListBean
import com.dranoren.dkwgames.utils.DkwConstants
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.NumberUtils

class GdtDiscussAdapter(private val theme: Int) : BaseQuickAdapter<GameDiscussListBean.DataBean.RowsBean, DiscussMulThemeViewHolder>(R.layout.item_gdt_comments_list), LoadMoreModule {

    companion object{
        /**
         * Line limit for folded text: a comment whose measured text runs past 5 lines gets the
         * expand/collapse toggle.
         */
        private const val LINES = 5
    }


    override fun convert(
        holder: DiscussMulThemeViewHolder,
        item: GameDiscussListBean.DataBean.RowsBean
    ) {
        // Forwards to the payload overload with the adapter's data list as payloads, so every bind
        // runs through the single method below.
        this.convert(holder, item, data)
    }

    override fun convert(
        holder: DiscussMulThemeViewHolder,
        item: GameDiscussListBean.DataBean.RowsBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        try {
            GlideUtils.setUserIcon(
                context,
                holder.getView(R.id.img_user_icon),
                item.avatar
            )
            // Each count above 999 is shown as "999+"; NumberUtils.parseInt reads the string, so
            // "1500" becomes "999+" while "12" stays as is.
            holder.setText(
                R.id.tv_comment_time,
                item.time
            ).setText(
                R.id.tv_comment_detail,
                item.content
            ).setText(
                R.id.tv_good_num,
                if (NumberUtils.parseInt(item.praise) < 1000) item.praise else "999+"
            ).setText(
                R.id.tv_bad_num,
                if (NumberUtils.parseInt(item.trample) < 1000) item.trample else "999+"
            ).setText(
                R.id.tv_reply_num,
                if (NumberUtils.parseInt(item.comment) < 1000) item.comment else "999+"
            )
            val tvCommentDetail = holder.getView<TextView>(R.id.tv_comment_detail)
            val tvOpenComment = holder.getView<TextView>(R.id.tv_open_comment)
            val imgOpenComment = holder.getView<ImageView>(R.id.img_open_comment)
            // Rows without a moreTextBean get no fold handling, and the toggle's visibility is
            // left as the layout or a previous bind set it.
            if (item.moreTextBean != null) {
                //判断是否超过N行
                if (item.moreTextBean.hasEllipsis){
                    // Only reached when hasEllipsis is already true, so the toggle is always shown
                    // and the fold follows isShowAll without measuring again.
                    holder.getView<View>(R.id.ll_open).visibility =
                        if (item.moreTextBean.hasEllipsis) View.VISIBLE else View.GONE
                    setTextViewLines(
                        tvCommentDetail,
                        tvOpenComment,
                        imgOpenComment,
                        !item.moreTextBean.hasEllipsis || item.moreTextBean.isShowAll
                    )
                }else{
                    // Line and ellipsis counts exist only after layout, so the measurement is
                    // posted to run once the TextView has been laid out.
                    tvCommentDetail.post {
                        val layout = tvCommentDetail.layout
                        val lineCount = tvCommentDetail.lineCount
                        // Ellipsis count of the last line is non-zero when maxLines has already
                        // cut the text.
                        val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                        if (!item.moreTextBean.hasEllipsis) {
                            // Example: text wrapping to 7 lines with no ellipsis gives 7 > 5, so
                            // hasEllipsis becomes true and is kept in the bean for later binds.
                            item.moreTextBean.hasEllipsis =
                                tvCommentDetail.lineCount > LINES || ellipsisCount != 0
                        }
                        holder.getView<View>(R.id.ll_open).visibility =
                            if (item.moreTextBean.hasEllipsis) View.VISIBLE else View.GONE
                        // With that example ellipsisCount is 0, so isShowAll becomes false.
                        item.moreTextBean.isShowAll = ellipsisCount > 0
                        setTextViewLines(
                            tvCommentDetail,
                            tvOpenComment,
                            imgOpenComment,
                            !(item.moreTextBean.hasEllipsis && !item.moreTextBean.isShowAll)
                        )
                    }
                }
            }

            // Each bind replaces the toggle's listener, so a recycled view acts on its current
            // row.
            holder.getView<View>(R.id.ll_open).setOnClickListener{
                setShowAll(item, holder)
            }

            // This reads the row's stored fold flag, so a recycled view never keeps the previous
            // row's listener.
            if (item.moreTextBean?.hasEllipsis == true) {
                holder.getView<TextView>(R.id.tv_comment_detail).setOnClickListener {
                    setShowAll(
                        item,
                        holder
                    )
                }

            } else {
                tvCommentDetail.setOnClickListener(null)
                tvCommentDetail.isClickable = false
            }
            // Falls back to username when nickname is empty or is the literal string "null".
            if ("null" != item.nickname && !TextUtils.isEmpty(item.nickname)) {
                holder.setText(R.id.tv_user_name, item.nickname)
            }else {
                holder.setText(R.id.tv_user_name, item.username)
            }
            // Stars appear only for rows of type "comment" that carry a grade; replies and
            // ungraded rows hide the bar.
            if (item.type == "comment" && item.grade != null) {
                holder.setVisible(R.id.rb_user_score, true)
                holder.getView<RatingBar>(R.id.rb_user_score).rating =
                    NumberUtils.parseFloat(item.grade)
            } else {
                holder.setGone(R.id.rb_user_score, true)
            }
            // The badge is hidden only when both vipImg and levelName are empty; if only levelName
            // is set, Glide is still asked to load vipImg.
            if (TextUtils.isEmpty(item.vipImg) && TextUtils.isEmpty(item.levelName)) {
                holder.setGone(R.id.iv_vip_icon_small, true)
            } else {
                holder.setVisible(R.id.iv_vip_icon_small, true)
                GlideUtils.setPictureWithNoBg(
                    context,
                    holder.getView(R.id.iv_vip_icon_small),
                    item.vipImg,
                    ImageView.ScaleType.CENTER_INSIDE
                )
            }
        } catch (e: Exception) {

        }
        // Both icons first go back to the layout's, kept on the first bind, so a recycled row does
        // not show another row's vote. "0" then sets the trample icon and "1" the praise icon.
        val imgGiveBad = holder.getView<ImageView>(R.id.img_give_bad)
        val imgGiveGood = holder.getView<ImageView>(R.id.img_give_good)
        if (imgGiveBad.getTag(R.id.img_give_bad) == null) {
            imgGiveBad.setTag(R.id.img_give_bad, arrayOf(imgGiveBad.drawable, imgGiveGood.drawable))
        }
        val layoutIcons = imgGiveBad.getTag(R.id.img_give_bad) as Array<*>
        imgGiveBad.setImageDrawable(layoutIcons[0] as Drawable?)
        imgGiveGood.setImageDrawable(layoutIcons[1] as Drawable?)
        if (item.is_like != null) {
            if ("0" == item.is_like) {
                holder.setImageResource(
                    R.id.img_give_bad,
                    if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) R.drawable.comment_is_bad_black else R.drawable.comment_is_bad_white
                )
            }
            if ("1" == item.is_like) {
                holder.setImageResource(
                    R.id.img_give_good,
                    if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) R.drawable.comment_is_good_black else R.drawable.comment_is_good_white
                )
            }
        }
        // Runs even when the try block above threw, because it sits outside the try.
        holder.setGameDiscussInfo(item, context, theme)

    }

    /**
     * A false flag lifts the height limit to the screen height and shows the collapse label with
     * the up arrow. A true flag cuts the text to LINES lines and shows the expand label with the
     * down arrow.
     */
    private fun setTextViewLines(
        textView: TextView,
        tvOpen: TextView,
        ivOpen: ImageView,
        isShowAll: Boolean
    ) {
        if (!isShowAll) {
            textView.maxHeight = context.resources.displayMetrics.heightPixels
            tvOpen.text = "收起"
            ivOpen.setImageResource(R.drawable.up_small)
        } else {
            textView.maxLines = LINES
            tvOpen.text = "展开"
            ivOpen.setImageResource(R.drawable.down_small)
        }
        // Toggle text is black for THEME_BLACK_TEXT_COLOR and light blue for any other theme.
        tvOpen.setTextColor(if (theme == DkwConstants.THEME_BLACK_TEXT_COLOR) Color.BLACK else Color.parseColor("#87CEFA"))
    }

    private fun setShowAll(
        rowsBean: GameDiscussListBean.DataBean.RowsBean,
        holder: DiscussMulThemeViewHolder
    ) {
        // Rows without a moreTextBean ignore taps. Otherwise, flipping isShowAll and notifying
        // that position rebinds the row, which then reaches the stored-flag branch in convert.
        if (rowsBean.moreTextBean != null) {
            rowsBean.moreTextBean.isShowAll = !rowsBean.moreTextBean.isShowAll
            //刷新单个条目即可
            notifyItemChanged(holder.adapterPosition)
        }

    }

}
