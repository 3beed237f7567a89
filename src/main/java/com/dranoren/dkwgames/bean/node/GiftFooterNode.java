package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Footer row shown after the children of an expanded GiftRootNode. It has no children.
 */
public class GiftFooterNode extends BaseNode {

    private String title;

    public GiftFooterNode(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
