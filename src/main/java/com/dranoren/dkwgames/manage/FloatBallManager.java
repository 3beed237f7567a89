/*
 * Keeps one floating customer-service button, shown through an XToast window, across activities.
 * showFloatBall checks overlay permission when the global switch is on, then either shows the
 * existing window again or builds one. Building inflates the layout into floatView and wires a
 * click that opens the FAQ screen or the login screen. In gift mode the window is rebuilt and a
 * synthetic touch is sent after a delay. isFloatBallInit becomes true only after that touch, and
 * recycleFloat resets it. setFloatView updates the unread badge on the shared view and reapplies
 * the window layout.
 */
package com.dranoren.dkwgames.manage;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.FAQActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.kefu.Config;
import com.dranoren.dkwgames.kefu.LastMsg;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.MySpringDraggable;
import com.google.gson.Gson;
import com.hjq.xtoast.XToast;

public class FloatBallManager {
    /**
     * 静态的一个代表自身的对象
     */
    private static FloatBallManager downloadManage = null;

    /**
     * 悬浮客服
     */
    private XToast<XToast<?>> xToast;
    private View floatView;
    private boolean isFloatBallInit = false; //用来判断悬浮球是否初始化完成
    private boolean isShowGift = false;


    /**
     * 创建一个方法返回这个对象
     */
    public static FloatBallManager getInstance() {
        // Lazily creates the single instance; the lock stops two threads that both saw null from
        // each creating one.
        if (downloadManage == null) {
            synchronized (FloatBallManager.class) {
                if (downloadManage == null) {
                    downloadManage = new FloatBallManager();
                }
            }
        }
        return downloadManage;
    }

    /**
     * 单例模式的私有构造方法
     */
    private FloatBallManager() {
    }

    /**
     * 触发悬浮球初始化 前置条件（开关开启等）
     */
    public void showFloatBall(FragmentActivity activity) {
        // With the global switch on, the ball is shown only once overlay permission is granted.
        // With it off, no permission is checked.
        if (AppOnOffManage.isGlobalFloatBall) {
            //请求悬浮窗权限
            boolean permission = FloatPermissionManager.getInstance().applyOrShowFloatWindow(activity);
            if (!permission) {
                return;
            }
        }
        // Only performClick sets isFloatBallInit, so every call goes through initFloatBall until a
        // synthetic touch has run.
        if (isFloatBallInit) {
            show();
        } else {
            initFloatBall(activity);
        }
    }


    /**
     * 显示弹窗
     */
    public void show() {
        if (xToast != null) {
            if (!xToast.isShow()) {
                xToast.show();
            }
        }
    }

    /**
     * 隐藏弹窗
     */
    public void cancelFloatBall() {
        if (xToast != null) {
            xToast.cancel();
        }


    }

    /**
     * 模拟点击
     */
    public void performClick() {
        // Runs once per window: the flag set at the end blocks repeats until recycleFloat clears
        // it.
        if (xToast != null && !isFloatBallInit) {
            View rootView = xToast.getView();
            int[] position = new int[2];
            rootView.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];

            //view不能直接使用performClick()执行点击事件 模拟触摸事件
            long downTime = SystemClock.uptimeMillis();
            // Sends a move and then a cancel at the view's top-left screen point, 74 ms apart,
            // with no down or up event.
            MotionEvent event = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_MOVE, x, y, 0);
            rootView.dispatchTouchEvent(event);

