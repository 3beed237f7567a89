// Stand-in for the unserved loper7 DateTimePicker library: a row of android.widget.NumberPicker
// wheels (year, month, day, hour, minute, second; setDisplayType picks which show) over one
// Calendar, kept between a minimum and a maximum time, reporting each change in epoch milliseconds.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {

    /** Column types for setDisplayType. */
    public static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MIN = 4, SECOND = 5;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private Function1<Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        min.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        max.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            final int column = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> onColumnChanged(column, newValue));
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setDisplayType(new int[]{YEAR, MONTH, DAY, HOUR, MIN, SECOND});
    }

    /** Shows only the listed columns (YEAR, MONTH, DAY, HOUR, MIN, SECOND). */
    public void setDisplayType(int[] types) {
        for (NumberPicker picker : pickers) {
            picker.setVisibility(GONE);
        }
        for (int type : types) {
            if (type >= 0 && type < pickers.length) {
                pickers[type].setVisibility(VISIBLE);
            }
        }
    }

    public void setMinMillisecond(long millisecond) {
        min.setTimeInMillis(millisecond);
        refresh();
    }

    public void setMaxMillisecond(long millisecond) {
        max.setTimeInMillis(millisecond);
        refresh();
    }

    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        refresh();
        notifyChanged();
    }

    /** The listener hears the current time at once and again after each change. */
    public void setOnDateTimeChangedListener(Function1<Long, Unit> onDateTimeChanged) {
        listener = onDateTimeChanged;
        notifyChanged();
    }

    private void onColumnChanged(int column, int value) {
        int field = FIELDS[column];
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field != Calendar.DAY_OF_MONTH) {
            // Keep the day inside the new month (31 March -> February gives the 28th or 29th).
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
        notifyChanged();
    }

    /** Clamps the time into [min, max] and gives every wheel the range the columns before it allow. */
    private void refresh() {
        if (calendar.before(min)) {
            calendar.setTimeInMillis(min.getTimeInMillis());
        } else if (calendar.after(max)) {
            calendar.setTimeInMillis(max.getTimeInMillis());
        }
        boolean atMin = true, atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int low = atMin ? min.get(field) : calendar.getActualMinimum(field);
            int high = atMax ? max.get(field) : calendar.getActualMaximum(field);
            NumberPicker picker = pickers[i];
            picker.setMinValue(low + offset);
            picker.setMaxValue(high + offset);
            picker.setValue(calendar.get(field) + offset);
            atMin = atMin && calendar.get(field) == min.get(field);
            atMax = atMax && calendar.get(field) == max.get(field);
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.invoke(calendar.getTimeInMillis());
        }
    }
}
