/*
 * Manages one floating ball overlay for the app through WindowManager, shared through a lazily
 * built singleton. showFloatView inflates the view when needed and adds it once. Touch drags it
 * and, on release, snaps it to the nearer screen edge. Two seconds after a touch or a show, a
 * main-thread runnable halves its alpha and slides it 2/5 of its width toward that edge. A click
 * either slides it the other way or opens FAQActivity, or login when logged out. The flags
 * isAddFloat, isShow and isMShow track attached, shown and tucked state; removeFloatView clears
 * them and the view so the next show starts over.
 */
package com.dranoren.dkwgames.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.FAQActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.FloatPermissionManager;
import com.dranoren.dkwgames.utils.DeviceUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ResourceIdUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

public class FloatManage {
    /**
     * Null before initFloatView and again after removeFloatView; showFloatView and the touch
     * listener test it to decide whether to rebuild or ignore events.
     */
    private View floatView;

    /**
     * The right dot is laid out to the right of the ball. On a left-edge snap the right dot shows,
     * and on a right-edge snap the left dot shows, so the dot always faces the screen interior.
     */
    private View news_view_right;
    private View news_view_left;
    private ImageView img_float;
    private WindowManager mWindowManager;
    /**
     * The one params object that the touch handler, the dim runnable and the animator all change;
     * each change is followed by updateViewLayout to take effect.
     */
    private WindowManager.LayoutParams floatLayoutParams;

    /**
     * View-local down coordinates, compared with later move coordinates to tell a drag from a tap.
     */
    private float mViewDownX;
    private float mViewDownY;
    /**
     * Reset on each DOWN and latched true once movement is seen; it is the onTouch return value,
     * so a drag suppresses the click.
     */
    private boolean mMoveTouch;
    private boolean isAddFloat; //是否已经添加过悬浮球
    private boolean isShow; //float是否显示
    /**
     * True while the ball is slid partly off the edge; set by moveFloatViewAnimation from its
     * isShow argument and cleared by a drag release.
     */
    private boolean isMShow; //float是否时隐藏
    private boolean isShowNewsView; //是否显示新消息小红点

    /**
     * Checked first in showFloatView; while false, showFloatView returns at once, but an already
     * visible ball is not hidden by it.
     */
    private boolean floatViewIsShow=true; //float_view 显示或者否，逻辑优先级要比其它的高

    //悬浮球所在边：0->屏幕右边  1->屏幕左边
    private int direction = 1;

    /**
     * The activity from the last initFloatView; it supplies the window service and resources and
     * launches activities on click.
     */
    private Activity mActivity;

    /**
     * Created on the first getInstance call without locking, so the first call is expected on one
     * thread, the UI thread.
     */
    private static FloatManage floatManage;

    private FloatManage() {}

    public static FloatManage getInstance() {
        if (floatManage == null){
            floatManage = new FloatManage();
        }
        return floatManage;
    }

    /**
     * False after hideFloatView even though the view is still attached, because hiding clears
     * isShow.
     */
    public boolean isInit(){
        return  isAddFloat && isShow;
    }
    /**
     * Inflates the layout with no parent, looks up the ball and two dot views, and wires the
     * listeners. addFloatView only prepares window params; attaching happens in showFloatView.
     */
    public void initFloatView(Activity activity){
        LogUtil.d("初始化悬浮球");
        mActivity = activity;
        floatView = LayoutInflater.from(activity).inflate(ResourceIdUtil.getLayoutId(activity,"dkw_layout_float"),null, false);

        news_view_right = floatView.findViewById(ResourceIdUtil.getViewId(activity,"news_view_right"));
        news_view_left = floatView.findViewById(ResourceIdUtil.getViewId(activity,"news_view_left"));
        img_float = floatView.findViewById(ResourceIdUtil.getViewId(activity,"img_float"));

        //右侧小红点放在悬浮球右边
        addRuleByView(news_view_right, RelativeLayout.RIGHT_OF,  ResourceIdUtil.getViewId(activity,"img_float"));
        floatView.setOnTouchListener(onTouchListener);
        floatView.setOnClickListener(onClickListener);

        hideSystemUI(floatView);

        addFloatView();
    }