            event = MotionEvent.obtain(downTime, downTime + 74, MotionEvent.ACTION_CANCEL, x, y, 0);
            rootView.dispatchTouchEvent(event);
            isFloatBallInit = true;
        }
    }


    /**
     * 回收
     */
    public void recycleFloat() {
        if (xToast != null) {
            xToast.recycle();
        }
        // References are cleared so the next build inflates a new view and performClick can run
        // again.
        xToast = null;
        floatView = null;
        isFloatBallInit = false;
    }

    private void setFloatballVisible(boolean show) {
        if (xToast != null) {
            if (show) {
                show();
            } else {
                cancelFloatBall();
            }
        }
    }

    /**
     * 各种逻辑判断 初始化悬浮球
     */
    private void initFloatBall(FragmentActivity activity) {
        // Gift mode applies when the stored private CPS id equals the app's CPS id. Otherwise
        // isShowGift keeps whatever value it had before.
        boolean isGift = SharedPerferenceModul.getPrivateCpsId().equals(AppInfoManage.getCpsId());
        if (isGift) {
            isShowGift = new TimeUtils().isShowGift(3);
        }
        // With no window yet, or a finishing activity, any existing window is recycled and a new
        // one is built.
        if (xToast == null || activity == null || activity.isFinishing()) {
            if (xToast != null) {
                recycleFloat();
            }
            if (floatView == null) {
                floatView = activity.getLayoutInflater().inflate(R.layout.float_ball, null, false);
            }
            initXToastAndShow(activity);
        } else {
            // With a live window, either gift condition rebuilds it with the bubble; otherwise the
            // existing window is simply shown.
            if (isShowGift) {
                initXToastWithTagAndShow(activity);
            } else if (isGift) {
                initXToastWithTagAndShow(activity);
            } else {
                show();
            }
        }

    }

    /**
     * 基于xtoast设置气泡title并展示
     */
    private void initXToastWithTagAndShow(FragmentActivity activity) {

        // Recycling first clears floatView, so a fresh layout is always inflated. It also resets
        // isFloatBallInit, which lets the delayed performClick act.
        recycleFloat();
        if (floatView == null) {
            floatView = activity.getLayoutInflater().inflate(R.layout.float_ball, null, false);
        }
        initXToastAndShow(activity);
        //延迟模拟点击气泡
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper. The touch runs 150 ms after the
        // window is shown, so the screen position is read from the shown window.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                performClick();
            }
        }, 150);
    }

    /**
     * 基于xToast展示气泡
     */
    private void initXToastAndShow(FragmentActivity activity) {

        // Replaces xToast. Both callers recycle any earlier instance first.
        xToast = new XToast<>(activity);
        xToast.setView(floatView);
        //设置 Gravity
        xToast.setGravity(Gravity.END | Gravity.BOTTOM);
        // 230 dp converted to pixels for the current screen. At density 2.0 this is 460 px, used
        // as the offset from the bottom edge.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, activity.getResources().getDisplayMetrics());
        xToast.setYOffset(px);
        xToast.setWindowAlpha(0.9f);
        //设置吸附式拖拽规则
        xToast.setDraggable(new MySpringDraggable(isShowGift));
        xToast.setOnClickListener(R.id.cl_float, new XToast.OnClickListener<ConstraintLayout>() {
            @Override
            public void onClick(XToast<?> toast, ConstraintLayout view) {
                // Clicks are ignored while the FAQ screen is already in front. Otherwise,
                // logged-in users open it with the gift flag and others are sent to login.
                if (MyUtils.getCurrActivity() instanceof FAQActivity) {
                    return;
                }
                if (UserLoginInfo.getInstance().isLoginState()) {
                    Intent intent = new Intent(activity, FAQActivity.class);
                    intent.putExtra("jump_page_flag", isShowGift);
                    activity.startActivity(intent);
                    UmengEventManager.getInstance().onUmengEventObject("kf_icon_click", "用户点击智能客服图标");

                } else {
                    ToastUtil.showToast(activity, activity.getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(activity);
                }

            }
        }).show();
    }

    /**
     * 客服消息角标：清空通知时隐藏，新消息时显示未读总数
     */
    public void setFloatView(String jsonMessage) {
        if (floatView == null) {
            return;
        }
        // Copied to a local so the posted block still holds the view even if recycleFloat clears
        // the field before the block runs.
        View view = floatView;
        view.post(() -> {
            View llNews = view.findViewById(R.id.ll_news);
            TextView tvNewNews = view.findViewById(R.id.tv_new_news);
            int unread = 0;
            // The clear message resets the badge to zero. Example: a JSON message with an unread
            // total of 3 shows "3", and a total of 0 hides the badge. Unparseable JSON falls back
            // to the stored unread count.
            if (!Config.CLEAR_53KF_MSG.equals(jsonMessage)) {
                try {
                    unread = new Gson().fromJson(jsonMessage, LastMsg.class).getUnreadTotalNum();
                } catch (Exception e) {
                    unread = UserLoginInfo.getInstance().getUnReadCount();
                }
            }
            tvNewNews.setText(String.valueOf(unread));
            llNews.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            if (xToast != null) {
                updateXToast();
            }
        });
    }

    private void updateXToast() {
        //更新视图
        try {
            // Reapplies the window params so the badge change takes effect in the window. Errors
            // are ignored, such as updateViewLayout rejecting a view that is not attached.
            xToast.getWindowManager().updateViewLayout(floatView, xToast.getWindowParams());
        } catch (Exception e) {
        }
    }
}
