/*
 * A centered confirmation dialog with a top icon, a title, HTML-formatted content, and either one
 * button or a cancel/confirm pair. The constructor builds the layout, and setTopIcon and
 * setListener chain on the Builder. The buttons only get click handlers inside setListener, so a
 * dialog built without it has buttons that do nothing. A click closes the dialog first, then tells
 * the listener.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

public class PromptIconTopDialog {

    /**
     * onCancel has an empty default, so implementers need only supply onConfirm.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {

        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements View.OnClickListener {
        private TextView tv_confirm;
        private TextView tv_no;
        private TextView tv_yes;
        // 点击监听对象
        private OnListener mListener;
        private ImageView iv_icon_top;

        public Builder(Context context, String title, String content, String btnConfirmTxt, String btnCancelTxt) {
            super(context);

            setContentView(R.layout.dialog_prompt_icon_top);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            tv_confirm = findViewById(R.id.tv_confirm);
            tv_no = findViewById(R.id.tv_no);
            tv_yes = findViewById(R.id.tv_yes);

            iv_icon_top = findViewById(R.id.iv_icon_top);

            TextView tv_title = findViewById(R.id.tv_title);
            TextView tv_content = findViewById(R.id.tv_content);

            tv_title.setText(title);

            // API 24 and above use the compact HTML mode. Older devices fall back to the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_content.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tv_content.setText(Html.fromHtml(content));
            }

            // If either label is null or empty, the single-button row is used and shows only the
            // confirm text. For example, btnCancelTxt null with btnConfirmTxt "OK" gives one "OK"
            // button.
            if (TextUtils.isEmpty(btnConfirmTxt) || TextUtils.isEmpty(btnCancelTxt)) {
                findViewById(R.id.ll_two_btn).setVisibility(View.GONE);
                findViewById(R.id.ll_one_btn).setVisibility(View.VISIBLE);
                tv_confirm.setText(btnConfirmTxt);
            } else {
                findViewById(R.id.ll_two_btn).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_one_btn).setVisibility(View.GONE);
                tv_no.setText(btnCancelTxt);
                tv_yes.setText(btnConfirmTxt);
            }

        }

        /**
         * 设置顶部图标
         */
        public Builder setTopIcon(int iconId) {
            iv_icon_top.setImageResource(iconId);
            return this;
        }

        /**
         * 设置 Dialog 的监听对象
         */
        public Builder setListener(OnListener listener) {
            // All three buttons are wired here, whichever row is visible, so it does not matter
            // which layout the constructor chose.
            mListener = listener;
            // 确认点击监听
            tv_confirm.setOnClickListener(this);
            tv_no.setOnClickListener(this);
            tv_yes.setOnClickListener(this);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
                // tv_confirm (single-button row) and tv_yes (pair) both count as confirm, and
                // tv_no counts as cancel. Other ids are ignored. The dialog is dismissed before
                // the listener runs, and a null listener just closes it.
                int id = v.getId();
                if (id == R.id.tv_confirm || id == R.id.tv_yes) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (id == R.id.tv_no) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }
}
