/*
 * Builds a bottom sheet that shows a title and an explanation, parsed from HTML, and closes when
 * the v_close view is tapped.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import com.dranoren.dkwgames.R;

/**
 * desc: 底部说明文字弹窗
 */
public final class TextBottomDialog {

    /**
     * Bottom sheet with a title and an explanation, which may hold HTML markup. The close view
     * closes it.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, String title, String content) {
            super(context);
            setContentView(R.layout.dialog_text_bottom);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);

            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);
            tvTitle.setText(title);
            // Html.fromHtml styles the markup, and ScrollingMovementMethod lets a long explanation
            // scroll inside its TextView.
            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            findViewById(R.id.v_close).setOnClickListener(v -> dismiss());
        }
    }
}
