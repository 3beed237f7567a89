/*
 * Shows a bottom sheet of post actions (collect, delete, report and cancel) whose visible rows
 * depend on whether a post id is given and on the caller's flags. The constructor sets visibility
 * once. A single shared click listener passes collect and delete back to the caller's
 * ThrottleConsumer, keyed by view id. It opens the report screen itself with the post id and
 * closes the sheet after every handled action. setGravity swaps in a scale animation when the
 * sheet is centered.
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

public final class MoreBottomDialog {

    public static final class Builder
            extends BaseDialog.Builder<MoreBottomDialog.Builder> {

        String postsId;

        public Builder(Activity activity, String postsId, String postsCollect,
                       boolean canDelete,
                       boolean isCollected, String collectStatus, MyUtils.ThrottleConsumer consumer) {
            super(activity);

            this.postsId = postsId;
            this.consumer = consumer;

            setContentView(R.layout.dialog_more_bottom);
            setAnimStyle(R.style.BottomAnimStyle);

            ll_collect = findViewById(R.id.ll_collect);
            tv_collect = findViewById(R.id.tv_collect);
            ll_report = findViewById(R.id.ll_report);
            ll_delete = findViewById(R.id.ll_delete);
            findViewById(R.id.tv_cancel).setOnClickListener(clickListener);

            // Without a post id, collect and report are hidden and only delete can appear, when
            // canDelete is true; for example an empty postsId with canDelete true leaves delete
            // and cancel.
            if(TextUtils.isEmpty(postsId)){
                ll_collect.setVisibility(View.GONE);
                ll_report.setVisibility(View.GONE);

                if(canDelete){
                    ll_delete.setVisibility(View.VISIBLE);
                }else {
                    ll_delete.setVisibility(View.GONE);
                }
            }else{
                ll_collect.setVisibility(View.VISIBLE);

                // With a post id present, collectStatus is dereferenced here and must be non-null:
                // "1" gives the label "取消收藏", any other value "收藏".
                if(collectStatus.equals("1")){
                    tv_collect.setText("取消收藏");
                }else{
                    tv_collect.setText("收藏");
                }

                // For a deletable post, report is hidden and delete shows only when isCollected is
                // false; for example canDelete true and isCollected true leaves collect and
                // cancel. A non-deletable post shows report and hides delete.
                if(canDelete){
                    if(isCollected){
                        ll_delete.setVisibility(View.GONE);
                    }else{
                        ll_delete.setVisibility(View.VISIBLE);
                    }

                    ll_report.setVisibility(View.GONE);
                }else {
                    ll_report.setVisibility(View.VISIBLE);
                    ll_delete.setVisibility(View.GONE);
                }
            }

            ll_collect.setOnClickListener(clickListener);
            ll_delete.setOnClickListener(clickListener);
            ll_report.setOnClickListener(clickListener);
        }

        private LinearLayout ll_collect;
        private TextView tv_collect;
        private LinearLayout ll_report;
        private LinearLayout ll_delete;
        private MyUtils.ThrottleConsumer consumer;

        /**
         * Field initializers run right after super(activity) returns and before the rest of the
         * constructor body, so this listener is already set when the constructor attaches it, even
         * though it is declared below.
         */
        private View.OnClickListener clickListener = (view) -> {
            switch (view.getId()) {
                case R.id.ll_collect:
                    // The consumer receives the view id as its key and null as its second
                    // argument; what collect or delete actually does is left to the caller.
                    consumer.accept(R.id.ll_collect, null);
                    dismiss();
                    break;
                case R.id.ll_delete:
                    consumer.accept(R.id.ll_delete, null);
                    dismiss();
                    break;
                case R.id.ll_report:
                    // Report is handled here rather than by the consumer: the post id is passed to
                    // ReportActivity under the extra "jump_page_posts_id".
                    Intent intent = new Intent(getContext(), ReportActivity.class);
                    intent.putExtra("jump_page_posts_id", postsId);
                    startActivity(intent);
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        };

        @Override
        public MoreBottomDialog.Builder setGravity(int gravity) {
            // CENTER_VERTICAL is a different constant from CENTER, so both are checked before the
            // animation is swapped and the call is delegated.
            if (gravity == Gravity.CENTER || Gravity.CENTER_VERTICAL == gravity) {
                // 居中显示的弹窗不允许设置底部动画
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

    }
}
