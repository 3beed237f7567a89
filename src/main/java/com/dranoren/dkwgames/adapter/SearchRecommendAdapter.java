/*
 * Binds search recommendations into a layout chosen by the caller, which must contain iv_game_icon
 * and tv_game_name. Each item loads its icon through GlideUtils with fit-center scaling and shows
 * the game name.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.SimpleGameBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class SearchRecommendAdapter extends BaseQuickAdapter<SimpleGameBean, BaseViewHolder> {

    public SearchRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleGameBean simpleGameBean) {
        GlideUtils.setVerticalPicture(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_game_icon),
                simpleGameBean.getIcon(),
                ImageView.ScaleType.FIT_CENTER);
        baseViewHolder.setText(R.id.tv_game_name, simpleGameBean.getName());
    }

}
