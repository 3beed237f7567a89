/*
 * Renders a static footer row in a node list. Binding and child clicks do nothing, so everything
 * it shows comes from the inflated layout.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

import org.jetbrains.annotations.NotNull;

public class ActivityFooterProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The adapter routes any node whose item type is 2 to this provider, so the value must
        // differ from the root (0) and item (1) providers registered on the same adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_apply_activities_footer;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {

    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
