/*
 * Leaf node in an expandable list that wraps one gift record row bean. It has no children, so the
 * tree adapter shows it as a single item under its root.
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;

import java.util.List;

public class GiftItemNode extends BaseNode {

    private MyGiftsRecordBean.DataBean.RowsBean rowsBean;

    public GiftItemNode(MyGiftsRecordBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    public MyGiftsRecordBean.DataBean.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(MyGiftsRecordBean.DataBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf.
        return null;
    }

}
