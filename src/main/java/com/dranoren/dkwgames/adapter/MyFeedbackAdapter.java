/*
 * Node-tree adapter for the feedback list. Root, item and footer node providers are registered in
 * the constructor. getItemType returns 0 for root nodes, 1 for item nodes and 2 for footer nodes.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.adapter.provider.FeedbackFooterProvider;
import com.dranoren.dkwgames.adapter.provider.FeedbackItemProvider;
import com.dranoren.dkwgames.adapter.provider.FeedbackRootProvider;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.bean.node.FeedbackFooterNode;
import com.dranoren.dkwgames.bean.node.FeedbackItemNode;
import com.dranoren.dkwgames.bean.node.FeedbackRootNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyFeedbackAdapter extends BaseNodeAdapter implements LoadMoreModule {

    private List<MyFeedbacksBean.DataBean.RowsBean> feedbacks;

    public MyFeedbackAdapter(){
        // The root provider is registered as full-span, so root rows take the whole width in a
        // grid layout.
        addFullSpanNodeProvider(new FeedbackRootProvider());
        addNodeProvider(new FeedbackItemProvider());
        addFooterNodeProvider(new FeedbackFooterProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        BaseNode baseNode = list.get(i);
        if (baseNode instanceof FeedbackRootNode){
            return 0;
        } else if (baseNode instanceof FeedbackItemNode){
            return 1;
        } else if (baseNode instanceof FeedbackFooterNode){
            return 2;
        } else {
            // Any other node class falls back to type 1, the same as an item.
            return 1;
        }
    }

    /**
     * Stores the raw rows in feedbacks and calls notifyDataSetChanged, which rebinds every visible
     * row.
     */
    public void setFeedbacks(List<MyFeedbacksBean.DataBean.RowsBean> feedbacks){
        this.feedbacks = feedbacks;
        notifyDataSetChanged();
    }
}
