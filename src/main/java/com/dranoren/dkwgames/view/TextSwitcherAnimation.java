/*
 * create shows the first title at once, tells the listener, and for two or more items posts this
 * Runnable on the switcher. Each run steps position round the list, sets and reports the next
 * title, and posts itself again after DURATION. Detaching the switcher removes the pending post
 * and this attach listener, which ends the loop.
 */
package com.dranoren.dkwgames.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import com.dranoren.dkwgames.bean.LivingBean;

import java.util.List;

/**
 * Rolls the titles of a live list through a TextSwitcher, one every three seconds, each sliding
 * up into place. The listener hears which item is shown. A single item is shown without rolling,
 * and rolling stops when the switcher leaves the window.
 */
public class TextSwitcherAnimation implements Runnable, View.OnAttachStateChangeListener {

    /**
     * Milliseconds between switches; the 400 ms slide runs within it.
     */
    private static final long DURATION = 3000;

    private final TextSwitcher textSwitcher;
    private final List<LivingBean.DataBean> list;
    private final OnSwitchListener listener;
    private int position;

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<LivingBean.DataBean> list, OnSwitchListener listener) {
        this.textSwitcher = textSwitcher;
        this.list = list;
        this.listener = listener;
    }

    public void create() {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Drops any pending tick so a second create() does not run two loops at once.
        textSwitcher.removeCallbacks(this);
        // RELATIVE_TO_SELF makes the values fractions of the view's height: the new title enters
        // one full line below and the old one leaves one line up.
        textSwitcher.setInAnimation(slide(1f, 0f));
        textSwitcher.setOutAnimation(slide(0f, -1f));
        position = 0;
        // setCurrentText sets the first title without playing the slide.
        textSwitcher.setCurrentText(list.get(0).getTitle());
        listener.onSwitch(list.get(0));
        if (list.size() > 1) {
            textSwitcher.addOnAttachStateChangeListener(this);
            textSwitcher.postDelayed(this, DURATION);
        }
    }

    @Override
    public void run() {
        // Wraps round, e.g. with three items: 0, 1, 2, 0.
        position = (position + 1) % list.size();
        LivingBean.DataBean item = list.get(position);
        textSwitcher.setText(item.getTitle());
        listener.onSwitch(item);
        textSwitcher.postDelayed(this, DURATION);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        textSwitcher.removeCallbacks(this);
        textSwitcher.removeOnAttachStateChangeListener(this);
    }

    public interface OnSwitchListener {
        void onSwitch(LivingBean.DataBean item);
    }
}
