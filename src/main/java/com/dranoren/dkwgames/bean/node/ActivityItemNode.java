/*
 * Leaf node in an expandable list that wraps one activity row bean. It has no children, so the
 * tree adapter shows it as a single item under its root node.
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;

import java.util.List;

public class ActivityItemNode extends BaseNode {

    private MyApplyActivitysBean.DataBean.RowsBean rowsBean;

    public ActivityItemNode(MyApplyActivitysBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    public MyApplyActivitysBean.DataBean.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(MyApplyActivitysBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf.
        return null;
    }

}
