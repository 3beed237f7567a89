package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Footer row shown after the children of an expanded ActivityRootNode. It has no children.
 */
public class ActivityFooterNode extends BaseNode {

    private String title;

    public ActivityFooterNode(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
