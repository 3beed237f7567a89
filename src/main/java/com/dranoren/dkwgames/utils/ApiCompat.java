package com.dranoren.dkwgames.utils;

import android.app.NotificationChannel;
import android.icu.math.BigDecimal;
import android.view.View;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.activity.TransactionSellAccountActivity;

/**
 * Each method forwards straight to the platform member with no API-level check, so callers must
 * only call it where that member exists.
 */
public final class ApiCompat {
    /**
     * 兼容方法：获取颜色
     *
     * @param c       TransactionSellAccountActivity
     * @param colorId Integer id
     */
    public static int getColor(TransactionSellAccountActivity c, int colorId) {
        // Resolves against the activity's theme. An unknown id throws Resources.NotFoundException.
        return c.getColor(colorId);
    }

    /**
     * 兼容方法：创建notification channel对象
     * @param channelId String
     * @param channelName CharSequence
     * @param importance int
     */
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId,channelName,importance);
    }

    /**
     * 兼容方法：创建BigDecimal对象
     * @param var double
     */
    public static BigDecimal createBigDecimal(double var){
        // The double's exact binary value is kept, so 0.1 becomes a long expansion. Use the String
        // overload for decimal text.
        return new BigDecimal(var);
    }

    /**
     * 兼容方法：创建BigDecimal对象
     * @param var String 字符串
     */
    public static BigDecimal createBigDecimal(String var){
        // Text that cannot be parsed throws NumberFormatException.
        return new BigDecimal(var);
    }


    /**
     * 兼容方法：空操作
     *
     */
    public static void noOp() {

    }
    /**
     * 兼容方法：设置首选显示模式
     * @param layoutParams   WindowManager.LayoutParams 对象
     * @param preferredDisplayModeId int 显示模式id
     */
    public static void setPreferredDisplayModeId(WindowManager.LayoutParams layoutParams,int preferredDisplayModeId){
        // Only sets the field. It takes effect once these params are applied to the window.
        layoutParams.preferredDisplayModeId = preferredDisplayModeId;
    }
    /**
     * 兼容方法：设置scroll View 滚动监听
     * @param scrollView NestedScrollView
     * @param listener View.OnScrollChangeListener 监听
     */
    public static void setOnScrollChangeListener(NestedScrollView scrollView,View.OnScrollChangeListener listener){
        scrollView.setOnScrollChangeListener(listener);
    }

    public static void setOnScrollChangeListener(RecyclerView recyclerView, View.OnScrollChangeListener listener){
        recyclerView.setOnScrollChangeListener(listener);
    }
    /**
     * 兼容方法：设置刘海屏布局模式
     * @param layoutParams   WindowManager.LayoutParams 对象
     * @param layoutInDisplayCutoutMode int 布局模式
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams,int layoutInDisplayCutoutMode){
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
