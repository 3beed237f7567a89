/*
 * A confirmation dialog built on CommonDialog with a custom view, holding a message, a "no more
 * remind" checkbox and a confirm/cancel listener. The checkbox starts from the value stored in
 * SharedPerferenceModul, and tapping tv_intent toggles it. This class never writes the checkbox
 * value back. onConfirm receives the Builder, so the listener can read getNoMoreRemind. create
 * refuses to build the dialog while the message is empty.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.utils.MyUtils;

/**
 *    desc   : 回收及续签确认弹窗
 */
public final class RecoveryConfirmDialog {

    /**
     * onConfirm is given the Builder so that getNoMoreRemind can be read. onCancel has an empty
     * default, so implementers may override only onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定时触发
         */
        void onConfirm(Builder dialog);

        /**
         * 点击取消时触发
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        /**
         * Message 文本对象
         */
        private final TextView mMessageView;

        private OnListener mListener;

        private CheckBox cb_no_more_remind;

        private TextView tv_intent;

        public Builder(Context context, int layoutID, int customViewID) {
            super(context,layoutID);
            // 设置自定义布局
            setCustomView(customViewID);
            // These lookups run after setCustomView so they can find views that come from the
            // custom layout.
            mMessageView = findViewById(R.id.tv_message_message);
            initView();
        }

        private void initView() {
            cb_no_more_remind = findViewById(R.id.cb_no_more_remind);
            tv_intent = findViewById(R.id.tv_intent);
            // Restores the saved preference each time a Builder is constructed.
            cb_no_more_remind.setChecked(SharedPerferenceModul.getNoMoreRemindRecoveryConfirm());

            // Routes taps on tv_intent to this Builder's onClick, where they toggle the checkbox.
            setOnClickListener(tv_intent);
        }

        public Builder setMessage(Context context, String content, int color1, int color2, int start, int end) {
            // Builds a clickable span over content from start to end using the two colors, then
            // shows it through the CharSequence overload.
            return setMessage(MyUtils.getAgreementClickableSpan(context, mMessageView, content, color1, color2, start, end));
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setMessageSize(float size) {
            mMessageView.setTextSize(size);
            return this;
        }

        public Builder setMessageColor(int color) {
            mMessageView.setTextColor(color);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // An empty message throws IllegalArgumentException, so setMessage must be called
            // before create or show.
            if ("".equals(mMessageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();

            // Both buttons call autoDismiss before the listener. Cancel passes the dialog, while
            // confirm passes this Builder.
            if (id == R.id.tv_ui_cancel) {
                // 自动关闭弹窗
                autoDismiss();
                if (mListener != null) {
                    // 回调监听
                    mListener.onCancel(getDialog());
                }
            }
            else if (id == R.id.tv_ui_confirm) {
                // 自动关闭弹窗
                autoDismiss();
                if (mListener != null) {
                    // 回调监听
                    mListener.onConfirm(this);
                }
            }
            else if (id == R.id.tv_intent) {
                // Lets a tap on the label text flip the checkbox as if the box itself were tapped.
                cb_no_more_remind.setChecked(!cb_no_more_remind.isChecked());
            }
        }

        public boolean getNoMoreRemind() {
            return cb_no_more_remind.isChecked();
        }

    }

}
