/*
 * Binds recycle-record rows whose look depends on the page type given at construction: "1" shows a
 * buy button and a live countdown, "2" a redeemed mark, and "3" an expired mark. For type "1",
 * each row runs its own CountDownTimer, stored in the row's view tag and cancelled when the row is
 * rebound. When the timer ends, the row reads as expired and a RefreshEvent("3") is posted on
 * RxBus. Item timestamps are second counts held in strings and are multiplied by 1000 before
 * formatting.
 */
package com.dranoren.dkwgames.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionRecycleRecordBean;
import com.dranoren.dkwgames.bean.event.RefreshEvent;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.hwangjr.rxbus.RxBus;

public class TransRecycleRecordAdapter
    extends BaseQuickAdapter<TransactionRecycleRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {
  private String pageType;//1：回收中，2：已赎回，3：已过期
  /**
   * Holds the most recently started timer; each row's own timer is the one stored in its itemView
   * tag.
   */
  private CountDownTimer timer;
  public TransRecycleRecordAdapter(String pageType) {
    super(R.layout.item_trans_recycle_record);
    this.pageType = pageType;
  }

  @Override
  protected void convert(BaseViewHolder holder, TransactionRecycleRecordBean.DataBean item) {
    ImageView img_sell_game_icon = holder.getView(R.id.img_sell_game_icon);
    GlideUtils.setGameIcon(getContext(), img_sell_game_icon, item.getIcon());
    holder.setText(R.id.tv_game_name, item.getName())
        .setText(R.id.tv_sub_name, item.getNickName());
    // A page type other than "1", "2" or "3" matches no case, which leaves visibility and the date
    // text as the layout or the previous bind set them.
    switch (pageType) {
      case "1":
        holder.setVisible(R.id.btn_buy, true)
            .setVisible(R.id.tv_countdown, true)
            .setGone(R.id.img_ransomed, true)
            .setGone(R.id.img_expired, true);
        if (!TextUtils.isEmpty(item.getTime())){
          // Times arrive as seconds, so for example "60" becomes 60000 ms before formatting.
          holder.setText(R.id.tv_data, "回收时间："+ DateUtils.getYMD_HMS(NumberUtils.parseLong(item.getTime())*1000));
        }
        // A recycled row may still run a timer from its previous item; cancelling it first stops
        // two timers from writing to the same countdown view.
        Object oldTimer = holder.itemView.getTag(R.id.tv_countdown);
        if (oldTimer instanceof CountDownTimer) {
          ((CountDownTimer) oldTimer).cancel();
          holder.itemView.setTag(R.id.tv_countdown, null);
        }
        if (!TextUtils.isEmpty(item.getOverdue_time())){
          long exp = NumberUtils.parseLong(item.getOverdue_time());
          // The duration is the expiry converted from seconds to ms minus the current time,
          // ticking once a second.
          timer = new CountDownTimer(exp * 1000 - System.currentTimeMillis(), 1000) {
            @Override public void onTick(long millisUntilFinished) {
              // Splits the remaining ms into days, hours, minutes and seconds, then folds the days
              // into hours so the text reads HH:MM:SS with hours allowed past 24; for example,
              // 90061000 ms is 1 day, 1 h, 1 min and 1 s and shows 25:01:01.
              long day = millisUntilFinished / (1000 * 60 * 60 * 24);
              millisUntilFinished = millisUntilFinished - (day * (1000 * 60 * 60 * 24));

              long hour = millisUntilFinished / (1000 * 60 * 60);
              millisUntilFinished = millisUntilFinished - (hour * (1000 * 60 * 60));

              long minute = millisUntilFinished / (1000 * 60);
              millisUntilFinished = millisUntilFinished - (minute * (1000 * 60));

              long second = millisUntilFinished / 1000;
              hour = hour + (day * 24);
              String showHour = hour < 10 ? "0" + hour : String.valueOf(hour);
              String showMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
              String showSecond = second < 10 ? "0" + second : String.valueOf(second);
              holder.setText(R.id.tv_countdown, showHour + ":" + showMinute + ":" + showSecond);
            }

            @Override public void onFinish() {
              holder.setText(R.id.tv_countdown, "已过期");
              // Posts RefreshEvent with "3", the same code pageType uses for the expired page.
              RxBus.get().post(new RefreshEvent("3"));
            }
          }.start();
          // Tagging the timer on the row lets the next bind of this view find and cancel it.
          holder.itemView.setTag(R.id.tv_countdown, timer);
        }
        break;
      case "2":
        holder.setGone(R.id.btn_buy, true)
            .setGone(R.id.tv_countdown, true)
            .setVisible(R.id.img_ransomed, true)
            .setGone(R.id.img_expired, true);
        // Redeemed rows show the redeem time instead; an empty value leaves the date text as it
        // was.
        if (!TextUtils.isEmpty(item.getRedeem_time())){
          holder.setText(R.id.tv_data, "赎回时间："+ DateUtils.getYMD_HMS(NumberUtils.parseLong(item.getRedeem_time())*1000));
        }
        break;
      case "3":
        holder.setGone(R.id.btn_buy, true)
            .setGone(R.id.tv_countdown, true)
            .setGone(R.id.img_ransomed, true)
            .setVisible(R.id.img_expired, true);
        if (!TextUtils.isEmpty(item.getTime())){
          holder.setText(R.id.tv_data, "回收时间："+ DateUtils.getYMD_HMS(NumberUtils.parseLong(item.getTime())*1000));
        }
        break;
    }
  }

}
