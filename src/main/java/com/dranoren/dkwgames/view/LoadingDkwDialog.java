/*
 * A loading dialog that shows a line of tip text over a transparent background instead of an
 * image. show() runs only while the host activity is alive and schedules a timeout of time
 * milliseconds, 30 seconds by default, that calls dismiss(). dismiss() chooses between closing
 * right away and closing after 200 ms. In both cases it empties the handler, so a stale timeout is
 * dropped.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;

public class LoadingDkwDialog extends AppCompatDialog {
    private Activity mActivity;
    private TextView tv_tips;
    private Handler handler;
    private long time = 30 * 1000;
    private String tipsText;

    public LoadingDkwDialog(Activity activity,String tipsText) {
        super(activity);
        this.mActivity = activity;
        this.tipsText = tipsText;
    }

    /**
     * This constructor leaves tipsText null, so the tip view shows no text.
     */
    public LoadingDkwDialog(Activity activity, long time) {
        super(activity);
        this.time = time;
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dkw);
        getWindow().getDecorView().setBackground(new ColorDrawable(0));
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        tv_tips = findViewById(R.id.tv_tips);
        // The tip text is applied once, when onCreate runs on the first show.
        tv_tips.setText(tipsText);
    }

    @Override
    public void show() {
        try {
            if (!isValidActivity())
                return;

            super.show();

            /*
             * 超时后自动关闭
             */
            if (null != handler) {
                // Removes a timeout scheduled by an earlier show before a new one is posted.
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            // The timeout calls the overridden dismiss(), so it also goes through the
            // immediate-or-delayed choice.
            handler.postDelayed(() -> {
                if (LoadingDkwDialog.super.isShowing()) {
                    dismiss();
                }
            }, time);

        } catch (Throwable e) {
        }
    }

    @Override
    public void dismiss() {
        // On LoginActivity, or when the activity is finishing, the dialog closes at once. Elsewhere, closing is delayed by 200 ms.
        if (mActivity instanceof LoginActivity || !isValidActivity()) {
            if (LoadingDkwDialog.super.isShowing()) {
                try {
                    LoadingDkwDialog.super.dismiss();
                } catch (IllegalArgumentException e) {
                    // After onDestroy the activity's windows are already removed.
                }
            }
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } else {
            if (null == handler) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                // Checks isDestroyed again because the activity can be destroyed during the 200 ms
                // wait; clearing the handler afterwards also drops the show() timeout.
                if (!mActivity.isDestroyed() && LoadingDkwDialog.super.isShowing()) {
                    LoadingDkwDialog.super.dismiss();
                }
                if (null != this.handler) {
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler = null;
                }
            }, 200);
        }
    }

    private boolean isValidActivity() {
        return !mActivity.isFinishing() && !mActivity.isDestroyed();
    }
}
