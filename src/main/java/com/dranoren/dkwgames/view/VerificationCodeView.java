/*
 * Builds a row of six equal-width numeric boxes that hold a code of one character per box, and
 * reports the full code to a listener. Text watchers move focus forward after each character and
 * spread multi-character input across the boxes through handlePaste. Focus, click and delete
 * handlers keep the cursor on the first empty box or clear the last filled one. handlePaste and
 * checkComplete share the isPasting flag so that the burst of setText calls made during a paste
 * produces a single completion check afterward.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dranoren.dkwgames.R;

public class VerificationCodeView extends LinearLayout {

    private EditText[] editTexts;
    /**
     * The field initializer runs before init, which sizes the box array from this value, so
     * changing it afterward would not add or remove boxes.
     */
    private int boxCount = 6;

    private OnCodeCompleteListener onCodeCompleteListener;

    /**
     * True only while handlePaste writes its characters, which makes checkComplete ignore those
     * intermediate changes.
     */
    private boolean isPasting;

    public interface OnCodeCompleteListener {
        void onComplete(String code);
    }

    public VerificationCodeView(Context context) {
        super(context);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        editTexts = new EditText[boxCount];
        for (int i = 0; i < boxCount; i++) {
            EditText editText = new EditText(getContext());
            // Zero width with weight 1 splits the row evenly among the boxes.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(16, 16, 16, 16);
            editText.setLayoutParams(params);
            editText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            editText.setTextSize(20);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // An empty filter array removes any length limit, so several characters can arrive in
            // one box and then be spread out by handlePaste.
            editText.setFilters(new InputFilter[]{});
            editText.setBackgroundResource(R.drawable.bg_code_box);

            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // More than one character means a paste or multi-digit input, which is spread
                    // from this box onward; for example, pasting 123456 into box 0 fills boxes 0
                    // to 5.
                    if (s.length() > 1) {
                        handlePaste(s.toString(), index);
                    } else if (s.length() == 1 && index < boxCount - 1) {
                        // Single character input, move to next
                        editTexts[index + 1].requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every change; the setText calls inside handlePaste are skipped
                    // by checkComplete, so a paste reports the full code once.
                    checkComplete();
                }
            });

            // Redirect focus to the next empty box
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                // If a box gains focus while an earlier box is empty, focus jumps to that empty
                // box, so characters are always entered left to right.
                if (hasFocus) {
                    int nextInput = getNextInputIndex();
                    if (nextInput != index) {
                        editTexts[nextInput].requestFocus();
                    }
                }
            });

            editText.setOnClickListener(v -> {
                int nextInput = getNextInputIndex();
                editTexts[nextInput].requestFocus();
            });

            // Delete clears the last filled box no matter which box has focus, and the event is
            // always consumed so the default backspace never runs.
            editText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int lastInput = getLastInputIndex();
                    if (lastInput >= 0) {
                        EditText editText1 = editTexts[lastInput];
                        editText1.setText("");
                        editText1.requestFocus();
                    }
                    return true;
                }
                return false;
            });

            editTexts[i] = editText;
            addView(editText);
        }
    }

    private int getLastInputIndex() {
        for (int i = boxCount - 1; i >= 0; i--) {
            if (!editTexts[i].getText().toString().isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first empty box, or the last box when all are filled, so the index is always
     * valid for focusing.
     */
    private int getNextInputIndex() {
        for (int i = 0; i < boxCount; i++) {
            if (editTexts[i].getText().toString().isEmpty()) {
                return i;
            }
        }
        return boxCount - 1;
    }

    /**
     * Each setText fires that box's watcher with one character, which moves focus forward, and its
     * afterTextChanged, which checkComplete skips while isPasting is set.
     */
    private void handlePaste(String text, int startIndex) {
        char[] chars = text.toCharArray();
        isPasting = true;
        for (int i = 0; i < chars.length; i++) {
            int index = startIndex + i;
            if (index >= boxCount) break;
            EditText editText = editTexts[index];
            editText.setText(String.valueOf(chars[i]));
            editText.setSelection(editText.getText().length());
        }
        isPasting = false;
        if (chars.length == 0) return;
        // Focus the last filled input
        int nextFocus = Math.min(startIndex + chars.length, boxCount) - 1;
        editTexts[nextFocus].requestFocus();
        editTexts[nextFocus].setSelection(editTexts[nextFocus].getText().length());
    }

    // Get the verification code content
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : editTexts) {
            code.append(editText.getText().toString());
        }
        return code.toString();
    }

    // Set the verification code content
    public void setCode(String code) {
        // An empty code fills nothing; the explicit checkComplete afterward reports the code if
        // every box now holds a character.
        handlePaste(code, 0);
        checkComplete();
    }

    // Display keyboard and focus on the first input box
    public void showKeyboard() {
        if (editTexts.length == 0) return;

        EditText firstEditText = editTexts[0];
        firstEditText.setFocusable(true);
        firstEditText.setFocusableInTouchMode(true);
        firstEditText.requestFocus();

        // Posted so the keyboard request runs on a later pass of the UI thread, after the focus
        // request above.
        firstEditText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(firstEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        this.onCodeCompleteListener = listener;
    }

    private void checkComplete() {
        if (isPasting) return;
        String code = getCode();
        // The listener fires only when the joined text has exactly boxCount characters, which
        // means every box holds one character.
        if (code.length() == boxCount && onCodeCompleteListener != null) {
            onCodeCompleteListener.onComplete(code);
        }
    }

    // Clear verification code
    public void clearCode() {
        // Each cleared box triggers checkComplete, but the shorter code never reaches the
        // listener; focus then returns to the first box.
        for (EditText editText : editTexts) {
            editText.setText("");
        }
        if (editTexts.length > 0) {
            editTexts[0].requestFocus();
            editTexts[0].setSelection(0);
        }
    }

}
