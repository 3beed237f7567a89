/*
 * Expandable root node that pairs a feedback row bean with the child nodes shown under it. It also
 * supplies a footer node that reads "Show more...".
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;

import java.util.List;

public class FeedbackRootNode extends BaseExpandNode implements NodeFooterImp {

    /**
     * The list is kept by reference as passed in, so later changes the caller makes to it show
     * through getChildNode.
     */
    private List<BaseNode> childNode;
    private MyFeedbacksBean.DataBean.RowsBean rowsBean;

    public FeedbackRootNode(List<BaseNode> childNode, MyFeedbacksBean.DataBean.RowsBean rowsBean) {
        this.childNode = childNode;
        this.rowsBean = rowsBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return this.childNode;
    }

    public MyFeedbacksBean.DataBean.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(MyFeedbacksBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }


    @Override
    public BaseNode getFooterNode() {
        // A new footer node is built on every call rather than cached.
        return new FeedbackFooterNode("显示更多...");
    }


}
