/*
 * Shows a dialog pinned to the top of the screen with a title and a permission description, both
 * set once from the constructor arguments and shown with the IOS-style animation.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

public class PermissionDialog {

    public static final class Builder 
            extends BaseDialog.Builder {

        private OnListener mListener;

        public Builder(Context context, String message, String permission) {
            super(context);
            setContentView(R.layout.dialog_permission);
            setAnimStyle(R.style.IOSAnimStyle);
            // Gravity.TOP puts the window at the top edge instead of the center used by the other
            // dialogs here.
            setGravity(Gravity.TOP);

            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            TextView tvContent = (TextView) findViewById(R.id.tv_content);

            // Both texts are set as given; an empty permission string leaves an empty but still
            // visible content view.
            tvTitle.setText(message);
            tvContent.setText(permission);

        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            v.getId();
        }
    }

    /**
     * Only onConfirm is abstract; onCancel defaults to an empty body.
     */
    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {}
    }
}
