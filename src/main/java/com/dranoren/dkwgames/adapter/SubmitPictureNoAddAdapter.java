/*
 * Shows a fixed set of square thumbnails with no add tile, so the item count is exactly the list
 * size. Tapping a thumbnail builds a LookPictureWindow for it, while delete taps are throttled and
 * passed to the consumer given to setThrottleClick, which decides what to do with the list.
 * deletePicture is a separate public way to remove a picture and redraw.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 多张图片展示 - 不带加号功能
 */
public class SubmitPictureNoAddAdapter extends RecyclerView.Adapter<SubmitPictureNoAddAdapter.PostPictureViewHolder>{

    private ArrayList<String> pictureList;

    private int maxPicItem = 6;

    private RecyclerView recyclerView;

    private Context mContext;

    /**
     * Receives delete taps as view id, list and position; it must be set before the first delete
     * tap, since it is called directly.
     */
    private MyUtils.ThrottleConsumerThree consumer;

    private int layoutId;

    public SubmitPictureNoAddAdapter(RecyclerView recyclerView, String image_size_type) {
        this.recyclerView = recyclerView;
        // Only three size types map to a layout here; there is no SQUARE_92 case.
        if ("SQUARE_90".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_90dp;
        } else if ("SQUARE_74".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_74dp;
        } else if ("SQUARE_68".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_68dp;
        }
    }

    public void setThrottleClick(MyUtils.ThrottleConsumerThree consumer){
        this.consumer = consumer;
    }

    @NonNull
    @Override
    public PostPictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null){
            mContext = parent.getContext();
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new PostPictureViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PostPictureViewHolder holder, final int position) {
        if (pictureList != null)
            LogUtil.d("pictureList.size() " + pictureList.size() + "  position = " + position);
        // With the item count equal to the list size, every bound position is a picture, so this
        // branch runs for each row once a list is set.
        if (pictureList != null && position != pictureList.size()) {
            holder.img_delete.setVisibility(View.VISIBLE);
            holder.img_delete.setClickable(true);
            GlideUtils.setSquarePicture(mContext, holder.img_picture, pictureList.get(position));
            // throttleFirst lets the first tap through and drops further taps on the same icon for
            // 1500 ms, so a quick double tap reports the position once.
            RxView.clicks(holder.img_delete)
                    .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                            consumer.accept(R.id.img_delete_picture, pictureList, position);
                    });

            holder.img_picture.setOnClickListener((view) -> {
                // Builds a LookPictureWindow for the tapped picture; the instance is not kept.
                LookPictureWindow lookPictureWindow = new LookPictureWindow(mContext, pictureList.get(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        // Relies on setPictureList having been called before the RecyclerView first asks for a
        // count.
        return pictureList.size();
    }

    public void setPictureList(ArrayList<String> pictureList) {
        this.pictureList = pictureList;
        notifyDataSetChanged();
    }

    public void setMaxPicItem(int maxPicItem) {
        this.maxPicItem = maxPicItem;
    }

    protected class PostPictureViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_delete;
        private ImageView img_picture;

        public PostPictureViewHolder(@NonNull View itemView) {
            super(itemView);
            img_delete = itemView.findViewById(R.id.img_delete_picture);
            img_picture = itemView.findViewById(R.id.img_post_picture);
        }
    }

    /**
     * Removes in place from the caller's list and redraws every row so positions are bound again.
     */
    public void deletePicture(int position) {
        pictureList.remove(position);
        notifyDataSetChanged();
    }

}
