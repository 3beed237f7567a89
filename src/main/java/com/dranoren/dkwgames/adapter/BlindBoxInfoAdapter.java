/*
 * Binds a goods tile whose background shows the item's tier and whose body shows a rounded image,
 * the name and an optional price. The layout comes from the caller, so the same binding serves any
 * layout that has the img_bg, img_goods, tv_goods_subhead and tv_goods_name views.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class BlindBoxInfoAdapter extends BaseQuickAdapter<BlindBoxInfoBean.GoodsListBean, BaseViewHolder>
        implements LoadMoreModule {
    public BlindBoxInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxInfoBean.GoodsListBean dataBean) {
        // Levels "0" to "3" use bundled backgrounds. These codes start at "0", unlike the detail
        // list adapter, where the level codes start at "1".
        if (dataBean.getLevel() != null) {
            switch (dataBean.getLevel()) {
                case "0":
                    baseViewHolder.setImageResource(R.id.img_bg, R.drawable.bg_blind_box_pt);
                    break;
                case "1":
                    baseViewHolder.setImageResource(R.id.img_bg, R.drawable.bg_blind_box_yc);
                    break;
                case "2":
                    baseViewHolder.setImageResource(R.id.img_bg, R.drawable.bg_blind_box_xy);
                    break;
                case "3":
                    baseViewHolder.setImageResource(R.id.img_bg, R.drawable.bg_blind_box_wz);
                    break;
                // Any other level, like a null level below, loads the background image named by
                // the item's levelBg through Glide instead of a bundled drawable.
                default:
                    GlideUtils.setPictureWithNoBg(getContext(), baseViewHolder.getView(R.id.img_bg), dataBean.getLevelBg(), ImageView.ScaleType.CENTER_INSIDE);
                    break;
            }
        } else {
            GlideUtils.setPictureWithNoBg(getContext(), baseViewHolder.getView(R.id.img_bg), dataBean.getLevelBg(), ImageView.ScaleType.CENTER_INSIDE);
        }

        GlideUtils.setPictureWithNoBgAndRounded(getContext(), baseViewHolder.getView(R.id.img_goods), dataBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        // The same null, empty or "0" rule used by the other goods adapters decides whether the
        // price subhead is visible.
        if (dataBean.getPrice() != null && !"".equals(dataBean.getPrice()) && !"0".equals(dataBean.getPrice())) {
            baseViewHolder.setVisible(R.id.tv_goods_subhead, true);
            baseViewHolder.setText(R.id.tv_goods_subhead, Html.fromHtml("<small>¥ </small>" + dataBean.getPrice()));
        } else {
            baseViewHolder.setVisible(R.id.tv_goods_subhead, false);
        }

        baseViewHolder.setText(R.id.tv_goods_name, dataBean.getGoods_name());
    }
}
