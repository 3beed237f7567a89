/*
 * Leaf node in an expandable list that wraps one game-task record row bean. It has no children, so
 * the tree adapter shows it as a single item under its root.
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;

import java.util.List;

public class GameTaskItemNode extends BaseNode {

    private GameTaskRecordBean.DataBean.RowsBean rowsBean;

    public GameTaskItemNode(GameTaskRecordBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    public GameTaskRecordBean.DataBean.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(GameTaskRecordBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf.
        return null;
    }

}
