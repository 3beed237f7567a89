/*
 * Binds the main blind-box cards: cover image, title, subhead and goods total. An odds block
 * appears only when text1 and text2 are both non-empty, and a news tip appears only when is_news
 * is non-empty. A rune icon and its silver or gold count are chosen by draw_switch. Implementing
 * LoadMoreModule lets the base adapter attach load-more paging to this list.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class BlindBoxListMainAdapter extends BaseQuickAdapter<BlindBoxInfoBean.BlindBoxBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public BlindBoxListMainAdapter(Context context) {
        super(R.layout.item_blind_box_main);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxInfoBean.BlindBoxBean blindBoxBean) {
        GlideUtils.setPictureWithNoBg(context, baseViewHolder.getView(R.id.img_goods_bg), blindBoxBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        baseViewHolder.setText(R.id.tv_title, blindBoxBean.getBox_name())//盲盒标题
                .setText(R.id.tv_subhead, blindBoxBean.getBox_subhead())
                .setText(R.id.tv_rune_detail, blindBoxBean.getGoodsTotal());
        // Both odds texts are required; if either is null or empty the whole odds block is hidden.
        if (blindBoxBean.getText1() == null || "".equals(blindBoxBean.getText1()) || blindBoxBean.getText2() == null || "".equals(blindBoxBean.getText2())) {
            baseViewHolder.setGone(R.id.cl_odds, true);
        } else {
            baseViewHolder.setVisible(R.id.cl_odds, true)
                    .setText(R.id.tv_odds, blindBoxBean.getText1())
                    .setText(R.id.tv_odds_detail, blindBoxBean.getText2());
        }

        if (blindBoxBean.getIs_news() == null || "".equals(blindBoxBean.getIs_news())) {
            baseViewHolder.setGone(R.id.tv_tips, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_tips, true)
                    .setText(R.id.tv_tips, blindBoxBean.getIs_news());
        }

        // "1" shows the silver icon with rune_silver, while "2" and "3" show the gold icon with
        // rune_gold. Any other value leaves the icon and count from the recycled view.
        switch (blindBoxBean.getDraw_switch()) {
            case "1":
                baseViewHolder.setImageDrawable(R.id.img_lottery, context.getDrawable(R.drawable.icon_rune_silver))
                        .setText(R.id.tv_lottery, blindBoxBean.getRune_silver());
                break;
            case "2":
                baseViewHolder.setImageDrawable(R.id.img_lottery, context.getDrawable(R.drawable.icon_rune_gold))
                        .setText(R.id.tv_lottery, blindBoxBean.getRune_gold());
                break;
            case "3":
                baseViewHolder.setImageDrawable(R.id.img_lottery, context.getDrawable(R.drawable.icon_rune_gold))
                        .setText(R.id.tv_lottery, blindBoxBean.getRune_gold());
                break;
        }
    }
}
