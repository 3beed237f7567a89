/*
 * Feeds a banner carousel with one full-size ImageView page per data row, loading each row's image
 * URL through GlideUtils. It starts with an empty list, and the banner library passes each row to
 * onBindView.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.bean.TodayAdvListBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class TodayBannerAdapter
    extends BannerAdapter<TodayAdvListBean.DataBean.RowsBean, TodayBannerAdapter.TodayBannerViewHolder> {

  private Context mContext;

  public TodayBannerAdapter() {
    super(new ArrayList<>());
  }

  @Override
  public TodayBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    if (mContext == null) {
      mContext = parent.getContext();
    }
    // Each page is a plain ImageView sized to fill the banner; no layout is inflated.
    ImageView imageView = new ImageView(parent.getContext());
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return new TodayBannerViewHolder(imageView);
  }

  @Override
  public void onBindView(TodayBannerViewHolder holder, TodayAdvListBean.DataBean.RowsBean data, int position,
      int size) {
    // Loads through mContext, which is captured when the first holder is created, so binding
    // relies on creation having happened first.
    GlideUtils.setHorizontalPicture(mContext, holder.banner_img, data.getImage(), ImageView.ScaleType.CENTER_CROP);
  }

  protected class TodayBannerViewHolder extends RecyclerView.ViewHolder {
    private ImageView banner_img;
    public TodayBannerViewHolder(ImageView imageView) {
      super(imageView);
      banner_img = imageView;
      banner_img.setAdjustViewBounds(true);
      // Runs after onCreateHolder set CENTER_CROP, so the view leaves creation with CENTER_INSIDE
      // and adjusted bounds until the image call applies its own scale type.
      banner_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
  }
}
