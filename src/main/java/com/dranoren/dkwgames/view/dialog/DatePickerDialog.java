/*
 * Shows a bottom-anchored date/time picker dialog and reports the chosen instant in milliseconds
 * to an OnListener. One constructor takes an explicit min/max range and a default, while the other
 * limits the range to about the last hundred years ending now. Each picker change is stored in
 * selectTime, and a confirm click dismisses the dialog and hands that value over.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.loper7.date_time_picker.DateTimePicker;

/**
 *    desc   : 日期选择对话框
 */
public class DatePickerDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private ImageView iv_back;
        private TextView tv_confirm;
        private DateTimePicker date_time_picker;

        private OnListener mListener;

        /**
         * Last value reported by the picker's change listener; it stays 0 until that listener has
         * fired, and 0 is then what onConfirm receives.
         */
        private long selectTime;

        private String defaultTime;

        public Builder(Context context, String title, String confirmText, int[] type, String defaultTime, long startLimit, long endLimit) {
            super(context);
            setContentView(R.layout.dialog_datepicker);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.BOTTOM);
            this.defaultTime = defaultTime;
            initViewData(title, confirmText);
            initDateTimePicker(type, defaultTime, startLimit, endLimit);
        }

        public Builder(Context context, String title, String confirmText, int[] type) {
            super(context);
            setContentView(R.layout.dialog_datepicker);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.BOTTOM);
            initViewData(title, confirmText);
            initDateTimePicker(type);
        }

        private void initViewData(String title, String confirmText) {
            iv_back = findViewById(R.id.iv_back);
            TextView tv_title = findViewById(R.id.tv_title);
            tv_confirm = findViewById(R.id.tv_confirm);

            date_time_picker = findViewById(R.id.date_time_picker);

            tv_title.setText(title);
            tv_confirm.setText(confirmText);

            iv_back.setVisibility(View.GONE);
        }

        /**
         * Limits the picker to the range from about 100 years before now up to now, where
         * 3155760000000 ms is 36525 days of 24 hours. The default comes from the defaultTime field
         * and must be a decimal millisecond string, since Long.parseLong throws
         * NumberFormatException otherwise; a null or empty value leaves the picker's own default.
         */
        private void initDateTimePicker(final int[] type) {
            date_time_picker.setDisplayType(type);
            long curTime = TimeUtils.getChinaTimeMs();
            // 约100年前
            long startTypeTime = curTime - 3155760000000L;
            date_time_picker.setMaxMillisecond(curTime);
            date_time_picker.setMinMillisecond(startTypeTime);
            if(!TextUtils.isEmpty(defaultTime)){
                date_time_picker.setDefaultMillisecond(Long.parseLong(defaultTime));
            }
            //  设置日期选择监听器
            date_time_picker.setOnDateTimeChangedListener(time -> {
                // The library's listener is a function that returns a value, so the lambda returns
                // null after recording the time.
                selectTime = time;
                return null;
            });
        }

        /**
         * Unlike the overload above, this one takes the range exactly as the caller gives it, and
         * it reads the default from the parameter rather than from the field.
         */
        private void initDateTimePicker(final int[] type, String defaultTime, long startLimit, long endLimit) {
            date_time_picker.setDisplayType(type);
            date_time_picker.setMinMillisecond(startLimit);
            date_time_picker.setMaxMillisecond(endLimit);
            if(!TextUtils.isEmpty(defaultTime)){
                date_time_picker.setDefaultMillisecond(Long.parseLong(defaultTime));
            }

            date_time_picker.setOnDateTimeChangedListener(time -> {
                selectTime = time;
                return null;
            });
        }

        /**
         * The click handlers are attached here rather than in the constructor, so the buttons
         * respond only after this call; with a null listener they still dismiss the dialog.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            iv_back.setOnClickListener(this);
            tv_confirm.setOnClickListener(this);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Each branch dismisses first and then notifies; on confirm the listener gets the
            // dialog and the stored selectTime.
            final int id = v.getId();
            if (id == R.id.iv_back) {
                dismiss();
                if(mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.tv_confirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), selectTime);
                }
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog, long start);
        /**
         * Optional, so implementers need to supply only onConfirm.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
