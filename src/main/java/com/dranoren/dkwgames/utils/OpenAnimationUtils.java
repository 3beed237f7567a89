/*
 * Changes a view's layout height frame by frame with a ValueAnimator: text moves between two
 * heights, and other views move between 0 and a target height while their visibility is switched.
 * Each call starts a new animator, and nothing here stops an animator already running on the same
 * view.
 */
package com.dranoren.dkwgames.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 展开/收起动画：isOpen 是动画前的状态，为 true 时收起，为 false 时展开
 */
public class OpenAnimationUtils {

    private static final long DEFAULT_DURATION = 300;

    /**
     * 文字在收起高度 minHeight 和全文高度 maxHeight 之间展开或收起
     */
    public static void textViewOpenAnimation(boolean isOpen, TextView textView, int maxHeight, int minHeight, long duration) {
        if (!isOpen) {
            // Before expanding, the line limit is lifted so the full text can lay out as the
            // height grows. Collapsing leaves the line limit as it is.
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        animateHeight(textView, isOpen ? maxHeight : minHeight, isOpen ? minHeight : maxHeight, duration, null);
    }

    public static void openAnimation(boolean isOpen, View view, int height) {
        openAnimation(isOpen, view, height, DEFAULT_DURATION, false);
    }

    /**
     * 控件在 0 和 height 之间展开或收起，收起后 GONE；wrapContentWhenOpened 为 true 时展开后高度改回
     * WRAP_CONTENT，内容变多时还能跟着变高
     */
    public static void openAnimation(boolean isOpen, View view, int height, long duration, boolean wrapContentWhenOpened) {
        if (isOpen) {
            // The view is set to GONE only once the collapse ends, so it stays visible while it
            // shrinks.
            animateHeight(view, height, 0, duration, () -> view.setVisibility(View.GONE));
        } else {
            // The view is made visible before it grows from 0; otherwise nothing would show during
            // the animation.
            view.setVisibility(View.VISIBLE);
            animateHeight(view, 0, height, duration, () -> {
                if (wrapContentWhenOpened) {
                    // Switches to WRAP_CONTENT only after the animation ends, so the animated
                    // heights are not overridden while it runs.
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.requestLayout();
                }
            });
        }
    }

    private static void animateHeight(View view, int from, int to, long duration, Runnable onEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // A view without layout params skips the frame. Each frame sets the params again so a
            // new layout is requested.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        if (onEnd != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animator.start();
    }
}
