package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.adapter.provider.GameTaskFooterProvider;
import com.dranoren.dkwgames.adapter.provider.GameTaskItemProvider;
import com.dranoren.dkwgames.adapter.provider.GameTaskRootProvider;
import com.dranoren.dkwgames.bean.node.GameTaskFooterNode;
import com.dranoren.dkwgames.bean.node.GameTaskItemNode;
import com.dranoren.dkwgames.bean.node.GameTaskRootNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Node adapter of the user's trial-play task records: a collapsed root per task, its detail row and a footer. The type ids returned by getItemType match each provider's getItemViewType: root 0,
 * item 1, footer 2.
 */
public class GameTaskRecordAdapter extends BaseNodeAdapter {

    public GameTaskRecordAdapter() {
        addFullSpanNodeProvider(new GameTaskRootProvider());
        addNodeProvider(new GameTaskItemProvider());
        addFooterNodeProvider(new GameTaskFooterProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GameTaskRootNode) {
            return 0;
        } else if (node instanceof GameTaskItemNode) {
            return 1;
        } else if (node instanceof GameTaskFooterNode) {
            return 2;
        }
        return 1;
    }
}
