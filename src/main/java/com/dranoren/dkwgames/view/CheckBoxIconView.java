package com.dranoren.dkwgames.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dranoren.dkwgames.databinding.ViewCheckboxIconBinding;

/**
 * Payment choice row: icon, label and a check mark (view_checkbox_icon). The icon, label and
 * initial state come from android:src, android:text and android:checked. The whole row takes the
 * click, so a listener set on this view sees this view's id.
 */
public class CheckBoxIconView extends FrameLayout {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.checked, android.R.attr.src, android.R.attr.text};

    private final ViewCheckboxIconBinding binding;

    public CheckBoxIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCheckboxIconBinding.inflate(LayoutInflater.from(context), this, true);
        binding.cbBg.setClickable(false);
        binding.cbBg.setFocusable(false);

        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        setChecked(array.getBoolean(0, false));
        if (array.hasValue(1)) {
            binding.ivIcon.setImageDrawable(array.getDrawable(1));
        }
        if (array.hasValue(2)) {
            setText(array.getText(2));
        }
        array.recycle();
    }

    public void setChecked(boolean checked) {
        binding.cbBg.setChecked(checked);
    }

    public void setText(CharSequence text) {
        binding.tvText.setText(text);
    }
}
