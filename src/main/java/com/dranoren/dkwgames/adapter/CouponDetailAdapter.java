/*
 * Shows the lines of a coupon's detail as a title/content pair, where the content is parsed as
 * HTML.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CouponBean;

public class CouponDetailAdapter extends BaseQuickAdapter<CouponBean.DetailBean, BaseViewHolder> {

    public CouponDetailAdapter() {
        super(R.layout.item_coupon_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.DetailBean item) {
        // A non-empty title gets a full-width colon after it, so "Range" becomes "Range：". An
        // empty or null title shows nothing.
        holder.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle() + "：");
        // Html.fromHtml turns markup in the content into styled text. An empty content shows an
        // empty string.
        holder.setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : Html.fromHtml(item.getContent()));
    }
}
