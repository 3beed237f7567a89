/*
 * Default methods that resolve strings, drawables, colors and system services through the one
 * Context the implementer returns from getContext. Each lookup reads that context at call time.
 */
package com.dranoren.dkwgames.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * desc   : 资源意图
 */
public interface ResourcesAction {

    /**
     * 获取上下文对象
     */
    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取字符串
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取字符串
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        // formatArgs are substituted into the resource pattern, so a pattern with %d and the
        // argument 3 yields the text with 3 in place.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取Drawable图片
     */
    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat resolves the drawable against the context's theme and works across API
        // levels.
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色值
     */
    @ColorInt
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取系统服务
     */
    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // Returns the service registered for the given class, or null when the platform has none.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
