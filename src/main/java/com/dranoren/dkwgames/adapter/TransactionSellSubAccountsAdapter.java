/*
 * Builds a two-level expandable list for choosing a sub-account to sell, recycle or redeem. Each
 * game becomes a root row, and its child row holds that game's sub-accounts. The constructor
 * registers one provider per row kind. getItemType maps each node class to the view-type number
 * that provider returns, so the matching provider renders each node. setTransSellSubAccounts
 * replaces the whole list with new collapsed roots, which open when the root provider handles a
 * tap.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.adapter.provider.TransSelectSellSubFooterProvider;
import com.dranoren.dkwgames.adapter.provider.TransSelectSellSubItemProvider;
import com.dranoren.dkwgames.adapter.provider.TransSelectSellSubRootProvider;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.bean.node.TransSelectSellSubFooterNode;
import com.dranoren.dkwgames.bean.node.TransSelectSellSubItemNode;
import com.dranoren.dkwgames.bean.node.TransSelectSellSubRootNode;
import com.dranoren.dkwgames.mvp.base.BaseView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class TransactionSellSubAccountsAdapter extends BaseNodeAdapter implements LoadMoreModule {

    private  List<TransactionSubUserBean.DataBean> dataBean;


    /**
     * The activity, view and type are passed only to the item provider, which uses them for the
     * dialog or screen opened when a sub-account is picked.
     */
    public TransactionSellSubAccountsAdapter(Activity context, BaseView view, String type) {

        addFullSpanNodeProvider(new TransSelectSellSubRootProvider());
        addNodeProvider(new TransSelectSellSubItemProvider(context, view, type));
        addFooterNodeProvider(new TransSelectSellSubFooterProvider());

    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof TransSelectSellSubRootNode) {
            return 0;
        } else if (node instanceof TransSelectSellSubItemNode) {
            return 1;
        } else if (node instanceof TransSelectSellSubFooterNode) {
            return 2;
        }
        // Any other node type falls back to the content row's type 1.
        return 1;
    }

    /**
     * Each game becomes a collapsed root node whose one child lists that game's sub-accounts.
     */
    public void setTransSellSubAccounts(List<TransactionSubUserBean.DataBean> dataBean) {
        this.dataBean = dataBean;
        List<BaseNode> nodes = new ArrayList<>();
        for (TransactionSubUserBean.DataBean data : dataBean) {
            List<BaseNode> child = new ArrayList<>();
            child.add(new TransSelectSellSubItemNode(data));
            TransSelectSellSubRootNode rootNode = new TransSelectSellSubRootNode(child, data);
            // Starting collapsed means only game rows show until one is tapped.
            rootNode.setExpanded(false);
            nodes.add(rootNode);
        }
        // setList replaces all rows, so each call rebuilds the tree from scratch rather than
        // appending.
        setList(nodes);

    }

}
