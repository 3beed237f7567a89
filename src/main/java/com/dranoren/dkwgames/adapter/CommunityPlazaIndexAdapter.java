/*
 * Binds the square entries of the community home page, setting each entry's game icon, name and
 * description from the plaza bean.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityPlazaBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityPlazaIndexAdapter extends BaseQuickAdapter<CommunityPlazaBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    private Context context;

    /**
     * The context given here is the one used for GlideUtils icon loading, not the adapter's own
     * getContext().
     */
    public CommunityPlazaIndexAdapter(@NonNull Context context) {
        super(R.layout.item_community_main_square);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityPlazaBean.DataBean data) {
        GlideUtils.setGameIcon(context, holder.getView(R.id.iv_square_icon), data.getIcon());
        holder.setText(R.id.tv_section_ame, data.getName());
        holder.setText(R.id.tv_described, data.getDescribed());
    }
}
