package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Footer row shown after the children of an expanded TransSelectSellSubRootNode. It has no children.
 */
public class TransSelectSellSubFooterNode extends BaseNode {

    private String title;

    public TransSelectSellSubFooterNode(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
