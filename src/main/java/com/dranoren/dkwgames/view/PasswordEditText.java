/*
 * Puts an eye icon in the end drawable slot and switches the field between masked and plain
 * password input each time a touch is released over the icon, dimming the icon while the text is
 * masked.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Password field with an eye icon at its end. A tap on the icon switches between hidden and
 * plain text; the field starts hidden.
 */
public class PasswordEditText extends AppCompatEditText {

    private final Drawable mEyeDrawable;
    private boolean mVisible;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEyeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        int size = (int) getTextSize();
        // Bounds must be set because setCompoundDrawablesRelative draws with the bounds the
        // drawable already has.
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        // Applied in the constructor, so the field starts masked whatever inputType the layout
        // gives.
        setPasswordVisible(false);
    }

    private void setPasswordVisible(boolean visible) {
        mVisible = visible;
        // The caret is read before the input type changes and put back after it, capped at the
        // text length, so it stays where the user left it.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Full opacity while the text shows, 110 of 255 while it is masked.
        mEyeDrawable.setAlpha(visible ? 255 : 110);
        if (selection >= 0) {
            setSelection(Math.min(selection, length()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip runs from the end padding edge inward by the icon width, e.g. width 400,
        // end padding 16 and a 32 px icon give x from 352.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - mEyeDrawable.getBounds().width()) {
            setPasswordVisible(!mVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
