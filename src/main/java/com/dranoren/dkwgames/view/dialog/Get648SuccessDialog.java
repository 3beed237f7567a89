/*
 * Shows a centered success dialog for the 648 voucher, with a title, a message that gives the
 * validity in days in red, and confirm and close buttons. Clicks reach onClick only after
 * setListener is called; onClick dismisses the dialog and then calls the OnListener's onConfirm or
 * onCancel.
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
 *    desc   : 是否领取成功弹窗
 */
public class Get648SuccessDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private TextView mConfirmView, mCancelView;

        private OnListener mListener;

        public Builder(Context context, String title, String time, String confirmText) {
            super(context);
            setContentView(R.layout.dialog_get648_success);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);
            mConfirmView =  findViewById(R.id.tv_dl_game);
            //取消按钮
            mCancelView = findViewById(R.id.tv_close);
            TextView tv_title =  findViewById(R.id.tv_title);
            TextView tv_content =  findViewById(R.id.tv_content);
            // time is placed inside a font tag, so for a time of "7" only the 7 is rendered in
            // that red.
            String htmlStr ="满648-648代金券有效期为" + "<font color='#FF3B50'>" + time + "</font>" + "天，建议您尽快前往游戏内使用";
            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the single-argument
            // fromHtml, which is deprecated from that level on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_content.setText(Html.fromHtml(htmlStr,Html.FROM_HTML_MODE_COMPACT));
            }else {
                tv_content.setText(Html.fromHtml(htmlStr));
            }

            tv_title.setText(title);
            mConfirmView.setText(confirmText);
        }

        /**
         * The buttons get their click handler only here; with a null listener they still dismiss
         * the dialog.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            mConfirmView.setOnClickListener(this);
            mCancelView.setOnClickListener(this);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.tv_close) {
                dismiss();
                if(mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.tv_dl_game) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
        /**
         * Optional, so callers that only care about confirm can implement onConfirm alone.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
