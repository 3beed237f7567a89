/*
 * Shows a list of picture URLs as thumbnails, and a tap opens LookPictureWindow on the whole list
 * starting at the tapped picture. setPicList replaces the list and refreshes all rows.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.List;

public class TransactionPicturesAdapter extends RecyclerView.Adapter<TransactionPicturesAdapter.PictureViewHolder> {

  private List<String> picList;
  private Context mContext;

  @Override public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (mContext == null){
      mContext = parent.getContext();
    }
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_transaction_picture, parent, false);
    return new PictureViewHolder(view);
  }

  @Override public void onBindViewHolder(PictureViewHolder holder, int position) {
    // Loads the image as a bitmap sized to the ImageView's width and height at bind time, with
    // small placeholder and error drawables and no fade-in.
    GlideApp.with(mContext)
        .asBitmap()
        .load(picList.get(position))
        .placeholder(R.drawable.picture_placeholder_small)
        .error(R.drawable.picture_error_small)
        .dontAnimate()
        .override(holder.pic.getWidth(),holder.pic.getHeight())
        .into(holder.pic);
    // The lambda captures this bind's position and the list field as it is at tap time, so the
    // window opens at the picture bound here.
    holder.pic.setOnClickListener(v -> new LookPictureWindow(mContext).setPictureUrls(picList,position));
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so no row is bound before setPicList supplies data.
    if (picList != null) {
      return picList.size();
    }
    return 0;
  }

  public void setPicList(List<String> picList) {
    this.picList = picList;
    notifyDataSetChanged();
  }

  class PictureViewHolder extends RecyclerView.ViewHolder {
    private ImageView pic;
    PictureViewHolder(View itemView) {
      super(itemView);
      pic = itemView.findViewById(R.id.pic);
    }
  }
}
