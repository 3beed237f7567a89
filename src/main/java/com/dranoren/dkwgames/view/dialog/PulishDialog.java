/*
 * A dialog bound to GameDetailsActivity that offers to publish either a comment or a community
 * post. Each choice calls the matching method on the activity and then closes. Cancel only closes.
 */
package com.dranoren.dkwgames.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.mvp.presenter.GameDetailPresenter;

/**
 * 发布弹框
 */
public final class PulishDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private LinearLayout ll_comment;//发布评论
        private LinearLayout ll_community;//发布社区帖子

        private Button btn_cancel;
        private GameDetailPresenter gameDetailPresenter;
        private GameDetailsActivity context;

        /**
         * Taking GameDetailsActivity rather than a plain Context lets the click handler call
         * submitComment and submitCommunity directly.
         */
        public Builder(GameDetailsActivity context) {
            super(context);
            this.context = context;
            // defindClickListener is already initialized at this point, because field initializers
            // run before the constructor body.
            initView();
            setCancelable(true);
        }

        private void initView() {
            setContentView(R.layout.dialog_publish);
            ll_comment = findViewById(R.id.ll_comment);
            ll_community = findViewById(R.id.ll_community);
            btn_cancel = findViewById(R.id.btn_publish_cancel);

            //发布评论、帖子的监听事件
            ll_comment.setOnClickListener(defindClickListener);
            ll_community.setOnClickListener(defindClickListener);
            //取消的监听事件
            btn_cancel.setOnClickListener(defindClickListener);
        }

        private View.OnClickListener defindClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_comment:
                        // The activity is asked to publish before the dialog closes.
                        context.submitComment();
                        dismiss();
                        break;
                    case R.id.ll_community:
                        context.submitCommunity();
                        dismiss();
                        break;
                    case R.id.btn_publish_cancel:
                        dismiss();
                        break;
                }
            }
        };

        /**
         * Detaches the presenter only when one has been assigned. A null presenter is skipped.
         */
        public void onDestroy() {
            if (gameDetailPresenter != null) {
                gameDetailPresenter.detachView();
            }
        }
    }
}
