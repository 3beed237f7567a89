/*
 * Leaf node in an expandable list that wraps one feedback row bean. It has no children, so the
 * tree adapter shows it as a single item under its root.
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;

import java.util.List;

public class FeedbackItemNode extends BaseNode {

    private MyFeedbacksBean.DataBean.RowsBean rowsBean;

    public FeedbackItemNode(MyFeedbacksBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    public MyFeedbacksBean.DataBean.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(MyFeedbacksBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf.
        return null;
    }

}
