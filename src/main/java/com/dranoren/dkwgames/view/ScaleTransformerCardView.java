package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 卡片滑动：中间放大、两边缩小，并带透明度变化
 */
public class ScaleTransformerCardView implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.8f;
    private static final float MIN_SCALE = 0.8f;
    private Context context;
    private float elevation;

    public ScaleTransformerCardView(Context context) {
        this.context = context;
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
    }


    @Override
    public void transformPage(@NonNull View page, float position) {
        //不在屏幕显示范围内就放到最小
        if (position < -1 || position > 1) {
            // Off-screen pages are left at minimum scale and alpha, so they always slide back in
            // from the same state.
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if(position<=1){// [-1,1]
            // scaleFactor is pinned at 0.8 once |position| passes 0.2, so alpha reaches MIN_ALPHA
            // early while scale keeps shrinking. For example, position 0.5 gives scale 0.9 and
            // alpha 0.8.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                // 左侧页面：随偏移线性缩小
                float scale = position * (1 - MIN_SCALE) + 1;
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                // 右侧页面：随偏移线性缩小
                float scale = 1 - position * (1 - MIN_SCALE);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
            // Fade the page relative to its size.
            // scaleFactor 的范围是 [0.8, 1.0] 之间；
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            /*
            + 📐 目的：
               根据 scaleFactor 调整透明度（alpha），实现“页面越靠边，透明度越低”的渐变效果。
            + 🔍 参数解读
               MIN_ALPHA 最小透明度
                (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) 计算比例因子，范围在 0.0 ~ 1.0
                乘以范围 (1 - MIN_ALPHA)，使最终 alpha 从 MIN_ALPHA 到 1 渐变
                🧠 解释：
                   +  如果 scaleFactor 越接近 MIN_SCALE（0.8），alpha 也接近 MIN_ALPHA。
                   + 如果 scaleFactor 越接近 1（比如 1.0），alpha 就越接近 1（完全不透明）
             */
        }
    }
}
