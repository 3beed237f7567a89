/*
 * Shows two kinds of message. Plain toasts go through show, which keeps one static Toast and
 * cancels it before making the next, so rapid calls replace the message instead of queueing. Click
 * toasts go through showClickToast, which adds a styled TextView to the activity's content view
 * and removes it after CLICK_TOAST_DURATION or on tap. Both route their UI work through runOnMain,
 * so any thread may call them.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;

/**
 * 吐司：普通吐司用系统 Toast，从任意线程调用都在主线程显示；
 * 可点击的吐司是加在当前页面底部的提示条，到时自动移除。
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds the click toast stays before removing itself.
     */
    private static final int CLICK_TOAST_DURATION = 3500;
    /**
     * Read and written only inside runOnMain blocks, so only the main thread touches it.
     */
    private static Toast toast;

    public static void showToast(String text) {
        show(LeaderApplication.getContext(), text, Toast.LENGTH_SHORT, 50);
    }

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT, 50);
    }

    public static void showLongToast(String text) {
        show(LeaderApplication.getContext(), text, Toast.LENGTH_LONG, 50);
    }

    public static void showLongToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG, 50);
    }

    /**
     * 距底部 marginBottomDp 的短吐司
     */
    public static void showToastMarginBottom(String text, int marginBottomDp) {
        show(LeaderApplication.getContext(), text, Toast.LENGTH_SHORT, marginBottomDp);
    }

    /**
     * 点击后打开 clazz 页面
     */
    public static void showClickJumpToast(Activity activity, String text, Class<?> clazz) {
        showClickToast(activity, text, v -> activity.startActivity(new Intent(activity, clazz)));
    }

    /**
     * 点击后按服务端的跳转地址跳转
     */
    public static void showClickJumpToast(Activity activity, String text, String jumpAction) {
        showClickToast(activity, text, v -> JumpActivityByActionManege.msgJumpActivity(activity, jumpAction, ""));
    }

    /**
     * 点击后复制 copyText
     */
    public static void showClickCopyToast(Activity activity, String text, String copyText) {
        showClickToast(activity, text, v -> {
            StringUtils.copyStrToClipboard(copyText);
            showToast(activity, "复制成功");
        });
    }

    private static void show(Context context, String text, int duration, int marginBottomDp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A null context falls back to the application context; either way the Toast is given only
        // the application context.
        final Context appContext = (context == null ? LeaderApplication.getContext() : context).getApplicationContext();
        runOnMain(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(appContext, text, duration);
            // marginBottomDp becomes the y offset from the bottom edge, converted to pixels; the
            // overloads without a margin pass 50.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(marginBottomDp));
            toast.show();
        });
    }

    private static void showClickToast(Activity activity, String text, View.OnClickListener onClick) {
        if (activity == null || TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(() -> {
            // Checked on the main thread after a possible post, since the activity may have
            // started finishing in between.
            if (activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            TextView tip = new TextView(activity);
            tip.setText(text);
            tip.setTextColor(Color.WHITE);
            tip.setTextSize(14);
            int padH = SizeUtils.dp2px(16), padV = SizeUtils.dp2px(10);
            tip.setPadding(padH, padV, padH, padV);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(SizeUtils.dp2px(20));
            tip.setBackground(bg);
            // FrameLayout params with bottom-center gravity and a 50 dp bottom margin place the
            // tip near the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = SizeUtils.dp2px(50);
            // The parent check lets both the timer and a tap run this; the second call finds no
            // parent and does nothing.
            Runnable remove = () -> {
                if (tip.getParent() != null) {
                    ((ViewGroup) tip.getParent()).removeView(tip);
                }
            };
            // The tip is removed before the action runs.
            tip.setOnClickListener(v -> {
                remove.run();
                onClick.onClick(v);
            });
            content.addView(tip, params);
            // Each call adds a new view, so click toasts shown within 3.5 seconds of each other
            // stack in the same spot.
            tip.postDelayed(remove, CLICK_TOAST_DURATION);
        });
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs at once; from any other thread it is posted to the main
        // looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
