/*
 * Binds the child row of an expandable gift entry. It shows the introduction, the gift content
 * converted from HTML to plain text, and a validity line built from the start and end dates.
 * Clicks do nothing.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;
import com.dranoren.dkwgames.bean.node.GiftItemNode;

import org.jetbrains.annotations.NotNull;

public class GiftItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_gifts_second;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        GiftItemNode entity = (GiftItemNode) data;

        MyGiftsRecordBean.DataBean.RowsBean rowsBean = entity.getRowsBean();

        helper.setText(R.id.tv_04, rowsBean.getIntroduce());

        // Empty content clears tv_gift_detail.
        if (!TextUtils.isEmpty(rowsBean.getContent())) {
            String value;
            // From API 24 (N), fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY keeps the old
            // block spacing; older releases only have the one-argument form. String.valueOf drops
            // the styling, and trim removes the trailing newlines that paragraph tags add.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                value = String.valueOf(Html.fromHtml(rowsBean.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                value = String.valueOf(Html.fromHtml(rowsBean.getContent()));
            }
            helper.setText(R.id.tv_gift_detail, value.trim());
        } else {
            helper.setText(R.id.tv_gift_detail, "");
        }
        // The two dates are joined with the Chinese word for "to", giving text of the form start 到
        // end. A null date appears as the word null.
        helper.setText(R.id.tv_gift_time, rowsBean.getStart_date() + " 到 " + rowsBean.getEnd_date());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
