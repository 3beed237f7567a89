package com.dranoren.dkwgames.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

/**
 * Plain text tags (e.g. hot search words); the row layout is given by the caller and shows the
 * text in tv_content.
 */
public class StringTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringTagAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
    }
}
