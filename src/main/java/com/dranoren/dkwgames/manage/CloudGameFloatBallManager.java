/*
 * Shows a floating overlay during a cloud game session. It starts as a collapsed ball and expands
 * into a panel with network latency, a play-time countdown, stream clarity choice, game download
 * and exit controls. showFloatBall stores the LiveData sources, stream profile manager and
 * callbacks, may first run the overlay permission check, then either reshows the existing window
 * or builds it. initView inflates the layout once and subscribes observers tied to the activity's
 * lifecycle, and initXToastAndShow wraps that view in an XToast window with click handlers.
 * recycleFloat releases the window, observers, helper and timer so the next call rebuilds
 * everything.
 */
package com.dranoren.dkwgames.manage;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CloudGameClarityAdapter;
import com.dranoren.dkwgames.bean.ClarityBean;
import com.dranoren.dkwgames.bean.CloudGameBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CloudGameDraggable;
import com.hjq.xtoast.XToast;
import com.volcengine.cloudphone.apiservice.StreamProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 云游戏全局悬浮球
 */
public class CloudGameFloatBallManager {
    /**
     * Holds the overlay window; null until initXToastAndShow runs and again after recycleFloat,
     * and most public methods do nothing while it is null.
     */
    private XToast<XToast<?>> xToast;
    /**
     * Shared with the CloudGameDraggable built in initXToastAndShow; the ball tap sets it to true
     * when the panel opens.
     */
    AtomicBoolean isPanelVisible = new AtomicBoolean(false); //状态
    /**
     * Set to true only by performClick and reset by recycleFloat; showFloatBall uses it to choose
     * between reshowing and running initFloatBall again.
     */
    private boolean isFloatBallInit = false;

    private View floatView;
    private ConstraintLayout cl_ball;
    private ConstraintLayout cl_panel;
    private Button btn_download_game;
    private ConstraintLayout cl_clarity;
    private RecyclerView rv_clarity;
    private TextView tv_clarity;

    /**
     * Created once by the game data observer; the download click shows a wait message while it is
     * still null.
     */
    private DownloadOneHelper downloadOneHelper;

    private LiveData<Integer> rttData;
    private LiveData<Integer> countdownData;
    private LiveData<GameInfoBean.DataBean> gameData;
    private Observer<Integer> rttObserver;
    private Observer<Integer> countdownObserver;
    private Observer<GameInfoBean.DataBean> gameObserver;
    private StreamProfileManager mClarityService;
    private XToast.OnClickListener<View> exitListener;
    private CloudGameBean.DataBean cloudGameBean;
    /**
     * Only one countdown runs at a time, because setCountDownTime cancels this timer before
     * replacing it.
     */
    private CountDownTimer timer;//倒计时
    /**
     * Only reassigned for the private channel, so for other channels it keeps whatever value it
     * last had.
     */
    private boolean isShowGift;

    private MyUtils.Consumer<Object> countdownFinishListener;
    /**
     * 显示悬浮球
     *
     * @param activity
     */
    public void showFloatBall(FragmentActivity activity,
                              LiveData<Integer> rttData,
                              LiveData<Integer> countdownData,
                              LiveData<GameInfoBean.DataBean> gameData,
                              StreamProfileManager mClarityService,
                              CloudGameBean.DataBean cloudGameBean,
                              XToast.OnClickListener<View> exitListener,
                              MyUtils.Consumer<Object> countdownFinishListener
    ) {
        // The dependencies are stored before the permission check, so they are updated even when
        // the method returns early without showing anything.
        this.rttData = rttData;
        this.countdownData = countdownData;
        this.gameData = gameData;
        this.mClarityService = mClarityService;
        this.exitListener = exitListener;
        this.cloudGameBean = cloudGameBean;
        this.countdownFinishListener = countdownFinishListener;

        //全局悬浮窗
        if (AppOnOffManage.isGlobalFloatBall) {
            // When the global overlay mode is on and the permission is not granted yet, nothing is
            // built or shown on this call.
            if (!FloatPermissionManager.getInstance().applyOrShowFloatWindow(activity)) {
                return;
            }
        }

        if (isFloatBallInit) {
            show();
        } else {
            initFloatBall(activity);
        }
    }

