/*
 * Builds the item views for a marquee: each announcement string is parsed as HTML and shown in a
 * new TextView inflated from item_rich_text, one view per string.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.gongwen.marqueen.MarqueeFactory;

// 模拟类似app富文本滚动的效果
public class RichTextMF extends MarqueeFactory<TextView, String> {

    private LayoutInflater inflater;

    public RichTextMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 根据传入的 data 生成一个 View
     *
     * @param data 公告内容（HTML 字符串）
     */
    @Override
    public TextView generateMarqueeItemView(String data) {
        // 加载布局 item_rich_text
        TextView marqueeView =
                (TextView) inflater.inflate(R.layout.item_rich_text, null);

        // 设置HTML文本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The two-argument Html.fromHtml exists only from API 24, so older devices take the
            // single-argument form below.
            marqueeView.setText(
                    Html.fromHtml(
                            data,
                            Html.FROM_HTML_MODE_COMPACT
                    )
            );
        } else {
            marqueeView.setText(Html.fromHtml(data));
        }

        return marqueeView;
    }


}
