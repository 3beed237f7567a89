// Stand-in for the unserved marqueen library: turns each data item into the view a MarqueeView
// flips through, and refreshes the view it is attached to when the data changes.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private final List<E> mData = new ArrayList<>();
    private MarqueeView<T, E> mAttachedView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mData.clear();
        mViews.clear();
        if (data != null) {
            for (E item : data) {
                mData.add(item);
                mViews.add(generateMarqueeItemView(item));
            }
        }
        if (mAttachedView != null) {
            mAttachedView.refreshChildViews();
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return mData;
    }

    void attachedToMarqueeView(MarqueeView<T, E> marqueeView) {
        mAttachedView = marqueeView;
    }
}
