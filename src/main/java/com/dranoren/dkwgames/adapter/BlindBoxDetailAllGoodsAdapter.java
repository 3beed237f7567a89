/*
 * Binds one goods row of a blind-box detail list. A level code picks a tier label and badge
 * background, and a switch set by the caller picks which of two probabilities is shown. The price
 * line appears only when a price is given. The switch is kept in a field and read on each bind, so
 * setDrawSwitch must be called before rows are bound, or the list refreshed afterwards, for a
 * change to show.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxDetailAllGoodsBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class BlindBoxDetailAllGoodsAdapter extends BaseQuickAdapter<BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Only "1" selects the silver probability; null or any other value falls through to the gold
     * one.
     */
    private String drawSwitch;
    public BlindBoxDetailAllGoodsAdapter() {
        super( R.layout.item_blind_box_detail_all_goods);
    }

    public void setDrawSwitch(String draw_switch) {
        this.drawSwitch = draw_switch;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean dataBean) {
        // Level codes "1" to "4" each set both the label text and its background. Any other code
        // sets neither, so a recycled row keeps the label of the item it showed before.
        if ("1".equals(dataBean.getLevel())) {
            baseViewHolder.setText(R.id.tv_type, "普通款").setBackgroundResource(R.id.tv_type, R.drawable.bg_lefttop_rightbottom_normal);
        } else if ("2".equals(dataBean.getLevel())) {
            baseViewHolder.setText(R.id.tv_type, "隐藏款").setBackgroundResource(R.id.tv_type, R.drawable.bg_lefttop_rightbottom_hide);
        } else if ("3".equals(dataBean.getLevel())) {
            baseViewHolder.setText(R.id.tv_type, "星耀款").setBackgroundResource(R.id.tv_type, R.drawable.bg_lefttop_rightbottom_staryao);
        } else if ("4".equals(dataBean.getLevel())) {
            baseViewHolder.setText(R.id.tv_type, "王者款").setBackgroundResource(R.id.tv_type, R.drawable.bg_lefttop_rightbottom_king);
        }
        // For example, with drawSwitch "1" and a silver probability of 5, the row reads the
        // probability prefix followed by "5%".
        if ("1".equals(drawSwitch)) {
            baseViewHolder.setText(R.id.tv_ratio, "获得概率：" + dataBean.getProbability_silver() + "%");
        } else {
            baseViewHolder.setText(R.id.tv_ratio, "获得概率：" + dataBean.getProbability_gold() + "%");
        }
        GlideUtils.setPictureWithNoBgAndRounded(getContext(), baseViewHolder.getView(R.id.img_goods), dataBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        baseViewHolder.setText(R.id.tv_goods_name, dataBean.getGoods_name());
        // A null, empty or "0" price hides both the price and its caption together. Otherwise the
        // price follows a smaller currency sign rendered through Html.fromHtml.
        if (dataBean.getPrice() != null && !"".equals(dataBean.getPrice()) && !"0".equals(dataBean.getPrice())) {
            baseViewHolder.setVisible(R.id.tv_price, true);
            baseViewHolder.setText(R.id.tv_price, Html.fromHtml("<small>¥ </small>" + dataBean.getPrice()));
            baseViewHolder.setVisible(R.id.tv_price_desc, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_price, false);
            baseViewHolder.setVisible(R.id.tv_price_desc, false);
        }
    }
}
