/*
 * Renders the footer view type 2 from item_feedback_footer with no binding. Its number matches
 * what TransactionSellSubAccountsAdapter returns for footer nodes.
 */
package com.dranoren.dkwgames.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

import org.jetbrains.annotations.NotNull;

public class TransSelectSellSubFooterProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedback_footer;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {

    }
}
