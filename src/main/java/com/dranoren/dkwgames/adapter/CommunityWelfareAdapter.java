/*
 * Binds activity records from a discount-area response into welfare cards, with the title under a
 * cover image. The cover is loaded with the Activity passed to the constructor, not the adapter's
 * own context.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 * 社区福利页的活动卡片：封面大图，底栏显示活动标题
 */
public class CommunityWelfareAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, BaseViewHolder> {

    /**
     * Context used only for the GlideUtils cover load; the adapter keeps it for as long as the
     * adapter lives.
     */
    private final Activity activity;

    public CommunityWelfareAdapter(Activity activity) {
        super(R.layout.item_community_welfare);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiscountAreaBean.DataBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // CENTER_CROP fills the top image and crops whatever doesn't fit its shape.
        GlideUtils.setHorizontalPicture(activity, holder.getView(R.id.iv_top), item.getImg(), ImageView.ScaleType.CENTER_CROP);
    }
}
