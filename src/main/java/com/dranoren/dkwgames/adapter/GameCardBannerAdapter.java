/*
 * Feeds a banner carousel with game cards, each showing a game's name, subtitle, icon and a
 * center-cropped vertical picture. The adapter starts with an empty list and creates a
 * BannerViewHolder for each inflated layout_banner_game_card. On each bind it rewires the click
 * listeners to the current item's data. Clicks go to the ThrottleConsumer given through
 * setItemClickListener, together with the clicked view's id, so the receiver tells the gift icon,
 * the community button and the picture apart by id.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityGameCardBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class GameCardBannerAdapter extends BannerAdapter<CommunityGameCardBean.DataBean, GameCardBannerAdapter.BannerViewHolder> {
    /**
     * Used for image loading. When it is null, it is filled from the parent's context the first
     * time a holder is created.
     */
    private Context mContext;
    /**
     * Receiver of all card clicks. It must be set before a card is tapped, because onClick calls
     * it directly.
     */
    private MyUtils.ThrottleConsumer consumer;

    public GameCardBannerAdapter(Context context) {
        super(new ArrayList<>());
        this.mContext = context;
    }

    public void setItemClickListener(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public GameCardBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // The view is inflated with attachToRoot false, so the recycler adds it to the parent
        // rather than this call.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_game_card, parent, false);
        return new GameCardBannerAdapter.BannerViewHolder(view);
    }

    @Override
    public void onBindView(GameCardBannerAdapter.BannerViewHolder holder, final CommunityGameCardBean.DataBean data, int position, int size) {
        // Listeners are rebound on every bind, so a reused holder reports the card it now shows,
        // not the one it held before.
        holder.setData(data);
        holder.tv_game_name.setText(data.getName());
        holder.tv_game_detail.setText(data.getSubhead_title());

        GlideUtils.setGameIcon(mContext, holder.iv_game_icon, data.getIcon());
        GlideUtils.setVerticalPicture(mContext, holder.img, data.getPicture(), ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Holds the card's views. img and iv_banner are looked up by the same id, so both refer to the
     * same image view.
     */
    protected class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView iv_game_icon;
        private ImageView iv_welfare_gift;
        private TextView tv_game_name, tv_game_detail;
        private Button btn_goto_community;
        private ImageView iv_banner;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.iv_banner);
            iv_game_icon = view.findViewById(R.id.iv_game_icon);
            tv_game_name = view.findViewById(R.id.tv_game_name);
            tv_game_detail = view.findViewById(R.id.tv_game_detail);
            iv_welfare_gift = view.findViewById(R.id.iv_welfare_gift);
            btn_goto_community = view.findViewById(R.id.btn_goto_community);
            iv_banner = view.findViewById(R.id.iv_banner);
        }

        /**
         * Replaces the listeners on the gift icon, the community button and the picture, so each
         * one captures this bind's data.
         */
        public void setData(CommunityGameCardBean.DataBean data) {
            setOnClick(iv_welfare_gift, data);
            setOnClick(btn_goto_community, data);
            setOnClick(iv_banner, data);
        }

        private void setOnClick(View view, CommunityGameCardBean.DataBean data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the view id lets one consumer route all three targets. data is the
                    // item captured when setData last ran.
                    consumer.accept(v.getId(), data);
                }
            });
        }
    }
}
