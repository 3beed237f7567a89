/*
 * Shows gift and card rows in a paged RecyclerView, each with an icon, a name, an optional limit,
 * HTML detail text and an action button. The button label and holder type depend on is_card and
 * type. The holder also receives card id, card number, point, level and the host activity so it
 * can handle the button itself. The adapter is the click listener of every item view and maps a
 * tapped view back to its position through the RecyclerView passed to the constructor. It forwards
 * only real rows, not empty-state rows, to the registered listener.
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

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GiftViewHolder;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.List;

public class GiftsAdapter extends PagedListAdapter<GameGiftBean.DataBean.RowsBean, GiftViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    /**
     * Items are matched by card id, but content equality compares only card name, so a row whose
     * name is unchanged is not rebound even if its icon, content or button data changed.
     */
    private static DiffUtil.ItemCallback<GameGiftBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<GameGiftBean.DataBean.RowsBean>() {

        @Override
        public boolean areItemsTheSame(@NonNull GameGiftBean.DataBean.RowsBean depositRecordBean, @NonNull GameGiftBean.DataBean.RowsBean t1) {
            return depositRecordBean.getCardid().equals(t1.getCardid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull GameGiftBean.DataBean.RowsBean depositRecordBean, @NonNull GameGiftBean.DataBean.RowsBean t1) {
            return depositRecordBean.getCardname().equals(t1.getCardname());
        }
    };

    private RecyclerView recyclerView;
    private OnRecycleItemClickListener onRecycleItemClickListener;
    private List<GameGiftBean.DataBean.RowsBean> cardBeanList;

    public GiftsAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is taken from the first parent and kept; it is used for Glide and is later
        // cast to Activity for the holder.
        if (mContext == null)
            mContext = viewGroup.getContext();

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gdt_gift,viewGroup,false);
        // One listener, this adapter, serves all rows; onClick resolves which row was tapped.
        view.setOnClickListener(this);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder giftViewHolder, int i) {
        // 设置数据
        GameGiftBean.DataBean.RowsBean rowsBean = null;
            // When cardBeanList is non-null it is read by position instead of the paged list.
            if(cardBeanList != null){
                rowsBean = cardBeanList.get(i);
            }else {
                rowsBean = getItem(i);
            }

        if (rowsBean.getCardname() =="" && rowsBean.getCardid() == "0"){
            LogUtil.d("获取到的数据为空，设置item");

            // Empty-state branch: the item is stretched to fill its parent and the content layout
            // is replaced by the empty-state layout.
            ViewGroup.LayoutParams layoutParams = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            giftViewHolder.ll_item.setLayoutParams(layoutParams);

            giftViewHolder.cl_content.setVisibility(View.GONE);
            giftViewHolder.ll_null.setVisibility(View.VISIBLE);
        }else {
            giftViewHolder.ll_null.setVisibility(View.GONE);
            giftViewHolder.cl_content.setVisibility(View.VISIBLE);
            GlideUtils.setGameIcon(mContext, giftViewHolder.img_gift_icon, rowsBean.getIcon());
            giftViewHolder.tv_gift_name.setText(rowsBean.getCardname());
            // The limit is wrapped in parentheses, e.g. "VIP3" becomes "(VIP3)"; a null or empty
            // limit gives an empty label.
            String limitCond = !TextUtils.isEmpty(rowsBean.getLimitCond()) ? ("(" + rowsBean.getLimitCond() + ")") : "";
            giftViewHolder.tv_gift_limit.setText(limitCond);
            giftViewHolder.setCardId(rowsBean.getCardid());
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                giftViewHolder.tv_gift_detail.setText(Html.fromHtml(rowsBean.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                giftViewHolder.tv_gift_detail.setText(Html.fromHtml(rowsBean.getContent()));
            }

            switch (rowsBean.getIs_day()){
                case "0":

                    break;
                case "1":

                    break;
            }

            // is_card 1 puts the holder in copy mode (type 0) with the card number. Otherwise type
            // "1" means claim (type 1) and "2" means exchange (type 2). Any other type leaves
            // label and type as the recycled holder last had them.
            if(rowsBean.getIs_card() == 1){//判断礼包码是否显示为激活码，复制
                giftViewHolder.btn_draw.setText("复制");
                giftViewHolder.setType(0);
                giftViewHolder.setCardNum(rowsBean.getCardnum());
            }else {//判断的是否是 仙币兑换
                if("1".equals(rowsBean.getType())){
                    giftViewHolder.btn_draw.setText("领取");
                    giftViewHolder.setType(1);
                }else if("2".equals(rowsBean.getType())){//仙币兑换
                    giftViewHolder.btn_draw.setText("兑换");
                    giftViewHolder.setType(2);
                }
            }

            // All three setters share one try block, so a failure in any of them skips the rest;
            // for example, if mContext is not an Activity, the cast throws and the holder gets no
            // activity.
            try{
                giftViewHolder.setPoint(NumberUtils.parseFloat(rowsBean.getPoint()));
                giftViewHolder.setLevel(rowsBean.getLevel());
                giftViewHolder.setmActivity((Activity)mContext);
            }catch (Exception e){}

        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until both the listener and the RecyclerView are set.
        if(onRecycleItemClickListener != null && recyclerView != null){
            // getChildAdapterPosition gives -1 (NO_POSITION) for a view not bound to a position,
            // which the >= 0 check filters out.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            // Rows with card id "0" or an empty card name are not forwarded; either one alone
            // blocks the click.
            if(childAdapterPosition >= 0 && !"0".equals(getItem(childAdapterPosition).getCardid())
                    && !"".equals(getItem(childAdapterPosition).getCardname()))
            onRecycleItemClickListener.onItemClick(view, childAdapterPosition, getItem(childAdapterPosition));
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }
}
