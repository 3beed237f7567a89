/*
 * Binds one blind-box activity row per item. Each row gets a horizontal image strip, a cover image
 * and text fields, a rune icon picked by draw_switch, an optional struck-through original price,
 * optional tip labels and a live countdown to the activity end. Each row's countdown timer is
 * stored as a tag on its itemView under R.id.tv_hour. When a recycled view is rebound, the old
 * timer is found there, cancelled and replaced before a new one starts. The timer field only
 * carries the current timer between convert and the two helper methods.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.Collection;

public class BlindBoxActivityListAdapter extends BaseQuickAdapter<BlindBoxListBean.ListBean, BaseViewHolder> {

    private Context context;

    /**
     * Holds only the timer convert is handling right now and is overwritten on every bind, so
     * which timer belongs to which row is tracked by the itemView tag, not by this field.
     */
    private CountDownTimer timer;

    /**
     * Overwritten with the current row's image list on every bind and only read inside convert.
     */
    private RecyclerView rv_image;

    public BlindBoxActivityListAdapter(Context context) {
        super(R.layout.item_blind_box_list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxListBean.ListBean item) {
        // A new horizontal layout manager and ImageAdapter are built on each bind, so the nested
        // list never keeps images from the item the recycled view showed before.
        rv_image = baseViewHolder.getView(R.id.rv_image_list);
        //设置layoutmanager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv_image.setLayoutManager(linearLayoutManager);
        //设置adapter
        ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_cardview_image, ImageView.ScaleType.CENTER_INSIDE);
        rv_image.setAdapter(imageAdapter);
        imageAdapter.setList(item.getGoods_img_list());
        GlideUtils.setPictureWithNoBg(context, baseViewHolder.getView(R.id.img_goods), item.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        baseViewHolder.setText(R.id.tv_title, item.getBox_name())
                .setText(R.id.tv_subhead, item.getBox_subhead())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_odds, item.getText1())
                .setText(R.id.tv_number, item.getDraw_num() + "人已中奖");
        // "1" picks the silver rune and "2" and "3" pick the gold one; any other value leaves
        // whatever icon the recycled view last had.
        switch (item.getDraw_switch()) {
            case "1":
                baseViewHolder.setImageResource(R.id.img_rune, R.drawable.icon_rune_silver);
                break;
            case "2":
                baseViewHolder.setImageResource(R.id.img_rune, R.drawable.icon_rune_gold);
                break;
            case "3":
                baseViewHolder.setImageResource(R.id.img_rune, R.drawable.icon_rune_gold);
                break;
        }

        if (!TextUtils.isEmpty(item.getPrice_original())) {
            baseViewHolder.setVisible(R.id.tv_original_price, true)
                    .setText(R.id.tv_original_price, "原价：" + item.getPrice_original());
            TextView tv_original_price = baseViewHolder.getView(R.id.tv_original_price);
            // The strike-through flag is ORed into the existing paint flags; the else branch hides
            // the view rather than clearing the flag.
            tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            baseViewHolder.setGone(R.id.tv_original_price, true);
        }

        if (!TextUtils.isEmpty(item.getTips_top())) {
            baseViewHolder.setVisible(R.id.tv_tab, true)
                    .setText(R.id.tv_tab, item.getTips_top());
        } else {
            baseViewHolder.setGone(R.id.tv_tab, true);
        }

        if (!TextUtils.isEmpty(item.getTips_bottom())) {
            baseViewHolder.setVisible(R.id.tv_tips, true)
                    .setText(R.id.tv_tips, item.getTips_bottom());
        } else {
            baseViewHolder.setGone(R.id.tv_tips, true);
        }
        //处理倒计时
        timer = (CountDownTimer) baseViewHolder.itemView.getTag(R.id.tv_hour);
        timerCancel();
        baseViewHolder.itemView.setTag(R.id.tv_hour, null);
        // The end time is read as seconds and scaled to milliseconds to compare with
        // currentTimeMillis, e.g. 1700000000 becomes 1700000000000.
        long openTime = NumberUtils.parseLong(item.getActivity_end_time()) * 1000;
        long nowTime = System.currentTimeMillis();
        // Only an end time still in the future starts a countdown; an end time at or before now
        // hides the countdown block and the original price.
        if (openTime - nowTime > 0) {
            baseViewHolder.setVisible(R.id.ll_limited_time, true)
                    .setVisible(R.id.ll_limited, true)
                    .setGone(R.id.tv_original_price, TextUtils.isEmpty(item.getPrice_original()))
                    .setGone(R.id.tv_end, true);
            timer = new CountDownTimer(openTime - nowTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into fields. For example, 90,061,000 ms gives 1
                    // day (86,400,000), then 3,661,000 left gives 1 hour, 61,000 left gives 1
                    // minute and 1,000 left gives 1 second.
                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    long second = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                    // Days are folded into the hour field, so 1 day 1 hour shows "25". Zero
                    // padding applies only under one day, e.g. 0 days 5 hours shows "05".
                    String timerHour = days == 0 && hours < 10 ? "0" + hours : String.valueOf(hours + days * 24);
                    String timerMinutes = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                    String timerSecond = second < 10 ? "0" + second : String.valueOf(second);
                    baseViewHolder.setText(R.id.tv_hour, timerHour)
                            .setText(R.id.tv_minute, timerMinutes)
                            .setText(R.id.tv_second, timerSecond);
                }

                @Override
                public void onFinish() {
                    baseViewHolder.setText(R.id.tv_hour, "00")
                            .setText(R.id.tv_minute, "00")
                            .setText(R.id.tv_second, "00");
                    // One second after reaching zero, the row switches to its ended state: it
                    // shows the original price as the price, hides the countdown and shows the end
                    // label. This only happens if the itemView tag is still this timer, so a view
                    // rebound in the meantime is left alone.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (baseViewHolder.itemView.getTag(R.id.tv_hour) == this) {
                            baseViewHolder.setText(R.id.tv_price, item.getPrice_original())
                                    .setGone(R.id.ll_limited, true)
                                    .setGone(R.id.tv_original_price, true)
                                    .setVisible(R.id.tv_end, true);
                        }
                    }, 1000);
                }
            };
            // The tag is set before the timer starts so the next bind of this view can find and
            // cancel it.
            baseViewHolder.itemView.setTag(R.id.tv_hour, timer);
            timerStart();
        } else {
            baseViewHolder.setGone(R.id.tv_original_price, true)
                    .setGone(R.id.ll_limited_time, true);
        }
    }

    /**
     * Both helpers act on the timer field and do nothing while it is null.
     */
    private void timerCancel() {
        if (timer!=null) timer.cancel();
    }

    private void timerStart() {
        if (timer!=null) timer.start();
    }

    @Override
    public void setList(@Nullable Collection<? extends BlindBoxListBean.ListBean> list) {
        super.setList(list);
    }
}
