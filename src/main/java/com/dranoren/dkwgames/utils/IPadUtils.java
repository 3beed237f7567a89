/*
 * Screen checks for tablet layouts, plus resizing a view so it keeps its design aspect ratio at
 * the current screen width.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dranoren.dkwgames.application.LeaderApplication;

public class IPadUtils {

    /**
     * 屏幕尺寸属于大屏（平板）
     */
    public static boolean isIPad(Context context) {
        // The size bits are masked out and compared, so both LARGE and XLARGE count.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 屏幕长宽比不超过 1.5（平板的宽屏比例，手机一般在 16:9 以上）
     */
    public static boolean isIPad2(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        // shortSide > 0 guards the division. For example, 2048x1536 gives 1.33 and counts as a
        // tablet; 2560x1600 gives 1.6 and does not.
        return shortSide > 0 && longSide * 1.0f / shortSide <= 1.5f;
    }

    /**
     * 按设计图宽高比，以屏幕宽度重新计算控件高度，例如设计 1080x506 在 1600 宽的屏幕上高 749
     */
    public static void adaptationIPadViewHeight(View view, int designWidth, int designHeight) {
        if (view == null || designWidth <= 0) {
            return;
        }
        // Falls back to the view's display metrics when the application width is not set yet (0 or
        // less).
        int screenWidth = LeaderApplication.getWidthPixels();
        if (screenWidth <= 0) {
            screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Integer math with the multiplication done first, so the result is truncated only
            // once. Views without layout params are left unchanged.
            params.height = screenWidth * designHeight / designWidth;
            view.setLayoutParams(params);
        }
    }
}
