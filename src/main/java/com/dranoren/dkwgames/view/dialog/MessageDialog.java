/*
 * Builds a confirm/cancel message dialog on CommonDialog, using a caller-supplied theme and a
 * custom layout that holds the message text view. Every message setter writes straight into that
 * view. create refuses to build while the view's text is empty, so a message must be set before
 * create. Clicks on the confirm and cancel ids call autoDismiss and then the matching OnListener
 * method.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.utils.MyUtils;

/**
 * desc: 普通消息确认对话框
 */
public final class MessageDialog {

    public static final class Builder 
            extends CommonDialog.Builder<Builder> {

        /** 消息控件 */
        private final TextView mMessageView;

        /** 点击监听器 */
        private OnListener mListener;

        /**
         * The layout passed in needs a view with id tv_message_message, because the final field is
         * read by every setter and by create.
         */
        public Builder(Context context, int themeResId, int layoutId) {
            super(context, themeResId);
            setCustomView(layoutId);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        /**
         * Builds a spannable with MyUtils.getAgreementClickableSpan from the start and end
         * offsets, colour and font size, then goes through the CharSequence overload.
         */
        public Builder setMessage(Context context, String message, int start, int end,
                                  int color, int fontSize) {
            return setMessage(MyUtils.getAgreementClickableSpan(context,
                    mMessageView, message, start, end, color, fontSize));
        }
        public Builder setMessage(@StringRes int id) {
            // Resolves the string resource and reuses the CharSequence overload, so every message
            // setter ends in the same setText.
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        /**
         * TextView.setTextSize(float) reads the value in scaled pixels (sp).
         */
        public Builder setMessageSize(float size) {
            mMessageView.setTextSize(size);
            return this;
        }

        public Builder setMessageColor(@ColorInt int color) {
            mMessageView.setTextColor(color);
            return this;
        }

        /**
         * 设置自定义的动画效果
         */
        public Builder setCustomAnimStyle(int id) {
            setAnimStyle(id);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // 不允许内容为空
            if ("".equals(mMessageView.getText().toString())) {
                // Only an exactly empty string is rejected; whitespace-only text such as " "
                // passes and the dialog is built.
                throw new IllegalArgumentException("Dialog message not null");
            }

            return super.create();
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Both branches call autoDismiss from the base builder before notifying the
                // listener; with a null listener the click does nothing beyond that.
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }

            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * Only onConfirm is required of implementers.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog);
        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
