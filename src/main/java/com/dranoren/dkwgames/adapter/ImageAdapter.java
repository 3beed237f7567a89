/*
 * Loads each URL string into the R.id.image view of the caller-supplied layout, using the scale
 * type fixed at construction, so that layout must contain that id.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ImageView.ScaleType scaleType;
    public ImageAdapter( int layoutResId,ImageView.ScaleType scaleType) {
        super(layoutResId);
        this.scaleType =scaleType;
    }

    @Override
    protected void convert(BaseViewHolder holder, String dataBean) {
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.image), dataBean,scaleType);
    }
}
