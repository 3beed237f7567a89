/*
 * Renders a static footer row for the feedback node list. Binding and child clicks are empty, so
 * its look comes only from item_feedback_footer.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

import org.jetbrains.annotations.NotNull;

/**
 * 问题反馈footer
 */
public class FeedbackFooterProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 2 must stay distinct from the root (0) and item (1) types registered on the same
        // adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedback_footer;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {

    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
