/*
 * Shows a centered alert with a title, an optional content line and a confirm button, all filled
 * once in the constructor. setListener registers the builder as the click handler of both buttons.
 * onClick then dismisses the dialog and forwards the click to the stored OnListener. Without
 * setListener, the builder is never attached to the buttons here.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

/**
 * desc: 消息铃铛弹窗广告
 */
public class MessageBellDialog {

    public static final class Builder 
            extends BaseDialog.Builder {

        private TextView mConfirmView;
        private TextView mCancelView;

        private OnListener mListener;

        public Builder(Context context, String message, String content, String confirm) {
            super(context);
            setContentView(R.layout.dialog_message_bell);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            mConfirmView = (TextView) findViewById(R.id.tv_confirm);
            mCancelView = (TextView) findViewById(R.id.tv_close);

            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            TextView tvContent = (TextView) findViewById(R.id.tv_content);

            tvTitle.setText(message);
            // A null or empty content string sets the content view to GONE, so it takes no space
            // instead of leaving a blank line.
            if(TextUtils.isEmpty(content)){
                tvContent.setVisibility(View.GONE);
            }else{
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            }
            mConfirmView.setText(confirm);
            // The close view starts hidden, so the onCancel branch of onClick runs only if
            // something makes that view visible again.
            mCancelView.setVisibility(View.GONE);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            mConfirmView.setOnClickListener(this);
            mCancelView.setOnClickListener(this);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Both branches dismiss before notifying the listener; with a null listener a click
            // only closes the dialog.
            int id = v.getId();
            if (id == R.id.tv_close) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.tv_confirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }
    }

    /**
     * Only onConfirm has to be implemented; onCancel defaults to an empty body, so a lambda can
     * serve as the listener.
     */
    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {}
    }
}
