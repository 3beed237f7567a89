/*
 * Binds VIP level rows into banner cards that show the required and remaining growth values and a
 * level picture, plus a dimming overlay on levels whose gift cannot be received. Each card's text
 * colour is found by building a colour resource name from the level's enum position. The adapter
 * starts with an empty list, and rows arrive later through the BannerAdapter base class.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.bean.enums.VipLevelEnum;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ResourceIdUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

//vip会员卡轮播图
public class VipCardBannerAdapter extends BannerAdapter<VipLevelGiftBean.DataBean.RowsBean, VipCardBannerAdapter.BannerViewHolder> {

    /**
     * May be null if a null context was passed in, in which case onCreateHolder fills it from the
     * parent view.
     */
    private Context mContext;
    /**
     * Click consumer stored by setItemClickListener. It receives the clicked view's id together
     * with the row data.
     */
    private MyUtils.ThrottleConsumer consumer;

    //以空数据初始化轮播图
    public VipCardBannerAdapter(Context context) {
        super(new ArrayList<>());
        this.mContext = context;
    }

    //设置轮播图的点击事件
    public void setItemClickListener(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }

    //初始化轮播图布局
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_vip_card, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, VipLevelGiftBean.DataBean.RowsBean data, int position, int size) {
        String value = data.getDict_name();
        // dict_name is mapped to a VipLevelEnum whose position string forms a colour resource
        // name. For example, position "3" gives vip_update_text_3, which ResourceIdUtil then looks
        // up by name.
        VipLevelEnum levelEnum = VipLevelEnum.getByValue(value);
        String position1 = levelEnum.getPosition();
        int colorId = ResourceIdUtil.getColorId(mContext, "vip_update_text_" + position1);
        // 获取对应颜色的color值，通过上述获得到的资源id
        int color = mContext.getResources().getColor(colorId);

        holder.setData(data);
        // Both growth texts use the level colour computed above, so every card's text matches its
        // level.
        holder.tv_grow_value.setText("需要成长值" + data.getLp());
        holder.tv_grow_value.setTextColor(color);
        holder.tv_next_grow_value.setText("还需要" + data.getNext_lp() + "成长值升级");
        holder.tv_next_grow_value.setTextColor(color);
        GlideUtils.setHorizontalPicture(mContext, holder.iv_banner, data.getPic(), ImageView.ScaleType.CENTER_CROP);
        // The overlay shows only when isReceive equals CANT_RECEIVE. Any other value removes it
        // with GONE.
        holder.iv_banner_trans_bg.setVisibility(data.getIsReceive() == DkwConstants.CANT_RECEIVE ? View.VISIBLE : View.GONE);
    }

    //轮播图ViewHolder
    protected class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_banner;
        private ImageView iv_banner_trans_bg;
        private TextView tv_grow_value;
        private TextView tv_next_grow_value;

        /**
         * Looks up the card's four views once per holder so that each bind reuses them.
         */
        public BannerViewHolder(View view) {
            super(view);
            this.iv_banner = (ImageView) view.findViewById(R.id.iv_banner);
            this.iv_banner_trans_bg = (ImageView) view.findViewById(R.id.iv_banner_trans_bg);
            this.tv_grow_value = (TextView) view.findViewById(R.id.tv_grow_value);
            this.tv_next_grow_value = (TextView) view.findViewById(R.id.tv_next_grow_value);
        }

        public void setData(VipLevelGiftBean.DataBean.RowsBean data) {
        }

        //设置点击事件监听器
        private void setOnClick(View view, VipLevelGiftBean.DataBean.RowsBean data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    consumer.accept(v.getId(), data);
                }
            });
        }
    }
}
