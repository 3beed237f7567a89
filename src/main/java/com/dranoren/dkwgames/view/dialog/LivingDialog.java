/*
 * Builds a message dialog on CommonDialog's frame: the common layout wraps a custom layout that
 * holds the message text and a link for jumping on. onClick sorts clicks by view id into three
 * listener callbacks. The confirm and cancel clicks go through autoDismiss first, and the link
 * click does not close the dialog, which leaves that choice to the listener.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

/**
 * desc: 直播间跳转提示对话框
 */
public final class LivingDialog {

    /**
     * Message dialog with a third, intent link under the buttons. Confirm and cancel close the
     * dialog before the listener runs; the intent link leaves it open.
     */
    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        /** 消息控件 */
        private final TextView mMessageView;

        /**
         * May stay null; clicks then only run autoDismiss, or nothing for the link.
         */
        private OnListener mListener;

        /**
         * The message view is looked up after setCustomView, so its id may come from the custom
         * layout.
         */
        public Builder(Context context, int commonLayoutId, int layoutId) {
            super(context, commonLayoutId);
            setCustomView(layoutId);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (viewId == R.id.tv_intent) {
                if (mListener != null) {
                    mListener.onIntent(getDialog());
                }
            }
        }
    }

    /**
     * Only onConfirm has to be implemented; cancel and link clicks do nothing by default.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}

        /**
         * 点击底部跳转文字时回调
         */
        default void onIntent(BaseDialog dialog) {}
    }
}
