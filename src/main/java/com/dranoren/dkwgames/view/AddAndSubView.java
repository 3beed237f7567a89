package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dranoren.dkwgames.databinding.ViewAddAndSubBinding;

/**
 * Stepper (view_add_and_sub): the minus and plus images change the number shown between them by
 * one. The number starts at 0 and does not go below 0.
 */
public class AddAndSubView extends FrameLayout {

    private final ViewAddAndSubBinding binding;
    private int value;

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAddAndSubBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivMinus.setOnClickListener(v -> setValue(value - 1));
        binding.ivAdd.setOnClickListener(v -> setValue(value + 1));
        setValue(0);
    }

    private void setValue(int newValue) {
        value = Math.max(0, newValue);
        binding.tvValue.setText(String.valueOf(value));
        binding.ivMinus.setEnabled(value > 0);
    }
}