    /**
     *自动点击一次
     */
    public void performClick() {
        // Dispatches a synthetic move followed by a cancel at the view's on-screen position. The
        // cancel carries a later event time than the move. The guard makes this run at most once
        // per build until recycleFloat clears the flag.
        if (xToast != null && !isFloatBallInit) {

            View view = xToast.getView();
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            int x = loc[0];
            int y = loc[1];
            long time = SystemClock.uptimeMillis();

            MotionEvent motionEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0);
            view.dispatchTouchEvent(motionEvent);
            motionEvent = MotionEvent.obtain(time, time + 74, MotionEvent.ACTION_CANCEL, x, y, 0);
            view.dispatchTouchEvent(motionEvent);

            isFloatBallInit = true;
        }
    }

    /**
     * 初始化悬浮窗
     *
     * @param activity
     */
    private void initFloatBall(FragmentActivity activity) {

        //私密渠道才判断
        boolean isPrivateCps = false;
        // The channel counts as private only when the stored private id equals the app's current
        // id.
        if (SharedPerferenceModul.getPrivateCpsId().equals(AppInfoManage.getCpsId())) {
            isPrivateCps = true;
        }

        if (isPrivateCps) {
            isShowGift = new TimeUtils().isShowGift(3);
        }

        // A missing window, or a null or finishing activity, leads to a fresh build. With a live
        // window, the private channel or a pending gift rebuilds it through the auto-click path,
        // and any other case just reshows it.
        if (null == xToast || activity == null || activity.isFinishing()) {
            initView(activity);
            initXToastAndShow(activity);
        } else {
            if (isShowGift) {
                initXToastWithTagAndShow(activity);
            } else {
                if (isPrivateCps) {
                    initXToastWithTagAndShow(activity);
                } else {
                    show();
                }
            }

        }
    }

    /**
     * Builds again from scratch: recycleFloat clears floatView, so initView inflates a new layout
     * and registers new observers before the window is created.
     */
    private void initXToastWithTagAndShow(FragmentActivity activity) {
        recycleFloat();
        initView(activity);
        initXToastAndShow(activity);
        //自动点击一次
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 150 ms after posting, which gives the freshly shown window time to lay out
                // before the synthetic events are sent to it.
                performClick();
            }
        }, 150);
    }

    /**
     * 初始化view
     *
     * @param activity
     */
    private void initView(FragmentActivity activity) {
        // Inflation and observer registration happen only while floatView is null, so repeated
        // calls reuse the same view until recycleFloat clears it.
        if (floatView == null) {
            floatView = activity.getLayoutInflater().inflate(R.layout.float_ball_cloud_game, null, false);
            cl_ball = floatView.findViewById(R.id.cl_ball);
            cl_panel = floatView.findViewById(R.id.cl_panel);
            cl_clarity = floatView.findViewById(R.id.cl_clarity);
            btn_download_game = floatView.findViewById(R.id.btn_download_game);
            rv_clarity = floatView.findViewById(R.id.rv_clarity);
            tv_clarity = floatView.findViewById(R.id.tv_clarity);
            //网络延迟
            ImageView iv_network_lag = floatView.findViewById(R.id.iv_network_lag);
            TextView tv_network_lag = floatView.findViewById(R.id.tv_network_lag);
            // Latency colour bands: 0–50 is green, 51–100 is yellow, 101 and above is red, and
            // negative values fall through to red as well. For example, 42 shows green text
            // "42ms".
            rttData.observe(activity, rttObserver = integer -> {
                if (integer >= 0 && integer <= 50) {
                    iv_network_lag.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.green)));
                    tv_network_lag.setTextColor(activity.getResources().getColor(R.color.green));
                } else if (integer >= 51 && integer <= 100) {
                    iv_network_lag.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.yellow)));
                    tv_network_lag.setTextColor(activity.getResources().getColor(R.color.yellow));
                } else if (integer >= 101) {
                    iv_network_lag.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.red)));
                    tv_network_lag.setTextColor(activity.getResources().getColor(R.color.red));
                } else {
                    iv_network_lag.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.red)));
                    tv_network_lag.setTextColor(activity.getResources().getColor(R.color.red));
                }
                tv_network_lag.setText(integer + "ms");//rtt
            });

            //倒计时
            countdownData.observe(activity, countdownObserver = integer -> {//剩余时间
                // Each new remaining-time value in seconds restarts the countdown from that value.
                setCountDownTime(floatView, integer);
            });

            //下载游戏
            gameData.observe(activity, gameObserver = dataBean -> {
                // Only the first emission creates the helper, using the LiveData's current value;
                // later game data changes do not rebuild it.
                if (downloadOneHelper == null) {
                    downloadOneHelper = new DownloadOneHelper(activity, gameData.getValue(), btn_download_game, true);

                }
            });

            //清晰度
            if (cloudGameBean != null && !TextUtils.isEmpty(cloudGameBean.getClarity_list())) {
                // Parsing stops at the first entry that is not a number, because the exception is
                // swallowed after the loop. For example, "1,x,3,4" yields only [1].
                String[] split = cloudGameBean.getClarity_list().split(",");
                List<Integer> tempList = new ArrayList<>();
                //集合赋值
                try {
                    for (String s : split) {
                        tempList.add(Integer.parseInt(s.trim()));
                    }
                } catch (Exception e) {

                }
                //集合检查
                if (tempList.size() != 4) {
                    // Any list that does not hold exactly four codes is replaced by the defaults
                    // 2, 6, 14, 16. For example, "1, 3, 5, 7" keeps its own codes because trim
                    // removes the spaces.
                    tempList = new ArrayList<>();
                    tempList.add(2);
                    tempList.add(6);
                    tempList.add(14);
                    tempList.add(16);
                }

                List<ClarityBean> clarityBeanList = new ArrayList<>();
                // The four codes map in order onto the four quality labels, from smoothest to
                // highest.
                clarityBeanList.add(new ClarityBean(tempList.get(0), "流畅"));
                clarityBeanList.add(new ClarityBean(tempList.get(1), "标清"));
                clarityBeanList.add(new ClarityBean(tempList.get(2), "高清"));
                clarityBeanList.add(new ClarityBean(tempList.get(3), "超清"));

                //动态适配器
                CloudGameClarityAdapter clarityAdapter = new CloudGameClarityAdapter();
                clarityAdapter.setList(clarityBeanList);
                //点击监听
                clarityAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int currPos) {

                        // On a tap, the label is updated, the stream is switched to that item's
                        // code when a profile manager exists, and the tapped row is marked
                        // selected before the whole list is redrawn.
                        ClarityBean clarityBean = (ClarityBean) adapter.getItem(currPos);

                        //更改显示方案
                        tv_clarity.setText("" + clarityBean.getMessage());
                        //切换清晰度
                        if (mClarityService != null) {
                            mClarityService.switchVideoStreamProfileId(clarityBean.getCode());
                        }

                        clarityAdapter.currPos = currPos;
                        clarityAdapter.notifyDataSetChanged();

                    }
                });
                //设置布局管理器
                rv_clarity.setLayoutManager(new LinearLayoutManager(activity));
                // Clears any child views left from earlier so the new adapter starts from an empty
                // list.
                rv_clarity.removeAllViews();
                rv_clarity.setAdapter(clarityAdapter);

                //初始化默认清晰度
                for (int i = 0; i < clarityBeanList.size(); i++) {
                    // The row whose code equals the server's default clarity becomes selected, and
                    // if several match, the last one wins. With no match, currPos is left as it
                    // was.
                    if (clarityBeanList.get(i).getCode() == cloudGameBean.getClarity()) {
                        clarityAdapter.currPos = i;
                    }
                }
                // The label shows the message of the row at currPos, so it agrees with the row
                // marked in the list.
                tv_clarity.setText("" + clarityBeanList.get(clarityAdapter.currPos).getMessage());

            }

        }


    }

    /**
     * The value arrives in seconds and is converted to milliseconds. Zero returns early and leaves
     * any running timer untouched, while any other value replaces the old timer. tv_countdown is
     * looked up inside the view passed in.
     */
    private void setCountDownTime(View fullView, long time) {
        TextView tv_countdown = fullView.findViewById(R.id.tv_countdown);

        long totalTime = time * 1000;
        if (totalTime == 0) {
            return;
        }
        cancelCountDownTimer(timer);
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes and seconds, each padded to two
                // digits when below 10. For example, 3725 s becomes 1 h, 2 min, 5 s and shows
                // "01:02:05"; 100 hours or more shows three hour digits.
                long remainingSeconds = millisUntilFinished / 1000L;
                long hours = remainingSeconds / 3600L;
                long minutes = (remainingSeconds - 3600L * hours) / 60L;
                long seconds = remainingSeconds - 3600L * hours - 60L * minutes;

                String pagerHour = hours < 10L ? "0" + hours : hours + "";
                String pagerMinutes = minutes < 10L ? "0" + minutes : minutes + "";
                String pagerSecond = seconds < 10L ? "0" + seconds : seconds + "";

                tv_countdown.setText(pagerHour + ":" + pagerMinutes + ":" + pagerSecond);
                LogUtil.d("云游戏剩余倒计时 millisUntilFinished = " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                //设置界面显示数值
                tv_countdown.setText("00:" + "00:" + "00");
                // Notifies the caller that play time has run out, after the display is reset to
                // zeros.
                countdownFinishListener.accept("");
            }
        };

        timer.start();

    }


    /**
     * 初始化悬浮窗
     *
     * @param activity
     */
    private void initXToastAndShow(FragmentActivity activity) {

        //滑动监听
        CloudGameDraggable draggable = new CloudGameDraggable(isPanelVisible);
        // The draggable shares isPanelVisible with the ball tap handler. The window anchors to the
        // bottom end, 230 dp up (converted to pixels), at 90% opacity.
        xToast = new XToast<XToast<?>>(activity);
        xToast.setView(floatView)
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setYOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, activity.getResources().getDisplayMetrics()))
                .setWindowAlpha(0.9f)
                .setDraggable(draggable)
                .setOnClickListener(R.id.ll_exit, exitListener)
                //清晰度点击
                .setOnClickListener(R.id.ll_clarity, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Toggles the clarity list between visible and gone each time the clarity
                        // row is tapped.
                        cl_clarity.setVisibility(cl_clarity.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                })
                //下载点击
                .setOnClickListener(R.id.ll_download, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {

                        if (downloadOneHelper != null) {
                            downloadOneHelper.downloadOnClick();

                        } else {
                            ToastUtil.showToast("游戏数据正在初始化，请耐心等待");
                        }
                    }
                })
                //悬浮球点击
                .setOnClickListener(R.id.cl_float, (toast, layout) -> {
                    // Tapping the ball marks the panel as open, swaps the ball for the panel and
                    // refreshes the download button so it shows the current download state.
                    isPanelVisible.set(true);
                    cl_ball.setVisibility(View.GONE);
                    cl_panel.setVisibility(View.VISIBLE);

                    //刷新btn状态
                    if (downloadOneHelper != null) {
                        downloadOneHelper.changeDownloadBtnState();
                    }

                })
                //悬浮球收回
                .setOnClickListener(R.id.ll_hide, (toast, layout) -> {
                    // Collapsing the panel is left to the drag handler, which shares the
                    // visibility flag.
                    draggable.endHidePanelAnimator();
                })
                .show();
    }


    /**
     * 更新
     */
    private void updateXToast() {
        // Reapplies the window's current layout params to the floating view; any failure, such as
        // a view that is not attached, is swallowed.
        try {
            if (xToast != null) {
                WindowManager windowManager = xToast.getWindowManager();
                windowManager.updateViewLayout(floatView, xToast.getWindowParams());
            }
        } catch (Exception e) {

        }

    }

    /**
     * 显示悬浮球
     */
    public void show() {
        // Calling show on a window that is already showing does nothing, so repeated calls are
        // harmless.
        if (null != xToast && xToast.isShow() == false) {
            xToast.show();
        }
    }

    /**
     * 取消悬浮球
     */
    public void cancelFloatBall() {
        // Hides the window but keeps it and its observers, so show can bring it back without a
        // rebuild.
        if (null != xToast) {
            xToast.cancel();
        }
    }

    /**
     * 模块销毁，回收悬浮球
     */
    public void recycleFloat() {
        // Clearing xToast, floatView, the helper and the init flag means the next showFloatBall
        // goes through initView and initXToastAndShow again. The observers are removed so the old
        // view stops getting updates.
        if (xToast != null) {
            xToast.recycle();
        }

        xToast = null;
        floatView = null;
        if (rttData != null && rttObserver != null) {
            rttData.removeObserver(rttObserver);
        }
        if (countdownData != null && countdownObserver != null) {
            countdownData.removeObserver(countdownObserver);
        }
        if (gameData != null && gameObserver != null) {
            gameData.removeObserver(gameObserver);
        }

        isFloatBallInit = false;
        downloadOneHelper = null;

        // Stops the countdown so it cannot call the finish listener after teardown.
        cancelCountDownTimer(timer);
    }

    /**
     * 取消计时
     *
     * @param timer
     */
    private void cancelCountDownTimer(CountDownTimer timer) {
        // A null timer, meaning no countdown has started yet, is ignored.
        if (timer != null) {
            timer.cancel();
        }
    }

    //设置悬浮球显隐
    private void setFloatballVisible(boolean show) {

        // Does nothing until the window exists; otherwise it shows or hides it without rebuilding.
        if (null != xToast) {
            if (show) {
                show();
            } else {
                cancelFloatBall();
            }
        }
    }

}
