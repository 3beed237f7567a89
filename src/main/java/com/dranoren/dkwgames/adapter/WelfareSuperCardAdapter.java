/*
 * Binds each super-card row: background and title art, prices, expiry date, theme colour, and a
 * button label chosen from the buy status and card status. Button clicks are throttled and passed
 * to the consumer supplied through setThrottleClick. The detail link opens the card info screen. A
 * row with a discount time also shows a live countdown. Each TimerViewHolder keeps the timer of
 * its current binding, and timeList tracks all running timers so clearTimeList can stop them.
 * discountEndTimes holds each item's deadline so rebinding continues the countdown rather than
 * restarting it.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WelfareCardInfoActivity;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WelfareSuperCardAdapter extends BaseQuickAdapter<WelfareSuperCardBean.ListBean, WelfareSuperCardAdapter.TimerViewHolder> {

    /**
     * Timers started by convert and not yet finished. onFinish removes a timer from this list.
     */
    private final List<CountDownTimer> timeList = new ArrayList<>();

    /**
     * Maps each item to its discount deadline in SystemClock.elapsedRealtime milliseconds. Keys
     * are compared by identity, so a freshly loaded bean with equal fields gets a new deadline.
     */
    private final Map<WelfareSuperCardBean.ListBean, Long> discountEndTimes = new IdentityHashMap<>();

    /**
     * discountEndTimes is not cleared here, so binding the same item objects again resumes from
     * their stored deadlines.
     */
    public void clearTimeList() {
        for (CountDownTimer countDownTimer : timeList) {
            countDownTimer.cancel();
        }
        timeList.clear();
    }


    public WelfareSuperCardAdapter() {
        super(R.layout.item_welfare_super_card);
    }

    private MyUtils.ThrottleConsumer consumer;

    /**
     * The consumer receives the button id and the row's item for each click that passes the
     * throttle.
     */
    public void setThrottleClick(MyUtils.ThrottleConsumer t) {
        consumer = t;
    }


    @Override
    protected void convert(TimerViewHolder helper, WelfareSuperCardBean.ListBean item) {
        // A recycled holder may still carry the previous row's timer. Cancelling it stops that
        // timer from writing its countdown into this row.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // onFinish may have disabled this button for an earlier row, so every bind re-enables it
        // first.
        helper.getView(R.id.tv_btn).setEnabled(true);
        helper.getView(R.id.tv_btn).setClickable(true);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_extra_value)
                .error(R.drawable.bg_extra_value)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .override(helper.getView(R.id.img_bg).getWidth(), helper.getView(R.id.img_bg).getHeight());
        GlideUtils.setBitmapImageByOptionsAndScaleType(getContext(),
                helper.getView(R.id.img_bg),
                item.getBgImg(), ImageView.ScaleType.FIT_XY, options);

        // An empty URL or a bare static-host root means there is no title image, so the text title
        // is shown instead.
        if (item.getCardNameImg().equals("") || item.getCardNameImg().equals("http://test-static.example/") || item.getCardNameImg().equals("http://cdn-static.example/")) {
            helper.setVisible(R.id.tv_title, true).setGone(R.id.img_title, true);
            helper.setText(R.id.tv_title, item.getName() + " ");
        } else {
            helper.setVisible(R.id.img_title, true).setGone(R.id.tv_title, true);
            GlideUtils.setPictureWithNoPlaceholder(getContext(),
                    helper.getView(R.id.img_title),
                    item.getCardNameImg(), ImageView.ScaleType.FIT_XY);
        }

        helper.setText(R.id.tv_total_days, "" + item.getCardDay())
                .setText(R.id.tv_gift_describe_title, item.getDescribeTitle())
                .setText(R.id.tv_coupon, item.getDiscountDesc1())
                .setText(R.id.tv_coupon_content, item.getDiscountDesc2())
                .setText(R.id.tv_deadline, item.getDiscountExpire())
                .setText(R.id.tv_gift_describe, item.getDescribe())
                .setText(R.id.tv_price_ori, "原价：" + item.getOriginalPrice())
                .setText(R.id.tv_price_cur,
                        Html.fromHtml("<small><small><small>¥ </small></small></small>" + item.getRealPrice())
                );

        // The flag is ORed into the existing paint flags so the other flags are kept while the
        // original price is struck through.
        TextView tv = (TextView) helper.getView(R.id.tv_price_ori);
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // This date may still be hidden by buy status "0" below.
        if (!TextUtils.isEmpty(item.getExpireTime()) && !item.getExpireTime().equals("0")) {
            try {
                long time = NumberUtils.parseLong(item.getExpireTime());
                helper.setVisible(R.id.tv_ex_date, true).setText(R.id.tv_ex_date, "有效期至：" + DateUtils.getYMD2(time));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                helper.setVisible(R.id.tv_ex_date, false);
            }
        } else {
            helper.setVisible(R.id.tv_ex_date, false);
        }

        // An empty style colour falls back to the default blue. Any other value must be a string
        // that Color.parseColor accepts.
        int color = Color.parseColor("".equals(item.getStyleColor())
                ? "#37A2FF" : item.getStyleColor());

        // Card status "1" gives white text on the theme colour. Any other status gives grey on
        // light grey, matching the sold-out labels below.
        helper.setTextColor(R.id.tv_title, color)
                .setTextColor(R.id.tv_ex_date, color)
                .setTextColor(R.id.tv_total_days, color)
                .setTextColor(R.id.tv_days_text, color)
                .setTextColor(R.id.tv_is_open, color)
                .setTextColor(R.id.tv_coupon, color)
                .setTextColor(R.id.tv_btn, Color.parseColor(item.getCardStatus().equals("1") ? "#FFFFFF" : "#999999"))
                .setBackgroundColor(R.id.tv_btn, item.getCardStatus().equals("1") ? color : Color.parseColor("#EEEEEE"));


        // "0" is not yet bought. "1" is opened and "2" is expired; both offer renewal. "3" always
        // reads purchased. An unmatched value sets neither tv_is_open nor the button text.
        switch (item.getBuyStatus()) {
            case "0":
                helper.setGone(R.id.tv_is_open, true).setVisible(R.id.tv_ex_date, false)
                        .setText(R.id.tv_btn, item.getCardStatus().equals("1") ? "立即购买" : "已售罄");
                break;
            case "3":
                helper.setVisible(R.id.tv_is_open, true).setText(R.id.tv_is_open, "（已开通）")
                        .setText(R.id.tv_btn, "已购买");
                break;
            case "1":
                helper.setVisible(R.id.tv_is_open, true).setText(R.id.tv_is_open, "（已开通）")
                        .setText(R.id.tv_btn, item.getCardStatus().equals("1") ? "立即续费" : "已售罄");
                break;
            case "2":
                helper.setVisible(R.id.tv_is_open, true).setText(R.id.tv_is_open, "（已过期）")
                        .setText(R.id.tv_btn, item.getCardStatus().equals("1") ? "立即续费" : "已售罄");
                break;
        }

        // throttleFirst passes the first click and drops further clicks for 1500 ms.
        RxView.clicks(helper.getView(R.id.tv_btn))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn, item));

        helper.getView(R.id.tv_detail).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WelfareCardInfoActivity.class);
            intent.putExtra("jump_page_flag", item.getId());
            getContext().startActivity(intent);
        });

        //限时活动
        if (!TextUtils.isEmpty(item.getDiscountTime())) {
            // The value is in seconds. For example, "90000" becomes 90,000,000 ms, which is 1 day
            // and 1 hour.
            long discountTime = Long.parseLong(item.getDiscountTime()) * 1000;
            if (discountTime > 0) {
                // The first bind stores now plus the duration. Later binds recompute the remainder
                // from that stored deadline, so scrolling a row away and back does not reset its
                // countdown.
                Long endTime = discountEndTimes.get(item);
                if (endTime == null) {
                    endTime = SystemClock.elapsedRealtime() + discountTime;
                    discountEndTimes.put(item, endTime);
                }
                discountTime = endTime - SystemClock.elapsedRealtime();
            }
            // A zero, negative or expired remainder hides the limited-time banner.
            if (discountTime <= 0) {
                helper.setGone(R.id.ll_limited_time, true);
            } else {
                // Replaces whatever label the buy-status switch set.
                helper.setText(R.id.tv_btn, "优惠购买");
                helper.setVisible(R.id.ll_limited_time, true);
                // Ticks once per second for the remaining milliseconds.
                helper.countDownTimer = new CountDownTimer(discountTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For example, 90,061,000 ms gives 1 day, leaving 3,661,000. That gives 1
                        // hour, leaving 61,000, which gives 1 minute, shown as "1天1时1分". Seconds
                        // are dropped and fields are not zero-padded.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        long min = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        StringBuilder builder = new StringBuilder().append(day).append("天").append(hour).append("时").append(min).append("分");
                        helper.setText(R.id.tv_limited_time, builder);
                        LogUtil.d("倒计时进行中：" + builder);
                    }

                    @Override
                    public void onFinish() {
                        // When the offer runs out, the button is disabled and greyed until the
                        // next bind re-enables it.
                        helper.getView(R.id.tv_btn).setEnabled(false);
                        helper.getView(R.id.tv_btn).setClickable(false);
                        helper.getView(R.id.tv_btn).setBackgroundColor(
                                getContext().getResources().getColor(R.color.common_button_disable_color));
                        helper.setText(R.id.tv_limited_time, "00天00时00分");
                        if (helper.countDownTimer != null) {
                            timeList.remove(helper.countDownTimer);
                        }
                    }
                }.start();
                // Tracked so that clearTimeList can cancel it.
                timeList.add(helper.countDownTimer);
            }
        } else {
            helper.setGone(R.id.ll_limited_time, true);
        }
    }

    /**
     * Carries the countdown of the row's current binding, so convert can cancel it before reusing
     * the holder.
     */
    public static class TimerViewHolder extends BaseViewHolder {

        private CountDownTimer countDownTimer = null;

        private TimerViewHolder(View view) {
            super(view);
        }
    }

}
