package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

/**
 * desc: 消息铃铛复制弹窗
 */
public class MessageBellCopyDialog {

    /**
     * Centered popup with a title, optional body text, a copy button and a close button. The copy
     * button only calls the listener, which decides when to close; the close button just closes.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context, String title, String content, String confirm) {
            super(context);
            setContentView(R.layout.dialog_message_bell_copy);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);
            TextView tvConfirm = findViewById(R.id.tv_confirm);

            tvTitle.setText(title);
            // Empty content hides the body, so the popup shrinks to title and buttons.
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            }
            tvConfirm.setText(confirm);
            setOnClickListener(findViewById(R.id.ll_confirm), tvConfirm, findViewById(R.id.tv_close));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_close) {
                dismiss();
            } else if (mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);
    }
}
