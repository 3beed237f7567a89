/*
 * Shows a centered message dialog with a title, HTML-formatted content and one confirm button. The
 * constructor fills all three texts at once. The confirm button only responds once setListener has
 * been called, and a tap on it dismisses the dialog before reporting onConfirm.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

/**
 * 一个居中提示通知弹窗
 */
public class BellTopMessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private TextView tv_content;
        private TextView mConfirmView;

        private OnListener mListener;


        public Builder(Context context, String title,String content,String btnConfirm) {
            super(context);
            setContentView(R.layout.dialog_bell_top_message);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            mConfirmView = findViewById(R.id.tv_confirm);
            TextView title_view = findViewById(R.id.tv_title);
            tv_content = findViewById(R.id.tv_content);

            // Android N and later take a flags argument to fromHtml, while older versions use the
            // one-argument form. Either way, tags in content are rendered rather than shown as
            // text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                tv_content.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_COMPACT));
            else
                tv_content.setText(Html.fromHtml(content));
            title_view.setText(title);
            mConfirmView.setText(btnConfirm);
        }

        /**
         * 设置内容文字位置
         * @param gravity
         */
        public Builder setContentTextGravity(int gravity){
            tv_content.setGravity(gravity);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            // The click handler is attached here, not in the constructor, so without a call to
            // setListener the confirm button does nothing.
            mConfirmView.setOnClickListener(this);
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.tv_confirm){
                // Dismissal comes first, so the listener runs after the dialog has closed.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);
    }
}
