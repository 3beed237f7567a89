/*
 * Slides a view by animating its right padding for 100 ms, then dims it to 20% alpha;
 * setDefaultPadding stops the animation and restores full opacity and zero padding.
 */
package com.dranoren.dkwgames.manage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public class ValueAnimatorManager {
    View view;
    ValueAnimator paddingAnimator;

    public ValueAnimatorManager(View view) {
        this.view = view;
    }

    /**
     * ofInt(0, width) is applied as a negative right padding; for example, width 60 moves the
     * right padding from 0 to -60, while the other three sides are forced to 0.
     */
    public void paddingRight(int width) {
        paddingAnimator = ValueAnimator.ofInt(0, width);
        paddingAnimator.setDuration(100);

        //给属性动画添加数值更新监听
        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //获取属性动画的当前数值
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                //设置视图右侧内边距
                view.setPadding(0, 0, -animatedValue,0);
            }
        });

        paddingAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    if (view != null) {
                        view.setAlpha(0.2f);
                    }
                } catch (NullPointerException e) {
                    //忽略
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        paddingAnimator.start();
    }

    /**
     * ValueAnimator.cancel also fires onAnimationEnd, which sets alpha to 0.2, so alpha is reset
     * to 1 only after the cancel.
     */
    public void setDefaultPadding() {
        if (paddingAnimator != null) {
            paddingAnimator.cancel();
        }
        if (view != null) {
            view.setAlpha(1);
            view.setPadding(0, 0, 0, 0);
        }
    }
}
