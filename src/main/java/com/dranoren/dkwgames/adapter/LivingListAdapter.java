/*
 * Binds live-stream cards: title, game name, cover image and an optional description line. A
 * status label is chosen by comparing the start and end times, both in seconds, with the current
 * time.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public class LivingListAdapter extends BaseQuickAdapter<LivingBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public LivingListAdapter() {
        super(R.layout.item_living_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull LivingBean.DataBean item) {
        helper.setText(R.id.tv_living_title,item.getTitle());
        helper.setText(R.id.tv_right,item.getGameName()); //直播头部的游戏名
        GlideUtils.setHorizontalPicture(getContext(), helper.getView(R.id.iv_top),item.getCPic(), ImageView.ScaleType.CENTER_CROP);
        long currentTime = System.currentTimeMillis() / 1000; //秒级时间戳
        // Upcoming case: the start seconds are multiplied by 1000 for Date and shown as month,
        // day, hour and minute under a preview heading, with a blue label.
        if (NumberUtils.parseLong(item.getStartTime()) > currentTime ){ //开播前
            helper.setVisible(R.id.tv_top_center,true);
            helper.setText(R.id.tv_top_center,"直播预告\n" + TimeUtils.date2String(
                    new Date(NumberUtils.parseLong(item.getStartTime()) * 1000 ),
                    "MM月dd日 HH:mm"));
            helper.setText(R.id.tv_left,"主播-" + item.getName() + "准备直播");
            helper.setBackgroundResource(R.id.tv_left,R.drawable.bg_righttop_corner_blue);
        } else if (NumberUtils.parseLong(item.getStartTime()) < currentTime &&
                   currentTime < NumberUtils.parseLong(item.getEndTime()) ){ //开播中
            helper.setGone(R.id.tv_top_center,true);
            helper.setText(R.id.tv_left,"主播-" + item.getName() + "正在直播");
            helper.setBackgroundResource(R.id.tv_left,R.drawable.bg_righttop_corner_red);
        }  else if (currentTime > NumberUtils.parseLong(item.getEndTime())){ //开播后
            // The text is set and the view is then hidden, so the ended case shows only the gray
            // left label.
            helper.setText(R.id.tv_top_center,"未开播");
            helper.setGone(R.id.tv_top_center,true);
            helper.setText(R.id.tv_left,"主播-" + item.getName() + "未开播");
            helper.setBackgroundResource(R.id.tv_left,R.drawable.bg_righttop_corner_gray);
        }
        // A null or empty description hides the gift line; otherwise it is shown with the
        // description text.
        if ("".equals(item.getDescribe()) || item.getDescribe() == null){
            helper.setGone(R.id.tv_living_gift,true);

        } else {
            helper.setVisible(R.id.tv_living_gift,true).setText(R.id.tv_living_gift,item.getDescribe());
        }
    }
}
