/*
 * A builder for a BasePopupWindow-based popup whose entire content view acts as one click target.
 * A click optionally dismisses the popup and then notifies the listener, passing the popup window
 * but no position or item. Center gravities also switch to the scale animation before the gravity
 * is passed to the base builder.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dranoren.dkwgames.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 列表弹窗
 */
public final class ListPopup {

    public static final class Builder extends BasePopupWindow.Builder<Builder>
            implements View.OnClickListener {

        /** 自动关闭 */
        private boolean mAutoDismiss = true;
        /** 监听器对象 */
        private OnListener mListener;

        public Builder(Context context, View contentView) {
            super(context);

            setContentView(contentView);
            // The builder listens on the root content view, so any tap that no child consumes
            // counts as a selection.
            contentView.setOnClickListener(this);
        }

        @Override
        public Builder setGravity(int gravity) {
            switch (gravity) {
                case Gravity.CENTER:
                // Only CENTER and CENTER_VERTICAL select the scale animation; other gravities keep
                // whatever animation was already set.
                case Gravity.CENTER_VERTICAL:
                    // 设置缩放动画 gravity 为 center vcenter
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
            }
            return super.setGravity(gravity);
        }

        public Builder setList(int... id) {
            List<String> list = new ArrayList<>(id.length);
            for (int resId : id) {
                // Each resource id is resolved to its string through the base builder, keeping the
                // given order.
                list.add(getString(resId));
            }
            return setList(list);
        }

        public Builder setList(String... list) {
            return setList(Arrays.asList(list));
        }

        public Builder setList(List<String> list) {

            return this;
        }

        // 设置自动关闭
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {

            // Dismissal is requested before the listener runs; with setAutoDismiss(false) the
            // popup stays open unless the listener closes it.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                mListener.onSelected(getPopupWindow());
            }
        }
    }

    /**
     * 名       称：列表弹窗监听器
     */
    public interface OnListener {

        /**
         * 当被选中时
         */
        void onSelected(BasePopupWindow popupWindow);
    }
}
