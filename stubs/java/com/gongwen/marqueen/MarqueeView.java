// Stand-in for the unserved marqueen library: a ViewFlipper that shows a MarqueeFactory's views one
// after another, each sliding in from below while the last slides out at the top.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private MarqueeFactory<T, E> mFactory;
    private OnItemClickListener<T, E> mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval and slide animations are fixed here, and the custom layout attributes in
        // attrs are not read, unlike the marqueen library, whose MarqueeView takes its interval
        // and animations from those attributes.
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setMeasureAllChildren(false);
        setOnClickListener(v -> {
            if (mOnItemClickListener == null || mFactory == null) {
                return;
            }
            int position = getDisplayedChild();
            List<E> data = mFactory.getData();
            if (position >= 0 && position < data.size()) {
                mOnItemClickListener.onItemClickListener(mFactory.getMarqueeViews().get(position), data.get(position), position);
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        mFactory = factory;
        factory.attachedToMarqueeView(this);
        refreshChildViews();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    void refreshChildViews() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        for (T view : mFactory.getMarqueeViews()) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            addView(view);
        }
    }
}
