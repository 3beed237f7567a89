/*
 * Builder collects the content view, gravity, animation style and x offset, and create turns them
 * into a wrap-content popup with a transparent background that is focusable and closes on outside
 * touches. showAsDropDown creates the window on first use. Content and animation are fixed at
 * creation, while the x offset and gravity are read again on each show.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

import com.dranoren.dkwgames.action.AnimAction;
import com.dranoren.dkwgames.action.ResourcesAction;

/**
 *    desc   : PopupWindow 基类，由 Builder 配置后显示在锚点下方
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction, AnimAction {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;

        private int mGravity = Gravity.START | Gravity.TOP;
        /**
         * With ANIM_DEFAULT, create leaves the window's animation style untouched.
         */
        private int mAnimStyle = ANIM_DEFAULT;
        private int mXOffset;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setXOffset(int offset) {
            mXOffset = offset;
            return (B) this;
        }

        public BasePopupWindow create() {
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent drawable gives the popup a background without adding any visible
            // color.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setFocusable(true);
            // Together with focusable, this makes touches outside the popup dismiss it.
            mPopupWindow.setOutsideTouchable(true);
            if (mAnimStyle != ANIM_DEFAULT) {
                mPopupWindow.setAnimationStyle(mAnimStyle);
            }
            return mPopupWindow;
        }

        /**
         * Shows the popup under the anchor, moved right by the x offset.
         */
        public void showAsDropDown(View anchor) {
            if (mPopupWindow == null) {
                create();
            }
            // The y offset is always 0, and mGravity aligns the popup to the anchor.
            mPopupWindow.showAsDropDown(anchor, mXOffset, 0, mGravity);
        }

        public void dismiss() {
            if (mPopupWindow != null) {
                // Does nothing if the popup was never created.
                mPopupWindow.dismiss();
            }
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Needs setContentView to have been called first, and searches only the content view.
            return mContentView.findViewById(id);
        }
    }
}
