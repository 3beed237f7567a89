package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Footer row shown after the children of an expanded FeedbackRootNode. It has no children.
 */
public class FeedbackFooterNode extends BaseNode {

    private String title;

    public FeedbackFooterNode(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
