package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.adapter.provider.GiftFooterProvider;
import com.dranoren.dkwgames.adapter.provider.GiftItemProvider;
import com.dranoren.dkwgames.adapter.provider.GiftRootProvider;
import com.dranoren.dkwgames.bean.node.GiftFooterNode;
import com.dranoren.dkwgames.bean.node.GiftItemNode;
import com.dranoren.dkwgames.bean.node.GiftRootNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Node adapter of the user's gift records: a collapsed root per gift, its detail row and a footer. The type ids returned by getItemType match each provider's getItemViewType: root 0,
 * item 1, footer 2.
 */
public class MyGiftsAdapter extends BaseNodeAdapter {

    public MyGiftsAdapter() {
        addFullSpanNodeProvider(new GiftRootProvider());
        addNodeProvider(new GiftItemProvider());
        addFooterNodeProvider(new GiftFooterProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GiftRootNode) {
            return 0;
        } else if (node instanceof GiftItemNode) {
            return 1;
        } else if (node instanceof GiftFooterNode) {
            return 2;
        }
        return 1;
    }
}
