/*
 * Draws a rounded track across the whole view and, over it, a rounded fill whose right edge
 * follows the percentage given to setProgress, which clamps it and asks for a redraw.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with round ends: a light track filled from the left by the progress,
 * 0 to 100.
 */
public class CustomProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#E6EBF5"));
        mProgressPaint.setColor(Color.parseColor("#37A2FF"));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as radius makes both ends full semicircles.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        if (mProgress > 0) {
            // The fill ends at width * progress / 100, e.g. 75 px on a 300 px view at 25, but
            // never narrower than the height: at height 20 and progress 1 it is 20 px wide, a full
            // circle instead of a squashed sliver.
            mRect.right = Math.max(getHeight(), getWidth() * mProgress / 100f);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
