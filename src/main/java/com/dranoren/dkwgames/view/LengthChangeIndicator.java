/*
 * A banner page indicator that draws unselected pages as dots and the selected page as a rounded
 * bar 4.75 times a dot's width. onMeasure reads colors and sizes from BaseIndicator's config and
 * sizes the view to fit one bar plus count-1 dots, with gaps between them. onDraw walks the pages
 * left to right using the same widths, so the two methods must stay in step. With fewer than two
 * pages this class adds no sizing or drawing of its own.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Px;

import com.youth.banner.indicator.BaseIndicator;

public class LengthChangeIndicator extends BaseIndicator {
    private int selectColor,normalColor;
    private int mNormalRadius;
    private int mSelectedRectWidth;
    public LengthChangeIndicator(Context context) {
        this(context, (AttributeSet)null);
    }

    public LengthChangeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LengthChangeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dot radius is half the configured normal width, so dots are as tall as the bar; a
        // width of 10 gives a radius of 5.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRectWidth = getSelectedRectWidth();
    }

    private @Px int getSelectedRectWidth(){
        // The cast truncates: a width of 10 gives 47.5, which is stored as 47.
        return (int) (config.getNormalWidth()*4.75);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        } else {
            // Sizes and colors are re-read on every measure so that config changes made after
            // construction take effect; onDraw uses these cached fields.
            mNormalRadius = config.getNormalWidth() / 2;//半径
            mSelectedRectWidth = getSelectedRectWidth();//长度
            selectColor = config.getSelectedColor();//选中色
            normalColor = config.getNormalColor();//非选中色
            // Example: 4 pages, spacing 8 and dot width 10 give 8*3 + 47 + 10*3 = 101 pixels wide
            // and 10 high.
            int width = (config.getIndicatorSpace()) * (count - 1) + mSelectedRectWidth + config.getNormalWidth() * (count - 1);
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
                if (currentPosition == i) {
                    width = mSelectedRectWidth;
                    radius = mNormalRadius;
                    rectF = new RectF(left, 0, left + mSelectedRectWidth, config.getNormalWidth());
                    mPaint.setColor(selectColor);
                    canvas.drawRoundRect(rectF, radius, radius, mPaint);
                } else {
                    width = config.getNormalWidth();
                    radius = mNormalRadius;
                    mPaint.setColor(normalColor);
                    // The circle's center y equals the radius, which keeps each dot inside the row
                    // of height normalWidth.
                    canvas.drawCircle(left + radius, mNormalRadius, radius, mPaint);
                }
                // The next item starts after this item's width plus the spacing; in the example
                // the bar spans 0 to 47 and the next dot starts at 55.
                left += (width + config.getIndicatorSpace());
            }
        }
    }
}
