/*
 * AppCompatTextView with font padding turned off. The two shorter constructors chain to the
 * three-argument one, using the platform textViewStyle as the default, so views built from code
 * and from XML get the same style and the same padding setting.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 去掉字体上下留白的 TextView，数字可与旁边的图标贴齐
 */
public class NoPaddingTextView extends AppCompatTextView {

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
