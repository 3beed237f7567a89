/*
 * Binds discount-event cards with a title, a cover image loaded through Glide, the start–end date
 * range, and an action button. The button's label and background depend on the event's button
 * type.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class DiscountAreaAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, BaseViewHolder> {
    public DiscountAreaAdapter() {
        super(R.layout.item_discount_area);
    }


    @Override
    protected void convert(BaseViewHolder holder, DiscountAreaBean.DataBean dataBean) {

        holder.setText(R.id.tv_discount_name, dataBean.getTitle());

        // The image is cached as the decoded resource and sized to the image view's current width
        // and height, with the same drawable serving as placeholder and error image.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(holder.getView(R.id.iv_top).getWidth(), holder.getView(R.id.iv_top).getHeight())
                .error(R.drawable.default_gift)
                .placeholder(R.drawable.default_gift)
                .dontAnimate();
        GlideUtils.setBitmapImageByOptionsAndScaleType(getContext(), (ImageView) holder.getView(R.id.iv_top), dataBean.getImg(), ImageView.ScaleType.CENTER_CROP, requestOptions);


        holder.setText(R.id.tv_discount_time, dataBean.getStart_date() + " - " + dataBean.getEnd_date());

        // "0" shows "Ended" on grey and "2" shows "Starting soon" on purple. Any other value shows
        // "Learn more" with the default round button, including null, because equals is called on
        // the literal.
        if ("0".equals(dataBean.getBtn_type())) {
            holder.setText(R.id.tv_get, "已结束");
            holder.getView(R.id.tv_get).setBackgroundResource(R.drawable.btn_bg_gray66);
        } else if ("2".equals(dataBean.getBtn_type())) {
            holder.setText(R.id.tv_get, "即将开始");
            holder.getView(R.id.tv_get).setBackgroundResource(R.drawable.selector_button_round_purple);
        } else {
            holder.setText(R.id.tv_get, "了解详情");
            holder.getView(R.id.tv_get).setBackgroundResource(R.drawable.selector_button_round);
        }
    }
}
