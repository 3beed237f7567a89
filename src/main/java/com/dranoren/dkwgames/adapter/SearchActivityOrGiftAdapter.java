/*
 * Holds two independent RecyclerView adapters for the search page, one for gift packs and one for
 * activities. Each keeps the list passed to its setter, an optional item-click listener, and the
 * RecyclerView it was built with, which is used to turn a clicked row view into a position. Every
 * inflated row gets the adapter itself as its click listener. Both adapters treat a row with an
 * empty name and an id of "0" as a placeholder and bind it as a single nothing-found message. The
 * Context is taken from the first parent seen in onCreateViewHolder and reused for all later
 * binds.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameActivityViewHolder;
import com.dranoren.dkwgames.adapter.viewholder.GiftViewHolder;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.List;

/**
 *  search页面 --> 礼包 --> 活动 adapter
 */
public class SearchActivityOrGiftAdapter {


    /**
     * Adapter for the gift-pack results. No rows appear until setCardBeanList is called, because
     * getItemCount returns 0 while the list is null.
     */
    public static class GiftsAdapter extends RecyclerView.Adapter<GiftViewHolder> implements View.OnClickListener {

        private OnRecycleItemClickListener onRecycleItemClickListener;

        private List<GameGiftBean.DataBean.RowsBean> cardBeanList;
        private RecyclerView recyclerView;
        private Context mContext;

        public GiftsAdapter(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cached once because onBindViewHolder needs it for image loading and for the Activity
            // cast below.
            if (mContext == null) {
                mContext = parent.getContext();
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gdt_gift, parent, false);
            view.setOnClickListener(this);
            return new GiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            GameGiftBean.DataBean.RowsBean info = cardBeanList.get(position);
            // Placeholder row: every content view is hidden and only the no-gift-or-activity text
            // is shown.
            if ("".equals(info.getCardname()) && "0".equals(info.getCardid())) {
                LogUtil.d("获取到的数据为空，设置item");
                holder.img_gift_icon.setVisibility(View.GONE);
                holder.pb_gift.setVisibility(View.GONE);
                holder.tv_draw_num.setVisibility(View.GONE);
                holder.btn_draw.setVisibility(View.GONE);
                holder.tv_gift_detail.setVisibility(View.GONE);
                holder.tv_gift_name.setVisibility(View.GONE);
                holder.tv_null.setVisibility(View.VISIBLE);
                holder.tv_null.setText("该关键字搜索不到礼包或活动，请重新输入");
            }else {
                holder.img_gift_icon.setVisibility(View.VISIBLE);
                holder.pb_gift.setVisibility(View.VISIBLE);
                holder.tv_draw_num.setVisibility(View.VISIBLE);
                holder.btn_draw.setVisibility(View.VISIBLE);
                holder.tv_gift_detail.setVisibility(View.VISIBLE);
                holder.tv_gift_name.setVisibility(View.VISIBLE);
                holder.tv_null.setVisibility(View.GONE);
                GlideUtils.setGameIcon(mContext, holder.img_gift_icon, info.getIcon());
                holder.tv_gift_name.setText(info.getCardname());
                //进度条
                float total = info.getTotal();
                float received = info.getReceived();
                float draw_num = 0;
                if (received > 0) {
                    draw_num = Math.round(received / total * 100 * 100) / 100;
                }
                // Any share computed from a zero total is discarded, so with nothing counted as
                // claimed the bar shows 100.
                if (total == 0) {
                    draw_num = 0;
                }
                holder.pb_gift.setProgress((int) (100 - draw_num));
                holder.tv_draw_num.setText(100 - draw_num + "%");
                holder.setCardId(info.getCardid());
                // FROM_HTML_MODE_LEGACY exists from API 24 (N); older devices use the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tv_gift_detail.setText(Html.fromHtml(info.getContent(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.tv_gift_detail.setText(Html.fromHtml(info.getContent()));
                }

                // When is_card is 1, the button becomes a copy action (holder type 0) and the
                // holder keeps the card number. Otherwise type "1" gives a claim button (holder
                // type 1) and type "2" gives an exchange button (holder type 2).
                if (info.getIs_card() == 1) {
                    holder.btn_draw.setText("复制");
                    holder.setType(0);
                    holder.setCardNum(info.getCardnum());
                } else {
                    if ("1".equals(info.getType())) {
                        holder.btn_draw.setText("领取");
                        holder.setType(1);
                    }
                    else if ("2".equals(info.getType())) {
                        holder.btn_draw.setText("兑换");
                        holder.setType(2);
                    }
                }

                // Only exchange gifts show the limit line. Level "0" means no membership level is
                // required; any other level shows its level name as the minimum, together with the
                // Kabi point cost.
                if ("2".equals(info.getType())) {
                    String vip = "";
                    if ("0".equals(info.getLevel())) {
                        vip = "无等级限制";
                    }else {
                        vip = info.getLevel_name()+"以上";
                    }

                    holder.tv_exchange_limit.setVisibility(View.VISIBLE);
                    holder.tv_exchange_limit.setText("会员：" + vip +"   兑换咖币：" + info.getPoint());
                } else {
                    holder.tv_exchange_limit.setVisibility(View.GONE);
                }

                // This runs for every gift type, so getPoint must be a numeric string; a null or
                // non-numeric value makes parseFloat throw.
                holder.setPoint(Float.parseFloat(info.getPoint()));
                holder.setLevel(info.getLevel());
                // The cached Context is cast to Activity, so this adapter must sit in a
                // RecyclerView whose context is an Activity.
                holder.setmActivity((Activity) mContext);

            }

        }

