/*
 * Shows a centered popup with a date picker over a dimmed activity, and hands the chosen year,
 * month and day to a callback when the confirm button is pressed. The constructor builds the popup
 * and wires the button. show displays it and dims the window, and dismissing restores full
 * brightness. Dates later than today are refused with a toast instead of reaching the callback,
 * and the popup closes in both cases.
 */
package com.dranoren.dkwgames.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BaseActivity;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.TimeZone;

public class DatePickerWindow {
    private BaseActivity activity;
    private PopupWindow popupWindow;

    private View view;
    private DatePicker datePicker;
    private DatePickerClickCallback datePickerClickCallback;

    private Button btn_click;

    public interface DatePickerClickCallback {
        //确定的点击事件
        void onClick(int year, int month, int day);
    }


    public DatePickerWindow(BaseActivity activity,DatePickerClickCallback datePickerClickCallback) {
        this.activity = activity;
        this.datePickerClickCallback = datePickerClickCallback;
        view = LayoutInflater.from(activity).inflate(R.layout.layout_datepicker_window, null, false);

        datePicker = view.findViewById(R.id.date_picker);
        btn_click = view.findViewById(R.id.btn_click);

        btn_click.setOnClickListener(view -> {
            // DatePicker months are zero-based, so one is added before logging and before passing
            // the month to the callback.
            LogUtil.d(datePicker.getYear() + "年" + (datePicker.getMonth() + 1) + "月" + datePicker.getDayOfMonth() + "日");
            // Shifts the time into the local zone, floors it to the day boundary, then shifts back,
            // giving local midnight. In UTC+8 (offset 28800000 ms) this is 16:00 UTC of the
            // previous day. Daylight saving is included.
            long nowMillis = System.currentTimeMillis();
            long zoneOffset = TimeZone.getDefault().getOffset(nowMillis);
            long currentDates = (nowMillis + zoneOffset)/86400000L * 86400000L - zoneOffset;
            // The picked date is rebuilt from the same year, month and day text and compared with
            // today's local midnight. A later day parses past that midnight and is rejected, while
            // today passes as long as the parsed value is its midnight.
            long pickerTime = DateUtils.getTimeMillisByDate(datePicker.getYear() + "年" + (datePicker.getMonth() + 1) + "月" + datePicker.getDayOfMonth() + "日");
            if (pickerTime > currentDates)  ToastUtil.showToast("不可选择大于今天的日期");
            else if (datePickerClickCallback != null) {
                datePickerClickCallback.onClick(datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth());
            }
            // Runs after both branches, so a refused date also closes the picker.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });


        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setTouchable(true);
        //dismiss监听，设置背景透明度为1f
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));

        popupWindow.setOutsideTouchable(true);
        // On API 22 and lower a background drawable is set so that outside touches can close the
        // popup.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }

    public void show() {
        if (view != null && popupWindow != null) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Halves the activity window's alpha while the popup is open, and the dismiss listener
            // sets it back to 1.
            setBackgroundAlpha(0.5f);
        }
    }


    /**
     * 阴影
     *
     * @param alpha
     */
    private void setBackgroundAlpha(float alpha) {
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

}
