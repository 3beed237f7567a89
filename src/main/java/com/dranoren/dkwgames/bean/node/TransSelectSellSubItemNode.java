/*
 * Leaf node in an expandable list that wraps one transaction sub-user data bean. It has no
 * children, so the tree adapter shows it as a single item.
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;

import java.util.List;

public class TransSelectSellSubItemNode extends BaseNode {

    private TransactionSubUserBean.DataBean dataBean;

    /**
     * The argument named rowsBean is stored in the dataBean field.
     */
    public TransSelectSellSubItemNode(TransactionSubUserBean.DataBean rowsBean) {
        this.dataBean = rowsBean;
    }

    public TransactionSubUserBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(TransactionSubUserBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf.
        return null;
    }

}
