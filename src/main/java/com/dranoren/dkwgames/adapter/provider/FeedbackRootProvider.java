/*
 * Binds the parent row of an expandable feedback entry and toggles it on click. convert shows the
 * date, a category label for types "1" to "4", the content, a replied or unreplied badge, and the
 * expand arrow and footer state. It then hands off to showPicture for up to three attached images.
 * onClick asks the adapter to expand or collapse the node at that position.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.bean.node.FeedbackRootNode;
import com.dranoren.dkwgames.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 问题反馈根布局
 */
public class FeedbackRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedback_root;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        FeedbackRootNode entity = (FeedbackRootNode) data;
        MyFeedbacksBean.DataBean.RowsBean rowsBean = entity.getRowsBean();
        helper.setText(R.id.tv_feedback_data, rowsBean.getCreate_time());
        // The null check comes first because a switch on a null String throws
        // NullPointerException; types outside "1" to "4" set no label.
        if (rowsBean.getFeedback_type() != null) {
            switch (rowsBean.getFeedback_type()) {
                case "1":
                    helper.setText(R.id.tv_feedback_type, "账号问题");
                    break;
                case "2":
                    helper.setText(R.id.tv_feedback_type, "游戏问题");
                    break;
                case "3":
                    helper.setText(R.id.tv_feedback_type, "充值问题");
                    break;
                case "4":
                    helper.setText(R.id.tv_feedback_type, "其他问题");
                    break;
            }
        }
        helper.setText(R.id.tv_feedback_content, rowsBean.getContent());
        // The badge depends only on whether reply_msg is empty: empty gives the unreplied text in
        // red_FA8787, and anything else gives the replied text in gb_blue.
        if (TextUtils.isEmpty(rowsBean.getReply_msg())) {
            helper.setText(R.id.tv_is_reply, "未回复");
            helper.setTextColor(R.id.tv_is_reply, ContextCompat.getColor(context, R.color.red_FA8787));
        } else {
            helper.setText(R.id.tv_is_reply, "已回复");
            helper.setTextColor(R.id.tv_is_reply, ContextCompat.getColor(context, R.color.gb_blue));
        }

        // Expanded rows show the up arrow and hide view_feedback_footer. Collapsed rows show it
        // again with setGone(false), so a recycled holder does not keep it hidden.
        if (entity.isExpanded()) {
            helper.setImageResource(R.id.img_expand, R.drawable.up_small);
            helper.setGone(R.id.view_feedback_footer, true);
        } else {
            helper.setImageResource(R.id.img_expand, R.drawable.down_small);
            helper.setGone(R.id.view_feedback_footer, false);
        }
        showPicture(rowsBean, helper);
    }

    /**
     * Each of the three image slots is hidden when its URL is empty or equals either of the two
     * fixed server root URLs returned for an unset image. Otherwise the card is shown and the URL
     * is passed to GlideUtils.setSquarePicture. Example: img1 set while img2 and img3 are empty
     * gives one visible card and two gone.
     */
    public void showPicture(MyFeedbacksBean.DataBean.RowsBean rowsBean1, BaseViewHolder helper) {
        //设置图片，后台未填写时返回的是图片服务器的根链接
        if (TextUtils.isEmpty(rowsBean1.getFeedback_img1())
                || rowsBean1.getFeedback_img1().equals("http://test.static.host-one.example/")
                || "http://gamebox.static.host-two.example/".equals(rowsBean1.getFeedback_img1())) {
            helper.setGone(R.id.cv_feedback_01, true);
        } else {
            helper.setVisible(R.id.cv_feedback_01, true);
            GlideUtils.setSquarePicture(getContext(), helper.getView(R.id.img_feedback01), rowsBean1.getFeedback_img1());
        }
        if (TextUtils.isEmpty(rowsBean1.getFeedback_img2())
                || rowsBean1.getFeedback_img2().equals("http://test.static.host-one.example/")
                || "http://gamebox.static.host-two.example/".equals(rowsBean1.getFeedback_img2())) {
            helper.setGone(R.id.cv_feedback_02, true);
        } else {
            helper.setVisible(R.id.cv_feedback_02, true);
            GlideUtils.setSquarePicture(getContext(), helper.getView(R.id.img_feedback02), rowsBean1.getFeedback_img2());
        }
        if (TextUtils.isEmpty(rowsBean1.getFeedback_img3())
                || rowsBean1.getFeedback_img3().equals("http://test.static.host-one.example/")
                || "http://gamebox.static.host-two.example/".equals(rowsBean1.getFeedback_img3())) {
            helper.setGone(R.id.cv_feedback_03, true);
        } else {
            helper.setVisible(R.id.cv_feedback_03, true);
            GlideUtils.setSquarePicture(getContext(), helper.getView(R.id.img_feedback03), rowsBean1.getFeedback_img3());
        }
    }

    /**
     * A tap on the row toggles the node at this position; the false argument turns off the expand
     * animation.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // 展开或收起
        getAdapter().expandOrCollapse(position, false);
    }
}
