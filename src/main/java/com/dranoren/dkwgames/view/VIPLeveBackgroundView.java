/*
 * Draws a white shape that fills the view: a rectangle with 50-pixel rounded corners whose top
 * edge dips into a V notch at the horizontal center. onMeasure stores the measured size in four
 * fields, and onDraw rebuilds the outline from them on each draw, so the shape follows the view's
 * size.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VIPLeveBackgroundView extends View {

    private int top;
    private int bottom;
    private int left;
    private int right;

    public VIPLeveBackgroundView(Context context) {
        super(context);
    }

    public VIPLeveBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VIPLeveBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VIPLeveBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The canvas uses the view's local coordinates, so the shape starts at 0, 0
        // wherever the view sits in its parent.
        top = 0;
        bottom = getMeasuredHeight();
        left = 0;
        right = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint keeps its default fill style, so the closed path is filled white rather than
        // outlined.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5);

        Path path = new Path();
        path.moveTo(left, top + 50);
        path.quadTo(left, top, left + 50, top + 20);
        // For a 400-pixel-wide view the top edge runs from (50, 20) down to (200, 150) and back up
        // to (350, 20); the notch depth is fixed in pixels and does not scale with the height.
        path.lineTo(right / 2, top + 150);
        path.lineTo(right - 50, top + 20);
        path.quadTo(right, top, right, top + 50);
        path.lineTo(right, bottom - 50);
        path.quadTo(right, bottom, right - 50, bottom);
        path.lineTo(left + 50, bottom);
        path.quadTo(left, bottom, left, bottom - 50);
        path.lineTo(left, top + 50);
        canvas.drawPath(path, paint);
    }

}
