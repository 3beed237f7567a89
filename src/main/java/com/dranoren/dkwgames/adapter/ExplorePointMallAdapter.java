/*
 * Lists point-mall goods with load-more paging, showing the name, remark, price in points and
 * image for each item. Clicks on a row's get button are throttled and forwarded, together with the
 * item, to the consumer given to setThrottleClick.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExplorePointMallAdapter extends BaseQuickAdapter<CommunityMallListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private MyUtils.ThrottleConsumer consumer;

    public void setThrottleClick(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }

    public ExplorePointMallAdapter() {
        super(R.layout.item_explore_point_mall);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityMallListBean.DataBean item) {
        // Forwards to the payload overload with the full data list as payloads, so both bind paths
        // run the same code.
        convert(helper, item, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityMallListBean.DataBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);

        helper.setText(R.id.tv_gift_name, item.getGoods_name());

        helper.setText(R.id.tv_desc, item.getRemark());

        // The 积分 label is wrapped in two small tags, so it renders two size steps below the
        // number; for example, amount 300 shows as 300 followed by a smaller 积分.
        helper.setText(R.id.tv_point, Html.fromHtml(item.getAmount() + "<small><small>积分</small></small>"));

        GlideUtils.setPictureWithNoBg(getContext(), (ImageView) helper.getView(R.id.iv_gift), item.getGoods_img(), ImageView.ScaleType.CENTER_INSIDE);

        // throttleFirst lets the first click through and drops any others within the next 1500 ms.
        // consumer is read when a click fires, so it must be set by then.
        RxView.clicks(helper.getView(R.id.btn_get))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> consumer.accept(R.id.btn_get, item));
    }
}
