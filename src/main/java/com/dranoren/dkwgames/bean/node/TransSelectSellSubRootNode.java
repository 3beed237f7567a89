/*
 * Expandable root node that pairs a transaction sub-user data bean with the child nodes shown
 * under it. It also supplies a footer node that reads "Show more...".
 */
package com.dranoren.dkwgames.bean.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;

import java.util.List;

public class TransSelectSellSubRootNode extends BaseExpandNode implements NodeFooterImp {

    private List<BaseNode> childNode;
    private TransactionSubUserBean.DataBean dataBean;

    /**
     * The argument named rowsBean is stored in the dataBean field.
     */
    public TransSelectSellSubRootNode(List<BaseNode> childNode, TransactionSubUserBean.DataBean rowsBean) {
        this.childNode = childNode;
        this.dataBean = rowsBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return this.childNode;
    }

    public TransactionSubUserBean.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * Despite its name, this is the setter for dataBean and pairs with getDataBean.
     */
    public void setRowsBean(TransactionSubUserBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }


    @Override
    public BaseNode getFooterNode() {
        // A new footer node is built on every call rather than cached.
        return new TransSelectSellSubFooterNode("显示更多...");
    }


}
