/*
 * A TextView whose typeface callers switch between the default and default-bold faces with
 * textDefault and textBold. It has only the attribute-set constructor, so it is built from layout
 * XML.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomNvText extends TextView {

    public CustomNvText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void textDefault() {
        setTypeface(Typeface.DEFAULT);
    }

    public void textBold() {
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
