/*
 * A bottom sheet of actions for one post: share, collect or uncollect, report and delete. The
 * constructor chooses which rows appear from three inputs: whether a post id is present, whether
 * the viewer owns the post (isSelf), and isBlack. Share, collect and delete clicks are handed to
 * the caller's consumer with the clicked row's view id and a null payload. Report opens
 * ReportActivity itself with the post id. Every action, including cancel, closes the dialog.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.ReportActivity;
import com.dranoren.dkwgames.utils.MyUtils;

/**
 * 动态更多弹框
 */
public final class PostsMoreBottomDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private LinearLayout ll_share, ll_collect, ll_report, ll_delete;
        private TextView tv_collect;
        String postsId;
        private MyUtils.ThrottleConsumer consumer;

        /**
         * When postsId is non-empty, collectStatus must not be null, because equals is called on
         * it.
         */
        public Builder(Activity activity, String postsId, String postsUrl, boolean isSelf, boolean isBlack, String collectStatus, MyUtils.ThrottleConsumer consumer) {
            super(activity);
            this.postsId = postsId;
            this.consumer = consumer;

            setContentView(R.layout.dialog_posts_more_bottom);
            setAnimStyle(R.style.BottomAnimStyle);
            ll_share = findViewById(R.id.ll_share);
            ll_collect = findViewById(R.id.ll_collect);
            tv_collect = findViewById(R.id.tv_collect);
            ll_report = findViewById(R.id.ll_report);
            ll_delete = findViewById(R.id.ll_delete);
            // clickListener is already set here, because Java field initializers run after
            // super(activity) returns and before the rest of this constructor body.
            findViewById(R.id.tv_cancel).setOnClickListener(clickListener);

            // With a null or empty id there is nothing to collect or report, so only share and,
            // for the owner, delete remain.
            if (TextUtils.isEmpty(postsId)) {
                ll_collect.setVisibility(View.GONE);
                ll_report.setVisibility(View.GONE);
                if (isSelf) {
                    ll_delete.setVisibility(View.VISIBLE);
                } else {
                    ll_delete.setVisibility(View.GONE);
                }
            } else {
                ll_collect.setVisibility(View.VISIBLE);
                // "1" marks the post as already collected, so the row offers to undo it. Any other
                // value offers to collect.
                if (collectStatus.equals("1")) {
                    tv_collect.setText("取消收藏");
                } else {
                    tv_collect.setText("收藏");
                }
                // The owner never sees report and loses delete when isBlack is true. A non-owner
                // sees report but never delete.
                if (isSelf) {
                    if (isBlack) {
                        ll_delete.setVisibility(View.GONE);
                    } else {
                        ll_delete.setVisibility(View.VISIBLE);
                    }
                    ll_report.setVisibility(View.GONE);
                } else {
                    ll_report.setVisibility(View.VISIBLE);
                    ll_delete.setVisibility(View.GONE);
                }
            }


            ll_share.setOnClickListener(clickListener);
            ll_collect.setOnClickListener(clickListener);
            ll_delete.setOnClickListener(clickListener);
            ll_report.setOnClickListener(clickListener);


        }

        /**
         * The consumer tells the actions apart by the row id it receives, for example
         * R.id.ll_collect, so the caller decides whether that means collect or uncollect.
         */
        private View.OnClickListener clickListener = view -> {
            switch (view.getId()) {
                case R.id.ll_share:
                    consumer.accept(R.id.ll_share, null);
                    dismiss();
                    break;
                case R.id.ll_collect:
                    consumer.accept(R.id.ll_collect, null);
                    dismiss();
                    break;
                case R.id.ll_delete:
                    consumer.accept(R.id.ll_delete, null);
                    dismiss();
                    break;
                case R.id.ll_report:
                    // Report is handled here rather than through the consumer. The post id travels
                    // under the "jump_page_posts_id" extra.
                    Intent intent = new Intent(getContext(), ReportActivity.class);
                    intent.putExtra("jump_page_posts_id", postsId);
                    startActivity(intent);
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
            }
        };


        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public Builder setGravity(int gravity) {
            // A centered dialog swaps the bottom slide for a scale animation before the gravity is
            // applied.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }
    }

}
