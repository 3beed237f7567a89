/*
 * Binds a blind-box list card: a horizontal strip of goods images, the title, prices and tips, a
 * badge picked by draw mode, and a live hour-minute-second countdown to the activity's end. Each
 * row's running CountDownTimer is stored as a tag on its item view. When a recycled view is bound
 * again, the old timer is found there, cancelled and replaced. When a countdown reaches zero, the
 * card switches one second later to show the original price and an ended marker.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

public class BlindBoxListAdapter extends BaseQuickAdapter<BlindBoxListBean.ListBean, BaseViewHolder> {
    /**
     * Holds the image strip of the most recently bound row only; it is reassigned on every bind.
     */
    private RecyclerView rv_image;
    /**
     * Working reference to the timer of the row currently being bound; the timer that belongs to
     * each row is kept in that row's item view tag.
     */
    private CountDownTimer timer;

    public BlindBoxListAdapter() {
        super(R.layout.item_blind_box_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxListBean.ListBean dataBean) {
        rv_image = baseViewHolder.getView(R.id.rv_image_list);
        // A new layout manager and image adapter are created on every bind, so the nested strip
        // never keeps items from the row this view showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rv_image.setLayoutManager(layoutManager);

        ImageAdapter cardViewAdapter = new ImageAdapter(R.layout.item_cardview_image, ImageView.ScaleType.CENTER_INSIDE);
        rv_image.setAdapter(cardViewAdapter);
        cardViewAdapter.setList(dataBean.getGoods_img_list());

        GlideUtils.setPictureWithNoBg(getContext(), baseViewHolder.getView(R.id.img_goods), dataBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        baseViewHolder.setText(R.id.tv_title, dataBean.getBox_name()).setText(R.id.tv_subhead, dataBean.getBox_subhead()).setText(R.id.tv_price, dataBean.getPrice())
                .setText(R.id.tv_odds, dataBean.getText1()).setText(R.id.tv_number, dataBean.getDraw_num() + "人已中奖");
        // "2" and "3" share the gold badge; any other value leaves the badge image as it was.
        switch (dataBean.getDraw_switch()) {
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

        if (!TextUtils.isEmpty(dataBean.getPrice_original())) {
            baseViewHolder.setVisible(R.id.tv_original_price, true).setText(R.id.tv_original_price, "原价：" + dataBean.getPrice_original());
            TextView countDown = baseViewHolder.getView(R.id.tv_original_price);
            // The strike-through flag is ORed in, so the view's other paint flags are kept.
            countDown.setPaintFlags(countDown.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            baseViewHolder.setGone(R.id.tv_original_price, true);
        }
        if (!TextUtils.isEmpty(dataBean.getTips_top())) {
            baseViewHolder.setVisible(R.id.tv_tab, true).setText(R.id.tv_tab, dataBean.getTips_top());
        } else {
            baseViewHolder.setGone(R.id.tv_tab, true);
        }

        if (!TextUtils.isEmpty(dataBean.getTips_bottom())) {
            baseViewHolder.setVisible(R.id.tv_tips, true).setText(R.id.tv_tips, dataBean.getTips_bottom());
        } else {
            baseViewHolder.setGone(R.id.tv_tips, true);
        }

        // The end time is in seconds and is converted to milliseconds before the current time is
        // subtracted. For example, an end 3600 s from now leaves 3,600,000 ms, and an end already
        // past gives a negative value that takes the else branch.
        long currentTimeMillis = NumberUtils.parseLong(dataBean.getActivity_end_time()) * 1000 - System.currentTimeMillis();
        // Fetch the timer left on this view by its last bind, cancel it and clear the tag, so two
        // timers never write into one row.
        timer = (CountDownTimer) baseViewHolder.itemView.getTag(R.id.tv_hour);
        timerCancel();
        baseViewHolder.itemView.setTag(R.id.tv_hour, null);
        if (currentTimeMillis > 0) {
            baseViewHolder.setVisible(R.id.ll_limited_time, true).setVisible(R.id.ll_limited, true);
            // The original price stays visible only when one exists, and the ended marker stays
            // hidden while time remains.
            baseViewHolder.setGone(R.id.tv_original_price, TextUtils.isEmpty(dataBean.getPrice_original())).setGone(R.id.tv_end, true);

            timer = new CountDownTimer(currentTimeMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For 90,061,000 ms left: days 1, hours 1, minutes 1, seconds 1, so the hour
                    // field shows "25" and the other two fields show "01".
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hours = (millisUntilFinished - days * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long minutes = (millisUntilFinished - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000) / (60 * 1000);
                    long seconds = (millisUntilFinished - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
                    String h = String.valueOf(hours + days * 24);
                    String m = String.valueOf(minutes);
                    String s = String.valueOf(seconds);
                    // Hours are padded only when less than a day remains. When days is above zero,
                    // the shown hour total is already at least 24.
                    if (days == 0 && hours < 10) {
                        h = "0" + hours;
                    }
                    if (minutes < 10) {
                        m = "0" + minutes;
                    }
                    if (seconds < 10) {
                        s = "0" + seconds;
                    }
                    baseViewHolder.setText(R.id.tv_hour, h).setText(R.id.tv_minute, m).setText(R.id.tv_second, s);
                }

                @Override
                public void onFinish() {
                    baseViewHolder.setText(R.id.tv_hour, "00").setText(R.id.tv_minute, "00").setText(R.id.tv_second, "00");
                    // Inside the lambda, this is the finishing timer. Comparing it with the tag
                    // makes the delayed switch apply only if the view still holds this timer and
                    // has not been bound to another item since.
                    new Handler().postDelayed(() -> {
                        if (baseViewHolder.itemView.getTag(R.id.tv_hour) == this) {
                            baseViewHolder.setText(R.id.tv_price, dataBean.getPrice_original()).setGone(R.id.ll_limited, true).setGone(R.id.tv_original_price, true).setVisible(R.id.tv_end, true);
                        }
                    }, 1000);
                }
            };
            // The tag is set before the timer starts, so both the onFinish check and the next bind
            // of this view can find this timer.
            baseViewHolder.itemView.setTag(R.id.tv_hour, timer);
            timerStart();
        } else {
            // With no time left, the countdown block and original price are hidden at once, with
            // no delayed switch.
            baseViewHolder.setGone(R.id.tv_original_price, true).setGone(R.id.ll_limited_time, true);
        }
    }

    private void timerCancel() {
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
