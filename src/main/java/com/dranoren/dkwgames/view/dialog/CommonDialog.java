/*
 * Provides a reusable builder for a dialog whose layout id is passed in. The constructor binds the
 * container, title, cancel, confirm, extra-action and bottom views, and the fluent setters fill
 * them in. The self-typed generic B lets subclasses chain these setters and still get their own
 * builder type back. autoDismiss closes the dialog only while the auto-dismiss flag is on, which
 * it is by default.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.dranoren.dkwgames.R;

public final class CommonDialog {

    /**
     * B is the concrete subclass, so each setter's unchecked (B) this cast hands the caller's own
     * type back for chaining.
     */
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private boolean mAutoDismiss = true;

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final TextView mIntentView;
        private final View mBottomView;

        public Builder(Context context,int id) {
            super(context);

            // The layout passed in must contain every id looked up below, since the setters call
            // methods on these views without null checks.
            setContentView(id);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);
            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mIntentView = findViewById(R.id.tv_intent);
            mBottomView = findViewById(R.id.view_bottom);
            // Cancel, confirm and the extra-action view all go to the base builder's click
            // handling.
            setOnClickListener(mCancelView, mConfirmView,mIntentView);
        }


        public B setCustomView(@LayoutRes int id) {
            // The container is passed as parent only so the inflated root gets matching layout
            // params; attaching is left to the overload below.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false));
        }

        public B setCustomView(View view) {
            // Index 1 puts the view after the container's first child, so the container must
            // already hold at least one child or addView throws IndexOutOfBoundsException.
            mContainerLayout.addView(view, 1);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        public B setTitleBackground(@DrawableRes int id) {
            mTitleView.setBackgroundResource(id);
            return (B) this;
        }

        public B setTitleSize(float size) {
            mTitleView.setTextSize(size);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            return (B) this;
        }

        public B setIntent(@StringRes int id,boolean showIntent) {
            return setIntent(getString(id),showIntent);
        }

        /**
         * Showing the extra-action text hides the bottom view and the reverse, so one of the two
         * is visible after either branch; a null showIntent would throw when unboxed.
         */
        public B setIntent(CharSequence text,Boolean showIntent) {
            if (showIntent){
                mIntentView.setVisibility(View.VISIBLE);
                mBottomView.setVisibility(View.GONE);
                mIntentView.setText(text);
            }else{
                mBottomView.setVisibility(View.VISIBLE);
                mIntentView.setVisibility(View.GONE);
            }
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        public B setConfirmBackground(@DrawableRes int id) {
            mConfirmView.setBackgroundResource(id);
            return (B) this;
        }

        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        /**
         * Leaves the dialog open after setAutoDismiss(false), so the caller decides when to close
         * it.
         */
        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }
}
