/*
 * Builds a bottom sheet showing a title and a block of rules text, parsed from HTML, with a button
 * that closes it.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import com.dranoren.dkwgames.R;

/**
 * desc: 底部规则简述弹窗
 */
public final class SketchBottomDialog {

    /**
     * Bottom sheet with a title and rules text, which may hold HTML markup, and a close button.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, String title, String content) {
            super(context);
            setContentView(R.layout.dialog_sketch_bottom);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);

            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);
            tvTitle.setText(title);
            // Html.fromHtml turns the markup into styled text; ScrollingMovementMethod then lets
            // long text scroll inside the TextView, within the sheet's height.
            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        }
    }
}