        @Override
        public int getItemCount() {
            return cardBeanList != null ? cardBeanList.size() : 0;
        }

        @Override
        public void onClick(View view) {
            if (onRecycleItemClickListener != null && recyclerView != null) {
                // Clicks on the placeholder row are ignored; real rows reach the listener with
                // their position and bean.
                int position = recyclerView.getChildAdapterPosition(view);
                if (!"0".equals(cardBeanList.get(position).getCardid()) && !"".equals(cardBeanList.get(position).getCardname()))
                    onRecycleItemClickListener.onItemClick(view,position,cardBeanList.get(position));
            }
        }

        public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
            this.onRecycleItemClickListener = onRecycleItemClickListener;
        }

        public void setCardBeanList(List<GameGiftBean.DataBean.RowsBean> cardBeanList) {
            this.cardBeanList = cardBeanList;
            notifyDataSetChanged();
        }
    }


    /**
     * Adapter for the activity results, built and fed the same way as GiftsAdapter.
     */
    public static class GameActivityListAdapter extends RecyclerView.Adapter<GameActivityViewHolder> implements View.OnClickListener {

        private OnRecycleItemClickListener onRecycleItemClickListener;

        private List<GameActivityListBean.DataBean.RowsBean> activityList;
        private RecyclerView recyclerView;
        private Context mContext;

        public GameActivityListAdapter(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @NonNull
        @Override
        public GameActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (mContext == null) {
                mContext = parent.getContext();
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_select, parent, false);
            view.setOnClickListener(this);

            return new GameActivityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GameActivityViewHolder holder, int position) {
            GameActivityListBean.DataBean.RowsBean info = activityList.get(position);
            // Placeholder row: shows the no-activity string and hides the activity title, end
            // time, button and image.
            if ("0".equals(info.getId()) && "".equals(info.getActivity_title())) {
                holder.tv_null.setVisibility(View.VISIBLE);
                holder.tv_null.setText(mContext.getString(R.string.gb_null_acitivity));

                holder.tv_activity_overtime.setVisibility(View.GONE);
                holder.tv_activity_name.setVisibility(View.GONE);
                holder.btn_activity.setVisibility(View.GONE);
                holder.iv_action_img.setVisibility(View.GONE);
            }else {
                // The banner image is optional; an empty URL hides its view instead of loading.
                if (!TextUtils.isEmpty(info.getActivity_img())) {
                    holder.iv_action_img.setVisibility(View.VISIBLE);
                    GlideUtils.setHorizontalPicture(mContext, holder.iv_action_img, info.getActivity_img(), ImageView.ScaleType.CENTER_CROP);
                } else {
                    holder.iv_action_img.setVisibility(View.GONE);
                }

                holder.tv_null.setVisibility(View.GONE);
                holder.tv_activity_overtime.setVisibility(View.VISIBLE);
                holder.tv_activity_name.setVisibility(View.VISIBLE);
                holder.btn_activity.setVisibility(View.VISIBLE);
                GlideUtils.setGameIcon(mContext, holder.img_icon, info.getIcon());
                holder.tv_game_name.setText(info.getGame_name());
                holder.tv_activity_name.setText(info.getActivity_title());
                holder.tv_activity_overtime.setText("距离活动结束还有" + info.getDays() + "天");
                // Any positive day count shows the activity as running, and zero or a negative
                // count shows it as ended, while the countdown text still prints the raw number.
                if (info.getDays() > 0) {
                    holder.btn_activity.setText("进行中");
                }else {
                    holder.btn_activity.setText("已结束");
                }
                // fre_apply "3" marks an activity that can be joined once per day, and this label
                // shows it.
                if ("3".equals(info.getFre_apply())) { //3:每天一次
                    holder.tv_one_day_label.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_one_day_label.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public int getItemCount() {
            return activityList != null ? activityList.size() : 0;
        }

        @Override
        public void onClick(View view) {
            if (onRecycleItemClickListener != null && recyclerView != null) {
                int position = recyclerView.getChildAdapterPosition(view);
                // Unlike the gift adapter, this one passes every row to the listener, including
                // the placeholder.
                onRecycleItemClickListener.onItemClick(view,position,activityList.get(position));
            }
        }

        public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
            this.onRecycleItemClickListener = onRecycleItemClickListener;

        }

        public void setActivityList(List<GameActivityListBean.DataBean.RowsBean> activityList) {
            this.activityList = activityList;
            notifyDataSetChanged();
        }
    }
}
