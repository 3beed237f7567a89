/*
 * Binds a compact goods tile for blind-box info items, showing a rounded image, the goods name
 * and, when present, a price after a smaller currency sign. It reads only each item's image, price
 * and name, with no level or probability handling.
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

public class
BlindBoxDetailMiniAdapter extends BaseQuickAdapter<BlindBoxInfoBean.GoodsListBean, BaseViewHolder>
        implements LoadMoreModule {
    public BlindBoxDetailMiniAdapter() {
        super(R.layout.item_blind_box_detail_normal_mini);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxInfoBean.GoodsListBean dataBean) {
        GlideUtils.setPictureWithNoBgAndRounded(getContext(), baseViewHolder.getView(R.id.img_goods), dataBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        // A price that is null, empty or exactly "0" hides the subhead. A value such as "0.00"
        // does not match here and is shown.
        if (dataBean.getPrice() != null && !"".equals(dataBean.getPrice()) && !"0".equals(dataBean.getPrice())) {
            baseViewHolder.setVisible(R.id.tv_goods_subhead, true);
            baseViewHolder.setText(R.id.tv_goods_subhead, Html.fromHtml("<small>¥ </small>" + dataBean.getPrice()));
        } else {
            baseViewHolder.setVisible(R.id.tv_goods_subhead, false);
        }
        baseViewHolder.setText(R.id.tv_goods_name, dataBean.getGoods_name());
    }
}
