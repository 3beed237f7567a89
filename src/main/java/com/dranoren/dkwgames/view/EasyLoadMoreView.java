package com.dranoren.dkwgames.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

/**
 * Load-more footer drawn from a layout that holds the four state views (loading, complete, end,
 * fail) under the ids BRVAH's states are shown by. Without a layout it uses
 * loading_more_view_by_theme.
 */
public class EasyLoadMoreView extends BaseLoadMoreView {

    private final int layoutId;

    public EasyLoadMoreView() {
        this(R.layout.loading_more_view_by_theme);
    }

    public EasyLoadMoreView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
