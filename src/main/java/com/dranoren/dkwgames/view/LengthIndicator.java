/*
 * A banner indicator that draws every page as a rounded rectangle of the same size, telling the
 * selected page apart only by color. The rectangle width comes from the config's normal width, its
 * bottom edge from the config height, and its corner radius from the config radius. onMeasure
 * caches the colors and sizes and sets the view width to count slots with gaps between them.
 * onDraw steps across the same slots. With fewer than two pages it does no sizing or drawing of
 * its own.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Px;

import com.youth.banner.indicator.BaseIndicator;

public class LengthIndicator extends BaseIndicator {
    private int selectColor,normalColor;
    private int mNormalRadius;
    private int mSelectedRectWidth;
    public LengthIndicator(Context context) {
        this(context, (AttributeSet)null);
    }

    public LengthIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LengthIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is taken directly from the config rather than derived from the width.
        mNormalRadius = config.getRadius();
        mSelectedRectWidth = getSelectedRectWidth();
    }

    private @Px int getSelectedRectWidth(){
        // The selected width equals the normal width, so selected and unselected slots are the
        // same size.
        return config.getNormalWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        } else {
            mNormalRadius = config.getRadius();//半径
            mSelectedRectWidth = getSelectedRectWidth();//长度
            selectColor = config.getSelectedColor();//选中色
            normalColor = config.getNormalColor();//非选中色
            // Because both widths are equal, this reduces to count*normalWidth + (count-1)*space;
            // 3 pages of width 20 with spacing 6 give 72.
            int width = (config.getIndicatorSpace()) * (count - 1) + mSelectedRectWidth + config.getNormalWidth() * (count - 1);
            // The measured height uses the normal width, while onDraw uses config.getHeight() for
            // the bottom of each rectangle.
            int height = config.getNormalWidth();
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        } else {
            float left = 0;
            final int currentPosition = config.getCurrentPosition();
            for (int i = 0; i < count; i++) {
                int width;
                int radius;
                RectF rectF;
                // Both branches draw the same rectangle; only the paint color differs.
                if (currentPosition == i) {
                    width = mSelectedRectWidth;
                    radius = mNormalRadius;
                    rectF = new RectF(left, 0, left + mSelectedRectWidth, config.getHeight());
                    mPaint.setColor(selectColor);
                    canvas.drawRoundRect(rectF, radius, radius, mPaint);
                } else {
                    width = config.getNormalWidth();
                    radius = mNormalRadius;
                    rectF = new RectF(left, 0, left + mSelectedRectWidth, config.getHeight());
                    mPaint.setColor(normalColor);
                    canvas.drawRoundRect(rectF, radius, radius, mPaint);
                }
                // With width 20 and spacing 6, the slots start at 0, 26 and 52.
                left += (width + config.getIndicatorSpace());
            }
        }
    }
}
