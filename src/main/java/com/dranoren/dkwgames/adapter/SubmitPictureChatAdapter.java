/*
 * Shows the pictures chosen for a chat message as square thumbnails, with an add tile at the end
 * while fewer than maxPicItem are present. It works like the upload-picture adapter, but
 * thumbnails use the no-cache loader, the add tile is kept out of Glide's caches, a tapped
 * thumbnail opens a LookPicDialog, and getPictureList exposes the live list so the caller can read
 * what remains after deletions. The add tile sits at the position equal to the list size and its
 * taps go to the OnRecycleItemClickListener.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.view.dialog.LookPicDialog;

import java.util.ArrayList;

/**
 * 上传聊天图片
 */
public class SubmitPictureChatAdapter extends RecyclerView.Adapter<SubmitPictureChatAdapter.PostPictureViewHolder> {

    /**
     * Shared with the caller: setPictureList keeps the reference and deletePicture removes from
     * it.
     */
    private ArrayList<String> pictureList;

    private int maxPicItem = 6;

    private OnRecycleItemClickListener onRecycleItemClickListener;

    private RecyclerView recyclerView;

    /**
     * Set from the first parent in onCreateViewHolder and reused for every later image load and
     * dialog.
     */
    private Context mContext;

    private int layoutId;

    public SubmitPictureChatAdapter(RecyclerView recyclerView, String image_size_type) {
        this.recyclerView = recyclerView;
        // Size type to item layout; SQUARE_92 uses the 96dp layout.
        if ("SQUARE_90".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_90dp;
        } else if ("SQUARE_74".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_74dp;
        } else if ("SQUARE_68".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_68dp;
        } else if ("SQUARE_92".equals(image_size_type)) {
            layoutId = R.layout.item_submit_circle_post_picture_96dp;
        }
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
        // Any position below the list size is a picture; the one equal to the list size, or the
        // only item of a null list, is the add tile.
        if (pictureList != null && position != pictureList.size()) {
            holder.img_delete.setVisibility(View.VISIBLE);
            holder.img_delete.setClickable(true);
            // Thumbnails go through setSquarePictureNoCache here, unlike the upload-picture
            // adapter.
            GlideUtils.setSquarePictureNoCache(mContext, holder.img_picture, pictureList.get(position));
            holder.img_delete.setOnClickListener((view) -> {
                deletePicture(position);
            });

            holder.img_picture.setOnClickListener((view) -> {
                // Builds and shows a LookPicDialog for the picture at the position captured at
                // bind time.
                new LookPicDialog.Builder(mContext, pictureList.get(position))
                        .show();
            });
        } else {
            // skipMemoryCache together with DiskCacheStrategy.NONE keeps the add-tile image out of
            // both Glide caches; the same drawable is placeholder and error image, sized to the
            // view's current size.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.bg_add_image_large)
                    .error(R.drawable.bg_add_image_large)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .override(holder.img_picture.getWidth(), holder.img_picture.getHeight());

            holder.img_delete.setVisibility(View.GONE);
            holder.img_delete.setClickable(false);
            GlideUtils.setBitmapImageByOptions(mContext, holder.img_picture, R.drawable.bg_add_image_large, requestOptions);
            holder.img_picture.setOnClickListener((view) -> {
                if (recyclerView != null) {
                    if (onRecycleItemClickListener != null)
                        onRecycleItemClickListener.onItemClick(view, position, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxPicItem 3: 2 pictures give 3 items, the last being the add tile; 3
        // pictures give 3 items and no add tile.
        if (pictureList != null) {
            if (pictureList.size() < maxPicItem) {
                return pictureList.size() + 1;
            } else {
                return pictureList.size();
            }
        } else return 1;
    }

    public void setPictureList(ArrayList<String> pictureList) {
        this.pictureList = pictureList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, reflecting removals made through deletePicture, or null if none was
     * set.
     */
    public ArrayList<String> getPictureList() {
        return pictureList;
    }

    public void setMaxPicItem(int maxPicItem) {
        this.maxPicItem = maxPicItem;
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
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
     * Removes in place and redraws every row, so the captured positions and the add tile are bound
     * again.
     */
    public void deletePicture(int position) {
        pictureList.remove(position);
        notifyDataSetChanged();
    }

}
