/*
 * Default methods that show a short toast by passing text, a string resource id or any object to
 * ToastUtils.show.
 */
package com.dranoren.dkwgames.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * desc   : 吐司意图
 */
public interface ToastAction {

    /**
     * 短吐司
     */
    default void toast(CharSequence text) {

        ToastUtils.show(text);
    }

    /**
     * 短吐司
     */
    default void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    /**
     * 短吐司
     */
    default void toast(Object object) {
        ToastUtils.show(object);
    }
}
