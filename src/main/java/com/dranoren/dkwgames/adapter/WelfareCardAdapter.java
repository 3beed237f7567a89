/*
 * Binds welfare card rows. The artwork, text colours and button colour come from resources named
 * after the card's type and mode. Prices and rebate text are filled in, and an expiry date is
 * shown when a usable timestamp is present. The status fields decide the status tag and the button
 * text. Button clicks are throttled and handed, together with the row's item, to the consumer set
 * through setThrottleClick.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.WelfareCardBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ResourceIdUtil;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 福利卡列表适配器
 */
public class WelfareCardAdapter extends BaseQuickAdapter<WelfareCardBean.ListBean, BaseViewHolder> {

    public WelfareCardAdapter() {
        super(R.layout.item_welfare_card);
    }

    /**
     * Read when the button is tapped, so it must be set before the user can click.
     */
    private MyUtils.ThrottleConsumer consumer;

    public void setThrottleClick(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareCardBean.ListBean item) {
        // Example: c_type "2" and c_mode "1" give welfare_bg_2, welfare_title_12 and
        // welfare_card_color_2.
        String selector = "welfare_bg_" + item.getC_type();
        String selector2 = "welfare_title_" + item.getC_mode() + item.getC_type();
        String colorId = "welfare_card_color_" + item.getC_type();

        // Only c_status "1" gets the type colour as the button background; any other value falls
        // back to grayCC.
        helper.setImageResource(R.id.img_bg, ResourceIdUtil.getDrawableId(getContext(),selector))
                .setImageResource(R.id.img_title, ResourceIdUtil.getDrawableId(getContext(),selector2))
                .setTextColorRes(R.id.tv_is_open, ResourceIdUtil.getColorId(getContext(),colorId))
                .setTextColorRes(R.id.tv_ex_date_title, ResourceIdUtil.getColorId(getContext(),colorId))
                .setTextColorRes(R.id.tv_ex_date, ResourceIdUtil.getColorId(getContext(),colorId))
                .setBackgroundResource(R.id.tv_btn, item.getC_status().equals("1") ? ResourceIdUtil.getColorId(getContext(),colorId) : R.color.grayCC);

        // The nested small tags render the currency sign smaller than the price.
        helper.setText(R.id.tv_original_price, "原价：" + item.getOri_price())
                .setText(R.id.tv_price, Html.fromHtml("<small><small>¥ </small></small>" + item.getCur_price()))
                .setText(R.id.tv_rebate, item.getContent());

        TextView text = helper.getView(R.id.tv_original_price);
        // OR-ing keeps the existing paint flags, and adding the strike-through again on a recycled
        // view changes nothing.
        text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // An empty value or "0" means no expiry, so both expiry views are hidden.
        if (TextUtils.isEmpty(item.getOvertime()) || item.getOvertime().equals("0")) {
            helper.setVisible(R.id.tv_ex_date_title, false)
                    .setVisible(R.id.tv_ex_date, false);
        } else {
            try {
                // This first parse only checks the value. A non-numeric timestamp throws and falls
                // to the catch, which hides the expiry views instead of showing a date.
                NumberUtils.parseLong(item.getOvertime());
                helper.setVisible(R.id.tv_ex_date_title, true)
                        .setVisible(R.id.tv_ex_date, true)
                        .setText(R.id.tv_ex_date, DateUtils.getYMD2(NumberUtils.parseLong(item.getOvertime())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                helper.setVisible(R.id.tv_ex_date_title, false)
                        .setVisible(R.id.tv_ex_date, false);
            }
        }

        //已开通
        if (item.getStatus().equals("1")) {
            // The opened and expired branches differ only in the tag text. In both, c_status "1"
            // offers renewal and any other value shows the card as stopped.
            helper.setVisible(R.id.tv_is_open, true)
                    .setText(R.id.tv_is_open, "（已开通）")
                    .setText(R.id.tv_btn, item.getC_status().equals("1") ? "立即续费" : "已停用");
        }
        //已过期
        else if (item.getStatus().equals("2")) {
            helper.setVisible(R.id.tv_is_open, true)
                    .setText(R.id.tv_is_open, "（已过期）")
                    .setText(R.id.tv_btn, item.getC_status().equals("1") ? "立即续费" : "已停用");
        }
        //未开通
        else {
            // The not-opened branch hides the expiry views even when overtime holds a valid time,
            // overriding the result above.
            helper.setGone(R.id.tv_is_open, true)
                    .setVisible(R.id.tv_ex_date_title, false)
                    .setVisible(R.id.tv_ex_date, false)
                    .setText(R.id.tv_btn, item.getC_status().equals("1") ? "立即购买" : "已停用");
        }

        // throttleFirst passes the first click and ignores further clicks for 1500 ms. A new
        // subscription is made each time the row is bound.
        RxView.clicks(helper.getView(R.id.tv_btn))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn, item));
    }
}
