/*
 * Binds the replies under a game-detail comment to item_gdt_comments rows, with load-more paging.
 * The user, time, content and the like, dislike and reply counts are filled inside a try block.
 * Both vote buttons are then reset to their first-seen look, and the reply's is_like value
 * highlights one of them. setChildDiscussInfo on DiscussViewHolder receives the item last.
 */
package com.dranoren.dkwgames.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DiscussViewHolder;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;

/**
 * 游戏详情里的 评论回复 adapter
 */
public class GdtDiscussChildAdapter extends BaseQuickAdapter<GameDiscussListBean.DataBean.ListBean, DiscussViewHolder>
        implements LoadMoreModule {

    public GdtDiscussChildAdapter() {
        super(R.layout.item_gdt_comments);
    }
    @Override
    protected void convert(@NonNull DiscussViewHolder helper, GameDiscussListBean.DataBean.ListBean item) {
        LogUtil.v("=============onBindViewHolder=============");
        try {
            //用户头像
            GlideUtils.setUserIcon(getContext(), (ImageView) helper.getView(R.id.img_user_icon), item.getAvatar());
            //用户名字
            if ("null".equals(item.getNickname()) || TextUtils.isEmpty(item.getNickname())) {
                helper.setText(R.id.tv_user_name, item.getUsername());
            } else {
                helper.setText(R.id.tv_user_name, item.getNickname());
            }
            //评论时间
            helper.setText(R.id.tv_comment_time, item.getTime());
            //评论内容
            helper.setText(R.id.tv_comment_detail, item.getContent());

            // 不需要显示的信息
            helper.setGone(R.id.rb_user_score, true);
            // The score bar and the image block are always hidden in this list.
            helper.setGone(R.id.cl_comment_img, true);

            // 显示点赞、踩、评论信息
            helper.setVisible(R.id.tv_good_num, true);
            helper.setVisible(R.id.img_give_good, true);
            helper.setVisible(R.id.tv_bad_num, true);
            helper.setVisible(R.id.img_give_bad, true);
            helper.setVisible(R.id.tv_reply_num, true);
            helper.setVisible(R.id.img_reply, true);
            //点赞数
            if (NumberUtils.parseInt(item.getPraise()) >= 1000) {
                helper.setText(R.id.tv_good_num, "999+");
            } else {
                helper.setText(R.id.tv_good_num, item.getPraise());
            }
            //踩
            if (NumberUtils.parseInt(item.getTrample()) >= 1000) {
                helper.setText(R.id.tv_bad_num, "999+");
            } else {
                helper.setText(R.id.tv_bad_num, item.getTrample());
            }
            //评论数
            if (NumberUtils.parseInt(item.getComment()) >= 1000) {
                helper.setText(R.id.tv_reply_num, "999+");
            } else {
                helper.setText(R.id.tv_reply_num, item.getComment());
            }
        } catch (Exception e) {
        }
        // Vote views are restored before the is_like check, because a recycled row may still show
        // the previous reply's highlighted icon and color.
        resetLikeState(helper, R.id.img_give_bad, R.id.tv_bad_num);
        resetLikeState(helper, R.id.img_give_good, R.id.tv_good_num);
        // A value of 0 highlights the dislike button and 1 the like button. Any other value, or
        // null, leaves both in their default look.
        if (item.getIs_like() != null) {//是否点过赞
            if ("0".equals(item.getIs_like())) {
                helper.setImageResource(R.id.img_give_bad, R.drawable.comment_is_bad_black);
                helper.setTextColor(R.id.tv_bad_num, getContext().getResources().getColor(R.color.gb_blue));
            }
            if ("1".equals(item.getIs_like())) {
                helper.setImageResource(R.id.img_give_good, R.drawable.comment_is_good_black);
                helper.setTextColor(R.id.tv_good_num, getContext().getResources().getColor(R.color.gb_blue));
            }
        }

        helper.setChildDiscussInfo(item, getContext());
    }

    /**
     * On first use for a holder, the current drawable and text colors are stored as view tags
     * keyed by the view ids; every call then restores them. The first-seen state counts as the
     * default, so it must be captured before any highlight is applied. convert keeps that order by
     * calling this before the is_like branch.
     */
    private void resetLikeState(DiscussViewHolder helper, int imgId, int textId) {
        ImageView img = (ImageView) helper.getView(imgId);
        TextView tv = (TextView) helper.getView(textId);
        // Only the text tag is checked. Both tags are written together, so it stands for both.
        if (tv.getTag(textId) == null) {
            img.setTag(imgId, img.getDrawable());
            tv.setTag(textId, tv.getTextColors());
        }
        img.setImageDrawable((Drawable) img.getTag(imgId));
        tv.setTextColor((ColorStateList) tv.getTag(textId));
    }

}
