/*
 * Shows a centered two-button confirm dialog from a fixed layout. The builder hands both buttons
 * to the base builder's click registration in its constructor, stores an optional OnListener, and
 * on each click dismisses before forwarding the choice.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

public class MissionRecheckDialog {

    public static final class Builder 
            extends BaseDialog.Builder {

        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_mission_recheck);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            mCancelView = (TextView) findViewById(R.id.tv_ui_cancel);
            mConfirmView = (TextView) findViewById(R.id.tv_ui_confirm);

            // Registration happens here in the constructor, so setListener only needs to store the
            // callback.
            setOnClickListener(new View[]{mCancelView, mConfirmView});
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Ids other than the two buttons fall to default and are ignored; each button
            // dismisses first, and with a null listener the click is just a close.
            switch (v.getId()) {
                case R.id.tv_ui_cancel:
                    dismiss();
                    if (mListener != null) {
                        mListener.onCancel(getDialog());
                    }
                    break;
                case R.id.tv_ui_confirm:
                    dismiss();
                    if (mListener != null) {
                        mListener.onConfirm(getDialog());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * onCancel has an empty default body, so only onConfirm must be implemented.
     */
    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {}
    }
}
