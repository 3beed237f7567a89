package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.adapter.provider.ActivityFooterProvider;
import com.dranoren.dkwgames.adapter.provider.ActivityItemProvider;
import com.dranoren.dkwgames.adapter.provider.ActivityRootProvider;
import com.dranoren.dkwgames.bean.node.ActivityFooterNode;
import com.dranoren.dkwgames.bean.node.ActivityItemNode;
import com.dranoren.dkwgames.bean.node.ActivityRootNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Node adapter of the user's activity applications: a collapsed root per application, its detail row and a footer. The type ids returned by getItemType match each provider's getItemViewType: root 0,
 * item 1, footer 2.
 */
public class ApplyActivitysAdapter extends BaseNodeAdapter {

    public ApplyActivitysAdapter() {
        addFullSpanNodeProvider(new ActivityRootProvider());
        addNodeProvider(new ActivityItemProvider());
        addFooterNodeProvider(new ActivityFooterProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ActivityRootNode) {
            return 0;
        } else if (node instanceof ActivityItemNode) {
            return 1;
        } else if (node instanceof ActivityFooterNode) {
            return 2;
        }
        return 1;
    }
}
