/*
 * Builds a horizontal slide whose duration scales with the distance moved relative to the screen
 * width. It is eased by a custom interpolator and held at its end position.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.dranoren.dkwgames.view.DecelerateAccelerateInterpolator;

public class AnimationHelper {

    /**
     * <p>actual time = duration * XDistance / ScreenWidth(px)</p>
     */
    public static Animation createTranslateAnim(Context context, int startX, int endX) {

        TranslateAnimation translateAnim = new TranslateAnimation(startX, endX, 0, 0);

        int desizeDuration = 4000;

        // For example, moving 540 px on a 1080 px wide screen gives 0.5 × 4000 = 2000 ms.
        translateAnim.setDuration((long) (Math.abs(endX - startX) * 1.0f / SizeUtils.getScreenWidth(context) * desizeDuration));

        translateAnim.setInterpolator(new DecelerateAccelerateInterpolator());

        translateAnim.setFillAfter(true);

        return translateAnim;
    }
}
