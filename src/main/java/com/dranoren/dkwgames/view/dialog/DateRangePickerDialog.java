/*
 * Shows a bottom-anchored dialog with two hour-and-minute pickers and reports both picked values
 * to an OnListener when confirm is tapped. Each picker writes its own field through its change
 * listener, and onClick passes the pair on after dismissing. Both pickers share the same range,
 * which runs from about a hundred years before the current time (taken from TimeUtils) up to that
 * time.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.loper7.date_time_picker.DateTimePicker;

/**
 *    desc   : 日期范围选择对话框
 */
public class DateRangePickerDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private ImageView iv_back;
        private TextView tv_confirm;

        private DateTimePicker date_picker_1;
        private DateTimePicker date_picker_2;

        private OnListener mListener;

        /**
         * Both values start at 0 and change only when the matching picker's listener fires, so a
         * picker the user never touched reports 0.
         */
        private long selectFirstTime;
        private long selectSecondTime;


        public Builder(Context context, String title, String confirmText) {
            super(context);
            setContentView(R.layout.dialog_date_range_picker);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.BOTTOM);

            initViewData(title, confirmText);
            // Both pickers are given the same display type, showing only hour and minute columns.
            initDateTimePicker(new int[]{DateTimePicker.HOUR, DateTimePicker.MIN});
        }


        private void initViewData(String title, String confirmText) {
            iv_back = findViewById(R.id.iv_back);
            TextView tv_title = findViewById(R.id.tv_title);
            tv_confirm = findViewById(R.id.tv_confirm);

            date_picker_1 = findViewById(R.id.date_picker_1);
            date_picker_2 = findViewById(R.id.date_picker_2);

            tv_title.setText(title);
            tv_confirm.setText(confirmText);

            iv_back.setVisibility(View.GONE);
        }


        private void initDateTimePicker(final int[] type) {
            date_picker_1.setDisplayType(type);

            // curTime is read once so that both pickers get the same upper bound; the lower bound
            // is 3155760000000 ms, which is 36525 days, earlier.
            long curTime = TimeUtils.getChinaTimeMs();
            // 约100年前
            long startTypeTime = curTime - 3155760000000L;
            date_picker_1.setMaxMillisecond(curTime);
            date_picker_1.setMinMillisecond(startTypeTime);
            date_picker_1.setOnDateTimeChangedListener(time -> {
                selectFirstTime = time;
                return null;
            });

            date_picker_2.setDisplayType(type);
            date_picker_2.setMaxMillisecond(curTime);
            date_picker_2.setMinMillisecond(startTypeTime);

            //  设置日期选择监听器
            date_picker_2.setOnDateTimeChangedListener(time -> {
                selectSecondTime = time;
                return null;
            });
        }

        /**
         * As in the single picker, the clicks are wired only here, so this must be called for the
         * buttons to react.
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
            final int id = v.getId();
            if (id == R.id.iv_back) {
                dismiss();
                if(mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.tv_confirm) {
                dismiss();
                if (mListener != null) {
                    // The values are passed in picker order: firstTime comes from date_picker_1
                    // and secondTime from date_picker_2.
                    mListener.onConfirm(getDialog(), selectFirstTime, selectSecondTime);
                }
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog, long firstTime, long secondTime);
        default void onCancel(BaseDialog dialog) {}
    }
}