    /**
     *  1. 隐藏虚拟按键
     *  2. 隐藏状态栏
     * @param rootView
     */
    public void hideSystemUI(View rootView) {
        // IMMERSIVE_STICKY exists only from KITKAT; on older versions the view's system UI flags
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Only stores the flag; the dots change on the next showFloatView or touch release.
     */
    public void setShowNewsView(boolean isShowNewsView){
        this.isShowNewsView = isShowNewsView;
    }

    public void setFloatViewIsShow(boolean isShow){
        this.floatViewIsShow = isShow;
    }

    /**
     * The latest slide animation; removeFloatView cancels it so no frame updates a view that is no
     * longer in the window.
     */
    private  ValueAnimator valueAnimator;
    /**
     * Does nothing unless the view was added. It nulls the view, manager and params so the next
     * showFloatView re-runs initFloatView. A still pending dim runnable then finds isAddFloat
     * false and does nothing.
     */
    public void removeFloatView(){
        if (mWindowManager != null && isAddFloat){
            if (valueAnimator != null){
                valueAnimator.cancel();//取消未结束的动画
            }
            valueAnimator = null;
            isShow = false;
            isMShow = false;
            isAddFloat = false;
            mWindowManager.removeView(floatView);
            floatView = null;
            mWindowManager = null;
            floatLayoutParams = null;
        }
    }

    /**
     * Builds the window params without adding the view; isAddFloat stays false so showFloatView
     * performs the addView.
     */
    private void addFloatView(){
        mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        //布局参数
        floatLayoutParams = new WindowManager.LayoutParams();
        //图片格式,当使用底色为透明时候需要设置PixelFormat.RGBA_8888
        floatLayoutParams.format = PixelFormat.RGBA_8888;
        //位置 Gravity.LEFT|Gravity.CENTER_VERTICAL
        floatLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

        //依据SDK版本选择窗口类型
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.M) {
            // Only API 23 exactly uses the toast type; API 24–25 and anything below 23 fall to the
            // system alert type.
            floatLayoutParams.type=WindowManager.LayoutParams.TYPE_TOAST;
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            floatLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            floatLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //不获取焦点，允许超出屏幕边界
        floatLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //悬浮球 默认宽高
        floatLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        floatLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With CENTER_VERTICAL gravity, y is measured from the vertical center, so the ball starts
        // 200 px above the middle at the left edge.
        floatLayoutParams.y = -200;
        //设置方向默认左边
        direction = 1;
        isAddFloat = false;
    }


    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false after removal lets the event pass on without touching a cleared
            // window.
            if (mWindowManager == null || floatLayoutParams == null || floatView == null){
                return false;
            }

            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // Every touch event, including DOWN, resets the image to the normal ball icon.
            img_float.setImageResource(ResourceIdUtil.getDrawableId(mActivity,"icon_float_ball"));
            switch (event.getAction()) {
                // DOWN cancels any pending dim, restores full alpha and records the start point
                // for drag detection.
                case MotionEvent.ACTION_DOWN:
                    if (alphaRunnable != null) {
                        alphaHandler.removeCallbacks(alphaRunnable);
                        alphaRunnable = null;
                    }
                    floatLayoutParams.alpha = 1.0f;

                    mViewDownX = event.getX();
                    mViewDownY = event.getY();
                    mMoveTouch = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //改变坐标位置
                    floatLayoutParams.x = rawX - floatView.getWidth() / 2;
                    floatLayoutParams.y = rawY - DeviceUtils.getHeightPixels() / 2;
                    if (!mMoveTouch){
                        // Movement of 1 px or more on either axis marks the gesture as a drag for
                        // the rest of it.
                        mMoveTouch = isTouchMove(mViewDownX, event.getX(), mViewDownY, event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //判断触摸点横坐标,大于屏幕一半,则贴靠右边,否则贴靠左边
                    if (rawX <= DeviceUtils.getWidthPixels() / 2) {
                        floatLayoutParams.x = 0;
                        floatLayoutParams.y = rawY - DeviceUtils.getHeightPixels() / 2;
                        if (isShowNewsView){
                            news_view_right.setVisibility(View.VISIBLE);
                            news_view_left.setVisibility(View.GONE);
                        }
                        direction = 1;
                    } else {
                        floatLayoutParams.x = DeviceUtils.getWidthPixels() - floatView.getWidth();
                        floatLayoutParams.y = rawY - DeviceUtils.getHeightPixels() / 2;
                        if (isShowNewsView){
                            news_view_right.setVisibility(View.GONE);
                            news_view_left.setVisibility(View.VISIBLE);
                        }
                        direction = 0;
                    }
                    // A dragged ball is placed fully at the edge, so it no longer counts as
                    // tucked.
                    if (mMoveTouch){
                        isMShow = false;
                    }
                    // Taps and drags both schedule the 2 s dim and tuck; the click handler that
                    // follows a tap may cancel it.
                    delayedSetFloatViewAplah(direction);
                    break;
            }

            // Runs for every handled event, including actions the switch ignores, pushing the
            // current params to the window.
            mWindowManager.updateViewLayout(floatView, floatLayoutParams);
            //返回true不调用view的onTouchEvent方法，false则调用
            //当前的触摸事件是移动事件，则拦截，不执行点击事件
            return mMoveTouch;
        }
    };

    /**
     * Bound to the main looper so the delayed dim and tuck run on the UI thread, where window
     * updates are made.
     */
    private Handler alphaHandler = new Handler(Looper.getMainLooper());
    private Runnable alphaRunnable;
    /**
     * Removes the previous runnable first, so only one dim is pending. If the ball is still added
     * and shown 2 s later, it halves the alpha and tucks it. An IllegalArgumentException from a
     * view no longer in the window is swallowed.
     */
    private void delayedSetFloatViewAplah(final int direction){
        alphaHandler.removeCallbacks(alphaRunnable);
        alphaRunnable = new Runnable() {
            @Override
            public void run() {
                if (isAddFloat && isShow){
                    try {
                        floatLayoutParams.alpha = 0.5f;
                        if (mWindowManager != null && floatView != null){
                            mWindowManager.updateViewLayout(floatView,floatLayoutParams);
                        }
                        moveFloatViewAnimation(direction,false);


                    } catch (IllegalArgumentException e) {
                        //悬浮球已不在窗口中时忽略
                    }
                }

            }
        };
        alphaHandler.postDelayed(alphaRunnable,2*1000);
    }

    //贴边半隐藏或展开的动画
    private void moveFloatViewAnimation(int direction,boolean isShow) {
        isMShow = !isShow;
        int startx = 0;
        int endx = 0;
        // Integer math: width 100 gives 40. A ball not yet measured has width 0, so it does not
        // move.
        int hiddenWidth  = floatView.getWidth()* 2/5; //隐藏宽度
        int x = floatLayoutParams.x; //当前x的坐标
        if (isShow){ //展示
            if (direction == 0){
                startx = x + hiddenWidth;
                endx = x;
            }else {
                startx = x - hiddenWidth ;
                endx = x;
            }
        }else { //隐藏
            if (direction == 0){
                startx = x;
                endx = x + hiddenWidth;
            }else {
                startx = x;
                endx = x - hiddenWidth ;
            }
        }

        LogUtil.d("direction = "+direction+"  startX = "+startx + "  endX = "+endx+ "  isShow = "+isShow+"  floatView.getWidth() = "+floatView.getWidth() + "   floatView.getWidth() * 2 / 3 = "+floatView.getWidth()* 2/3);

        valueAnimator = ValueAnimator.ofInt(startx, endx);//x轴变化的值
        valueAnimator.setDuration(500);//动画执行时间
        final int targetX = endx;//X坐标的最终值
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {//属性变化就会回调这里
                // Each frame writes x and pushes it to the window; this needs mWindowManager
                // non-null, which removeFloatView keeps true by cancelling first.
                int value = (int) animation.getAnimatedValue();//当前x坐标
                floatLayoutParams.x = value;
                mWindowManager.updateViewLayout(floatView, floatLayoutParams);
                if (!isShow){
                    if (direction == 0 && value < targetX) {
                    }
                }
            }
        });
        valueAnimator.start();

