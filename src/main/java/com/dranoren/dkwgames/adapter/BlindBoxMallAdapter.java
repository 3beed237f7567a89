/*
 * Binds a mall goods card showing the name, the price with its currency label, the remaining stock
 * and an image. Clicks on the exchange button are passed to a consumer supplied by the caller.
 * setThrottleClick must be called before any exchange click, because the click handler reads the
 * consumer field when it fires.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlindBoxMallAdapter extends BaseQuickAdapter<KabiMallBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    //防抖点击
    private MyUtils.ThrottleConsumer consumer;

    public void setThrottleClick(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }

    public BlindBoxMallAdapter() {
        super(R.layout.item_blind_box_mall);
    }

    @Override
    protected void convert(BaseViewHolder holder, KabiMallBean.DataBean item) {
        // All binding happens in the three-argument overload; this one forwards the adapter's full
        // data list as that overload's third argument.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, KabiMallBean.DataBean item, List<?> data) {
        super.convert(holder, item, data);
        holder.setText(R.id.tv_goods_name, item.getName());
        // Type "1" gets the first currency label, and any other type gets the second.
        holder.setText(R.id.tv_exchange, item.getPrice() + (item.getType().equals("1") ? "咖币购买" : "平台币购买"));
        holder.setText(R.id.tv_reserve, "剩余" + item.getSurplusNum());
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.iv_goods), item.getPic(), ImageView.ScaleType.CENTER_INSIDE);
        // Only the first click in each 1500 ms window is passed on. The consumer receives the
        // button's view id and this row's item.
        RxView.clicks(holder.getView(R.id.tv_exchange))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_exchange, item));
    }
}
