/*
 * Binds mall goods to cards showing name, coin price, required level, stock and image, plus a live
 * countdown for limited-time items. Each bind first cancels any countdown tied to the same holder
 * through the timers map, then may start a new one, so a recycled card never runs two timers. The
 * exchange button is throttled to one click per 1500 ms and reports clicks through the
 * ThrottleConsumer given to setThrottleClick. The host can stop the latest countdown with
 * timerCancel.
 */
package com.dranoren.dkwgames.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommunityMallAdapter extends BaseQuickAdapter<CommunityMallListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * The last timer created by a bind; timerStart and timerCancel act only on this one.
     */
    private CountDownTimer timer;
    /**
     * Keyed by holder, so a rebind can find and cancel the countdown left from the row's previous
     * item.
     */
    private final Map<BaseViewHolder, CountDownTimer> timers = new HashMap<>();
    /**
     * Receives each exchange click with the view id and bean, and must be set before a card is
     * tapped.
     */
    private MyUtils.ThrottleConsumer consumer;
    //活动剩余毫秒数
    private long endTime;
    //当前页面类型
    private String currType;

    public void setThrottleClick(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }

    /**
     * A currType of "1" makes cards show the remaining stock, and any other value leaves it blank.
     */
    public CommunityMallAdapter(String currType) {
        super(R.layout.item_community_mall);
        this.currType = currType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityMallListBean.DataBean data) {
        // Routes the plain bind through the payload overload so both paths draw the card the same
        // way.
        convert(holder, data, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityMallListBean.DataBean baseBean, @NonNull List<?> payloads) {
        super.convert(holder, baseBean, payloads);
        holder.setText(R.id.tv_goods_name, baseBean.getGoods_name());
        holder.setText(R.id.tv_exchange, baseBean.getAmount() + "咖币兑换");
        holder.setText(R.id.tv_reserve, "（ LV" + baseBean.getCommunity_level() + "以上兑换 ）");
        if ("1".equals(currType)) {
            holder.setText(R.id.tv_inventory, "剩余" + baseBean.getSurplusNum());
        } else {
            holder.setText(R.id.tv_inventory, "");
        }
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.iv_goods), baseBean.getGoods_img(),
                ImageView.ScaleType.CENTER_INSIDE);
        //防止重复点击
        RxView.clicks(holder.getView(R.id.tv_exchange))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_exchange, baseBean));
        // This must run before a new timer is built, or the old item's timer would keep writing
        // into views that now show another item.
        CountDownTimer oldTimer = timers.remove(holder);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // An empty or "0" end time marks an ordinary item: no countdown row, a blue name, the
        // normal exchange button, and no timer.
        if (TextUtils.isEmpty(baseBean.getEnd_time()) || baseBean.getEnd_time().equals("0")) {
            holder.setVisible(R.id.ll_limited, false)
                    .setTextColorRes(R.id.tv_goods_name, R.color.gb_blue)
                    .setBackgroundResource(R.id.tv_exchange, R.drawable.selector_btn_gradual_change_03)
                    .setBackgroundResource(R.id.v_top, R.drawable.bg_gradient_d8efff);
        } else {
            holder.setTextColorRes(R.id.tv_goods_name, R.color.red_FA8787)
                    .setBackgroundResource(R.id.v_top, R.drawable.bg_gradient_ffd8d8);
            // The end time arrives in seconds, so it is scaled to milliseconds before subtracting
            // now; an end time one hour ahead gives about 3,600,000 ms.
            endTime = NumberUtils.parseLong(baseBean.getEnd_time()) * 1000 - System.currentTimeMillis();
            // Non-positive remaining time shows the ended state at once. The timer below is still
            // created, and starting a CountDownTimer with no time left calls onFinish directly,
            // which repeats that state.
            if (endTime <= 0) {
                holder.setVisible(R.id.ll_limited, false)
                        .setBackgroundResource(R.id.tv_exchange, R.drawable.bg_circle_graycc)
                        .setText(R.id.tv_exchange, "活动结束");
            } else {
                holder.setVisible(R.id.ll_limited, true)
                        .setBackgroundResource(R.id.tv_exchange, R.drawable.selector_btn_gradual_change_02);
            }
            timer = new CountDownTimer(endTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Days are folded into the hour field, so 90,061,000 ms gives 1 day and 1 hour
                    // and is shown as 25:01:01, with single digits zero-padded.
                    long days = millisUntilFinished / 1000 / 60 / 60 / 24;
                    long hours = (millisUntilFinished / 1000 / 60 / 60) % 24;
                    long minutes = millisUntilFinished / 1000 / 60 % 60;
                    long seconds = millisUntilFinished / 1000 % 60;
                    long h = days * 24 + hours;
                    holder.setText(R.id.tv_limited_h, (h < 10) ? "0" + h : String.valueOf(h))
                            .setText(R.id.tv_limited_m, (minutes < 10) ? "0" + minutes : String.valueOf(minutes))
                            .setText(R.id.tv_limited_s, (seconds < 10) ? "0" + seconds : String.valueOf(seconds));
                    // Sets the bean's activity flag on every tick, and onFinish clears it.
                    baseBean.setActivity(true);
                }

                @Override
                public void onFinish() {
                    // Zeroes the display and switches the card to the ended state, matching what a
                    // bind with no time left shows.
                    holder.setText(R.id.tv_limited_h, "00")
                            .setText(R.id.tv_limited_m, "00")
                            .setText(R.id.tv_limited_s, "00");
                    holder.setVisible(R.id.ll_limited, false)
                            .setBackgroundResource(R.id.tv_exchange, R.drawable.bg_circle_graycc)
                            .setText(R.id.tv_exchange, "活动结束");
                    baseBean.setActivity(false);
                }
            };
            timers.put(holder, timer);
            timerStart();
        }
    }

    /**
     * Stops the countdown held in the timer field, which is the one from the most recent bind; the
     * others in the timers map are not touched here.
     */
    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void timerStart() {
        if (timer != null) {
            timer.start();
        }
    }
}
