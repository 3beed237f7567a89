package com.dranoren.dkwgames.view;

import android.view.animation.Interpolator;

/**
 * Starts fast, slows down through the middle and speeds up again at the end: the mirror of
 * AccelerateDecelerateInterpolator.
 */
public class DecelerateAccelerateInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // 0 at 0, 0.5 at 0.5 and 1 at 1; the slope is twice as steep at the ends as in the middle.
        return (float) (Math.tan((input - 0.5f) * Math.PI / 2) / 2 + 0.5f);
    }
}
