/*
 * Draws a horizontal progress bar whose filled circle slides with the value in autoProgress and
 * carries an "N%" label beside it. The constructors read colours, text size and margin from the
 * ProgressBarView attributes into three paints, and setAutoProgress stores a new value and
 * requests a redraw. Each onDraw clamps the value to getMax(), rebuilds the label, places the
 * circle, pushes a derived value into the base class with setProgress, and then draws the label.
 * The label goes on whichever side of the circle has room for it.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.LogUtil;

public class TextFollowingProgressBar extends ProgressBar {
    private static final String TAG = "TextFollowingProgressBar";
    private Paint mTextLeftPaint,mTextRightPaint, mCirclePaint;//字体画笔,圆点画笔


    private int leftTextColor;//左边文字的颜色
    private int rightTextColor;//右边的文字
    private float percentTextSize;//百分比文字大小
    private int circlePointColor;//圆点颜色
    private float textMargin;//文字与圆点间距

    private String text;
    /**
     * The value that positions the circle and label. It is kept separate from the base class
     * progress, which onDraw overwrites with its own derived value.
     */
    private int autoProgress;

    public int getAutoProgress() {
        return autoProgress;
    }

    public void setAutoProgress(int autoProgress) {
        this.autoProgress = autoProgress;
        invalidate();
    }


    private void initPaint(AttributeSet attrs) {
        // With a null attribute set, as from the one-argument constructor, every value falls back
        // to the default given below.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        autoProgress = typedArray.getInteger(R.styleable.ProgressBarView_auto_progress, 0);
        leftTextColor = typedArray.getColor(R.styleable.ProgressBarView_left_text_color, 0xFFFFFFFF);
        rightTextColor = typedArray.getColor(R.styleable.ProgressBarView_right_text_color, 0xFF000000);
        circlePointColor = typedArray.getColor(R.styleable.ProgressBarView_circle_point_color, 0xFFFFFFFF);
        textMargin = typedArray.getDimension(R.styleable.ProgressBarView_text_margin, 0);
        // getDimension returns pixels, so the default text size is 34 pixels.
        percentTextSize = typedArray.getDimension(R.styleable.ProgressBarView_percent_text_size, 34);
        typedArray.recycle();

        mTextLeftPaint = new Paint();
        mTextLeftPaint.setColor(leftTextColor);
        mTextLeftPaint.setTextSize(percentTextSize);
        // Right alignment lets the left label end exactly at the x passed to drawText, just left
        // of the circle.
        mTextLeftPaint.setTextAlign(Paint.Align.RIGHT);
        mTextLeftPaint.setAntiAlias(true);

        mTextRightPaint=new Paint();
        mTextRightPaint.setColor(rightTextColor);
        mTextRightPaint.setTextSize(percentTextSize);
        mTextRightPaint.setTextAlign(Paint.Align.LEFT);
        mTextRightPaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(circlePointColor);
        mCirclePaint.setStrokeWidth(3);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    public TextFollowingProgressBar(Context context) {
        super(context);
        initPaint(null);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);
        initPaint(attrs);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamping keeps the circle from being drawn past the right end.
        if (this.autoProgress > this.getMax()) {
            this.autoProgress = this.getMax();
        }
        setText();

		/*
        绘制圆和文字
		 */
        float paddingLeft = getHeight();//origin坐标轴的起始坐标
        float radius = paddingLeft / 2;
        // Example: width 500, height 50, max 100 gives (500 - 50) / 100 = 4.5 pixels per unit.
        float percentAngle = (getWidth() - paddingLeft) / this.getMax();//每个点移动的宽度
        // With autoProgress 40 this is 4.5 * 40 + 50 = 230, the circle's right edge. centerX is
        // then 25 + 180 = 205.
        float currentX = percentAngle * this.autoProgress + paddingLeft;//当前X点所在的位置
        float centerX=radius+autoProgress*percentAngle;//圆心X
        canvas.drawCircle(centerX, radius, radius, mCirclePaint);//绘制实心圆

        //更新显示百分比
        int percent = (int) ((currentX / getWidth()) * getMax());
        setProgress(percent);
        LogUtil.e(TAG, "offsetProgress: " + percent);

        //绘制文字
        Rect rect=new Rect();
        mTextLeftPaint.getTextBounds(text,0,text.length(),rect);
        // Text bounds are measured relative to the baseline, so subtracting the bounds' centre
        // puts the glyphs' middle at the view's mid-height.
        float baseLineY = this.getHeight() / 2 - rect.centerY();//使文字在进度条中垂直居中

        // 230 - 50 = 180 is the track to the left of the circle. If the label plus both margins is
        // wider than that, it is drawn after the circle instead.
        if(currentX-paddingLeft<rect.width()+2*textMargin){//判断起点能容下的文字宽度，太小了换个地方
            canvas.drawText(this.text, centerX + radius + textMargin, baseLineY, mTextRightPaint);
        }else{
            canvas.drawText(this.text, centerX - radius - textMargin, baseLineY, mTextLeftPaint);
        }
    }

    //生成百分比文字
    private void setText() {
        this.text = autoProgress + "%";
    }
}
