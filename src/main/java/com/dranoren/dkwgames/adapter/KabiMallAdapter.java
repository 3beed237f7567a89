/*
 * Lists shop goods with load-more paging, showing name, price with a 咖币 suffix, remaining
 * percentage and a picture sized to screen width.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class KabiMallAdapter extends BaseQuickAdapter<KabiMallBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public KabiMallAdapter() {
        super(R.layout.item_kabi_mall);
    }
    @Override
    protected void convert(BaseViewHolder holder, KabiMallBean.DataBean item) {
        // Passes the data list as payloads, so a plain bind and a payload bind draw the same row.
        convert(holder,item,getData());
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, KabiMallBean.DataBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        holder.setText(R.id.tv_goods_name,item.getName());
        holder.setText(R.id.tv_goods_price,item.getPrice()+"咖币");
        holder.setText(R.id.tv_reserve,"剩余"+item.getSurplusNum()+"%");
        GlideUtils.setHorizontalPicture(getContext(), holder.getView(R.id.iv_goods), item.getPic(), ImageView.ScaleType.CENTER_CROP);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.iv_goods).getLayoutParams();
        // The picture is half the screen width with a 4:3 shape; a 1080 px screen gives 540 × 405.
        layoutParams.width = (int) (LeaderApplication.getWidthPixels() * 0.5);
        layoutParams.height =  (int) (layoutParams.width *0.75);
        holder.getView(R.id.iv_goods).setLayoutParams(layoutParams);
    }
}
