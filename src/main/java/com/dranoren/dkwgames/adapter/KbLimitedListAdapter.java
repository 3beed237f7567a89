/*
 * Binds limited-offer game rows: icon, title, summary, count and up to three label chips. Each row
 * then shows either a live day/hour/minute countdown or a static end-time line, and the item is
 * handed to the DownloadViewHolder as its game info. Each row's CountDownTimer is stored as a tag
 * on its item view, so the next bind of that view can cancel it first. Every holder's download
 * callback is gathered once in a list, and clearHolderDownloadCallback later unregisters the
 * gathered callbacks from DownloadManage.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class KbLimitedListAdapter extends BaseQuickAdapter<KbLimitedBean.DataBean, DownloadViewHolder> implements LoadMoreModule {
    Activity activity;
    private OnItemClickListener gameClickListener;
    /**
     * Holds the timer built by the most recent bind that took the countdown branch; each such bind
     * replaces it, and timerStart starts whatever it currently holds.
     */
    private CountDownTimer timer;


    /**
     * Download callbacks of bound holders, kept free of duplicates by the contains check before
     * each add, so each can later be removed from DownloadManage exactly once.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public KbLimitedListAdapter(Activity activity) {

        super(R.layout.item_limited_more_games);
        this.activity = activity;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(DownloadViewHolder holder, KbLimitedBean.DataBean item) {

        GlideUtils.setGameIcon(getContext(), holder.getView(R.id.img_game_icon), item.getIcon());
        holder.setText(R.id.tv_game_name, item.getTitle())
                .setText(R.id.tv_game_content, item.getGeneralize())
                .setText(R.id.tv_limited_tag_number, item.getNum());
        // All three label views are hidden first, so a row with fewer than three labels does not
        // keep chips left over from the item the view showed before; the loop shows only the slots
        // it fills.
        holder.setGone(R.id.tv_game_type1, true).setGone(R.id.tv_game_type2, true)
                .setGone(R.id.tv_game_type3, true);
        List<KbLimitedBean.DataBean.LabelLisBean> label_lis = item.getLabel_lis();
        if (label_lis!= null && label_lis.size() > 0){
            for (int i = 0; i < label_lis.size(); i++) {
                String text = label_lis.get(i).getText();
                // Stays 0 for label index 3 and above, which the check below uses to stop the
                // loop.
                int textViewId = 0;
                switch (i){
                    case 0 :
                        textViewId = R.id.tv_game_type1;
                        break;
                    case 1 :
                        textViewId = R.id.tv_game_type2;
                        break;
                    case 2 :
                        textViewId = R.id.tv_game_type3;
                        break;
                }
                //只有三个标签位置
                if (textViewId == 0){
                    break;
                }
                holder.setText(textViewId,text).setVisible(textViewId,true);
            }
        }

        // A recycled row may still run the countdown of the item it showed before.
        Object oldTimer = holder.itemView.getTag(R.id.ll_limited_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // With no end time the row hides its time views, sets the holder's game info, records
        // its download callback and returns here.
        String end_time = item.getEnd_time();
        if (TextUtils.isEmpty(end_time)){
            holder.setGone(R.id.ll_limited_time,true).setGone(R.id.tv_end_time,true);
            holder.setGameInfo(item,getContext(),true);
            if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
                holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
            }
            return;
        }
        // end_time is treated as seconds; it is multiplied by 1000 below to compare with the
        // millisecond clock.
        long endTime = NumberUtils.parseLong(end_time);
        //判断是否过期
        if (!TextUtils.isEmpty(end_time) && "0".equals(item.getIs_overdue())){
            holder.setVisible(R.id.ll_limited_time,true)
                    .setGone(R.id.tv_end_time,true)
                    .setTextColor(R.id.tv_limited_tag_number, Color.parseColor("#FF0000"));
            View cl_limited_tap = holder.getView(R.id.cl_limited_tap);
            cl_limited_tap.setBackgroundResource(R.drawable.bg_recommend_tag_red);//设置背景
            //1. 计算天数，
            //2.计算小时
            //3.计算分钟
            timer = new CountDownTimer(endTime*1000L - System.currentTimeMillis(),1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into whole days, hours and minutes, dropping
                    // seconds; e.g. 93,780,000 ms gives day 1, leaves 7,380,000, gives hour 2,
                    // leaves 180,000, gives min 3.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long afterDay = millisUntilFinished - day * 24 * 60 * 60 * 1000;
                    long hour = afterDay / (60 * 60 * 1000);
                    long afterHour = afterDay - hour * 60 * 60 * 1000;
                    long min = afterHour / (60 * 1000);
                    holder.setText(R.id.tv_limited_day, String.valueOf(day))
                        .setText(R.id.tv_limited_hour, String.valueOf(hour))
                            .setText(R.id.tv_limited_min, String.valueOf(min));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, all three fields read 0.
                    holder.setText(R.id.tv_limited_day, "0")
                            .setText(R.id.tv_limited_hour, "0")
                            .setText(R.id.tv_limited_min, "0");
                }
            };
            // Stored under the ll_limited_time tag so the cancel step above can find this timer
            // when the view is rebound.
            holder.itemView.setTag(R.id.ll_limited_time, timer);
            timerStart();
        } else {
            // Any is_overdue other than "0", null included, shows the static end time from
            // pay_astrict_time_end with a gray count and gray tag background instead of the
            // countdown.
            holder.setVisible(R.id.tv_end_time,true)
                    .setGone(R.id.ll_limited_time,true)
                    .setText(R.id.tv_end_time,"结束时间：" + item.getPay_astrict_time_end())
                    .setTextColor(R.id.tv_limited_tag_number, Color.parseColor("#999999"));
            View cl_limited_tap = holder.getView(R.id.cl_limited_tap);
            cl_limited_tap.setBackgroundResource(R.drawable.bg_recommend_tag_gray);//设置背景
        }
        //跳转游戏 ---需要设置ViewHolder的游戏信息
        holder.setGameInfo(item,getContext(),true);
        //添加viewHolder下载回调
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
        }
    }

    /**
     * Removes every gathered callback from the DownloadManage singleton and empties the list, so
     * later binds add their callbacks afresh.
     */
    public void clearHolderDownloadCallback(){
        for (DownloadCallBack downloadCallBack : holderDownloadCallbackList) {
            //每个Holder移除自己的下载回调
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack);
        }
        holderDownloadCallbackList.clear();
    }

    /**
     * 设置游戏Item点击事件
     * @param gameClickListener
     */
    public void setOnGameItemClickListener(OnItemClickListener gameClickListener){
        this.gameClickListener = gameClickListener;
    }

    private void timerCancel()
    {
        if(timer!=null){
            timer.cancel();
        }
    }

    private void timerStart()
    {
        if(timer!=null){
            timer.start();
        }
    }
}