        // When expanding, the normal ball icon is set again.
        if (isShow){
            img_float.setImageResource(ResourceIdUtil.getDrawableId(mActivity,"icon_float_ball"));
        }
    }

    /**
     * 判断触发的事件是 点击事件还是移动事件
     * @param downX
     * @param moveX
     * @param downY
     * @param moveY
     * @return true为 移动事件，false为点击事件
     */
    protected boolean isTouchMove(float downX, float moveX, float downY, float moveY) {
        // Coordinates are view-local: a down at (10, 10) and a move at (10.5, 10.9) stay a tap;
        // (11, 10) is a move.
        if (Math.abs((downX - moveX)) >= 1 || Math.abs(downY - moveY) >= 1) {
            return true;
        }
        return false;
    }

    /**
     * Only fires after a gesture that onTouch did not consume, that is one with no drag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tucked ball slides back the other way; the dim from the touch release is still
            // pending and will tuck it again later.
            if (isMShow){ //当前是隐藏状态，点击后，悬浮球要恢复
                moveFloatViewAnimation(direction,true);
            }else {//悬浮球显示状态
                // On an expanded ball this cancels the pending dim and clears the dot flag; the
                // dot views keep their visibility until the next update.
                alphaHandler.removeCallbacks(alphaRunnable);
                isShowNewsView = false;

                // If FAQActivity is already the current activity, the click does nothing, so a
                // second copy is never started.
                if (MyUtils.getCurrActivity() instanceof FAQActivity){
                    return;
                }

                if (UserLoginInfo.getInstance().isLoginState()){
                    mActivity.startActivity(new Intent(mActivity, FAQActivity.class));
                }else {
                    ToastUtil.showToast(mActivity,mActivity.getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(mActivity);
                }

            }

        }
    };

    /**
     * 给 RelativeLayout 中的 view 添加布局规则
     *
     * @param view
     * @param rule
     * @param anchor 参照 view 的 id，为 0 时只添加规则
     */
    public RelativeLayout.LayoutParams addRuleByView(View view, int rule, int anchor) {
        // The cast throws ClassCastException unless the view's params are RelativeLayout params,
        // which means its parent must be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // An anchor of 0 uses addRule(rule), the form for rules that take no anchor view.
        if (anchor != 0) {
            layoutParams.addRule(rule, anchor);
        } else {
            layoutParams.addRule(rule);
        }
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * The view stays attached with isAddFloat true, so the next showFloatView only makes it
     * visible again. A pending dim sees isShow false and skips.
     */
    public void hideFloatView() { //只隐藏
        if (floatView != null){
            isShow = false;
            floatView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs in order: the floatViewIsShow gate, the permission check, building the view if needed,
     * then attaching or revealing it and scheduling the dim.
     */
    public void showFloatView(Activity activity) {
        if (!floatViewIsShow){
            return;
        }
        // When the permission manager returns false, nothing further happens on this call.
        if (!FloatPermissionManager.getInstance().applyOrShowFloatWindow(activity)){
            return;
        }
        if (floatView == null || mWindowManager == null || floatLayoutParams == null){
            initFloatView(activity);
        }
        // A second check, because the build step above may still leave any of the three null.
        if (floatView == null || mWindowManager == null || floatLayoutParams == null){
            return ;
        }
        isShow = true;
        // With no news pending both dots are hidden; otherwise they keep whatever visibility the
        // last touch release set.
        if (!isShowNewsView){
            news_view_right.setVisibility(View.GONE);
            news_view_left.setVisibility(View.GONE);
        }

        if (!isAddFloat){
            // The view is added only once; later calls just make it visible, because adding a view
            // that is already attached to a WindowManager throws.
            mWindowManager.addView(floatView,floatLayoutParams);
            isAddFloat = true;
        }else {
            floatView.setVisibility(View.VISIBLE);
        }

        // A tucked ball is left as it is; an expanded one gets the 2 s dim and tuck scheduled.
        if (!isMShow){//当前悬浮球是展开状态
            delayedSetFloatViewAplah(direction);
        }
    }

}
