/*
 * Default methods that show, hide or toggle the soft keyboard through the InputMethodManager taken
 * from the given view's context. Each method returns silently when the view is null or the service
 * is unavailable.
 */
package com.dranoren.dkwgames.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * desc   : 软键盘意图
 */
public interface KeyboardAction {

    /**
     * 显示软键盘 EditText/TextView 需获取焦点
     */
    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flag 0 asks for an explicit show, and the view must hold focus for the input method to
        // attach to it.
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏软键盘 EditText/TextView 需获取焦点
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Hiding goes through the view's window token, so the view must be attached to a window;
        // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 切换软键盘显示和隐藏 EditText/TextView 需获取焦点
     */
    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view is used only to reach the service; the current keyboard state is flipped with
        // no flags.
        imm.toggleSoftInput(0, 0);
    }
}
