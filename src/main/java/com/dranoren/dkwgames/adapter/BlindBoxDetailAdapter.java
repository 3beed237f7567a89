/*
 * Binds each goods entry of a blind box to a row with a rounded image, a name and, when there is a
 * price, a price line in the subhead view.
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

public class BlindBoxDetailAdapter extends BaseQuickAdapter<BlindBoxInfoBean.GoodsListBean, BaseViewHolder>
        implements LoadMoreModule {


    public BlindBoxDetailAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, BlindBoxInfoBean.GoodsListBean bean) {
        ImageView imgGoods = holder.getView(R.id.img_goods);
        GlideUtils.setPictureWithNoBgAndRounded(getContext(), imgGoods, bean.getImg(), ImageView.ScaleType.CENTER_INSIDE);

        String price = bean.getPrice();
        // Null, empty or "0" prices hide the subhead with setVisible(false), which makes it
        // INVISIBLE so it keeps its space; any other string, even "0.00", is shown behind a
        // smaller currency sign.
        if (price == null || "".equals(price) || "0".equals(price)) {
            holder.setVisible(R.id.tv_goods_subhead, false);
        } else {
            holder.setVisible(R.id.tv_goods_subhead, true);
            holder.setText(R.id.tv_goods_subhead, Html.fromHtml("<small>¥ </small>" + bean.getPrice()));
        }
        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
    }
}
