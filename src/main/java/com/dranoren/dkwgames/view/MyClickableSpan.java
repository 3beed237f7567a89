/*
 * A clickable text span that passes taps to a View.OnClickListener and draws its text in a given
 * color without an underline.
 */
package com.dranoren.dkwgames.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class MyClickableSpan extends ClickableSpan {
    private View.OnClickListener listener;
    /**
     * The default link color. A custom value must be a format Color.parseColor accepts, or drawing
     * throws IllegalArgumentException.
     */
    private String colorString = "#37A2FF";
    public MyClickableSpan(View.OnClickListener listener){
        this.listener = listener;
    }
    public MyClickableSpan(String color,View.OnClickListener listener){
        this.listener = listener;
        this.colorString = color;
    }
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the paint's link color and underline; the two lines below override both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(colorString));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Requires a non-null listener; the tapped widget is passed to it.
        listener.onClick(widget);
    }
}
