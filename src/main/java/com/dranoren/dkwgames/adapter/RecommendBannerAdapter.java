/*
 * Binds ad rows into banner pages: a picture, an optional tag icon, the game name, the ad title
 * and the category. The adapter starts with an empty list, so pages appear only once data is given
 * to it.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class RecommendBannerAdapter extends BannerAdapter<AdListBean.DataBean.RowsBean, RecommendBannerAdapter.BannerViewHolder> {
    /**
     * Given by the constructor; if it is null, the first parent's context in onCreateHolder is
     * used instead.
     */
    private Context mContext;

    public RecommendBannerAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdListBean.DataBean.RowsBean data, int position, int size) {
        // The banner picture is center-cropped, while the tag icon below is stretched to fit with
        // FIT_XY.
        GlideUtils.setVerticalPicture(mContext, holder.img, data.getImage(), ImageView.ScaleType.CENTER_CROP);

        // An empty tag_type hides the tag icon; otherwise tag_type is loaded as the icon's image.
        // Both branches set visibility, so a reused page stays correct.
        if (TextUtils.isEmpty(data.getTag_type())) holder.iv_tag_icon.setVisibility(View.GONE);
        else {
            holder.iv_tag_icon.setVisibility(View.VISIBLE);
            GlideUtils.setPictureWithNoBg(mContext, holder.iv_tag_icon, data.getTag_type(), ImageView.ScaleType.FIT_XY);
        }
        // The three text fields are set on every bind, replacing a reused page's text.
        holder.tv_title_name.setText(data.getGameName());
        holder.tv_mini_strategy_detail.setText(data.getAdv_title());
        holder.tv_type_01.setText(data.getCategory());

    }



    /**
     * Holds the page's views, found once per inflated layout_banner so that binding does no
     * lookups.
     */
    protected class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_title_name, tv_mini_strategy_detail, tv_type_01;


        private ImageView iv_tag_icon;
        private Button btn_download_game;

        public BannerViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img_banner);
            tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
            tv_mini_strategy_detail = (TextView) view.findViewById(R.id.tv_mini_strategy_detail);
            tv_type_01 = (TextView) view.findViewById(R.id.tv_type_01);
            iv_tag_icon = (ImageView) view.findViewById(R.id.iv_tag_icon);
            btn_download_game = (Button) view.findViewById(R.id.btn_download_game);

        }
    }
}
