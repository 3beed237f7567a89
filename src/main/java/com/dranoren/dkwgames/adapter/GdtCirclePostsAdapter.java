/*
 * Binds a list of circle posts to RecyclerView rows, each showing the author, text, time, up to
 * three pictures and the praise, trample and comment counts. The list is replaced as a whole
 * through setPostsData, which redraws every row. A row with pid "0" and an empty name marks an
 * empty result, and its row shows only a placeholder text. Tapping a row sends its position and
 * item to the registered listener. Tapping a shown picture opens a LookPictureWindow with all of
 * that post's picture URLs. Each holder also receives the post's pid and its parsed praise and
 * trample counts.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CircleViewHodler;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.ArrayList;
import java.util.List;

public class GdtCirclePostsAdapter extends RecyclerView.Adapter<CircleViewHodler> implements View.OnClickListener {

    private OnRecycleItemClickListener onRecycleItemClickListener;
    private RecyclerView recyclerView;
    /**
     * Null until setPostsData is called; while null, getItemCount reports zero rows and
     * onBindViewHolder returns early.
     */
    private List<PostsListBean.DataBean.RowsBean> postsData;

    private Context mContext;

    public GdtCirclePostsAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CircleViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (mContext == null) {
            // Captured once from the first parent and shared by the holders, Glide loads, string
            // lookups and picture windows.
            mContext = viewGroup.getContext();
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_circle_post, viewGroup, false);
        view.setOnClickListener(this);
        // Unlike the inflater, the holder gets the captured adapter context rather than this
        // parent's context.
        return new CircleViewHodler(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleViewHodler circleViewHodler, int i) {

        if (postsData == null) return;
        PostsListBean.DataBean.RowsBean rowsBean = postsData.get(i);
        if (rowsBean == null) return;

        // A pid of "0" with an empty name is the empty-result marker: every post view is hidden
        // and tv_null shows the gb_null_circle string instead.
        if (rowsBean.getPid().equals("0") && rowsBean.getName().equals("")) {
            circleViewHodler.tv_null.setVisibility(View.VISIBLE);
            circleViewHodler.tv_null.setText(mContext.getString(R.string.gb_null_circle));
            circleViewHodler.tv_reply_num.setVisibility(View.GONE);
            circleViewHodler.tv_good_num.setVisibility(View.GONE);
            circleViewHodler.img_post01.setVisibility(View.GONE);
            circleViewHodler.img_post02.setVisibility(View.GONE);
            circleViewHodler.img_post03.setVisibility(View.GONE);
            circleViewHodler.tv_post_detail.setVisibility(View.GONE);
            circleViewHodler.tv_post_time.setVisibility(View.GONE);
            circleViewHodler.tv_post_user_name.setVisibility(View.GONE);
            circleViewHodler.img_post_user_icon.setVisibility(View.GONE);
            circleViewHodler.img_give_good.setVisibility(View.GONE);
            circleViewHodler.img_reply.setVisibility(View.GONE);
            circleViewHodler.img_give_bad.setVisibility(View.GONE);
            circleViewHodler.tv_bad_num.setVisibility(View.GONE);
        }else {
            // Each view the marker branch hides is shown again here, because one holder can be
            // recycled between marker rows and real rows; the three picture views are set
            // separately below.
            circleViewHodler.tv_null.setVisibility(View.GONE);
            circleViewHodler.tv_reply_num.setVisibility(View.VISIBLE);
            circleViewHodler.tv_good_num.setVisibility(View.VISIBLE);
            circleViewHodler.tv_post_detail.setVisibility(View.VISIBLE);
            circleViewHodler.tv_post_time.setVisibility(View.VISIBLE);
            circleViewHodler.tv_post_user_name.setVisibility(View.VISIBLE);
            circleViewHodler.img_post_user_icon.setVisibility(View.VISIBLE);
            circleViewHodler.img_give_good.setVisibility(View.VISIBLE);
            circleViewHodler.img_reply.setVisibility(View.VISIBLE);
            circleViewHodler.img_give_bad.setVisibility(View.VISIBLE);
            circleViewHodler.tv_bad_num.setVisibility(View.VISIBLE);

            // Picture one governs the whole strip: when it is empty, pictures two and three stay
            // hidden even if they have URLs.
            if (TextUtils.isEmpty(rowsBean.getPicture_one())) {
                circleViewHodler.img_post01.setVisibility(View.GONE);
                circleViewHodler.img_post02.setVisibility(View.GONE);
                circleViewHodler.img_post03.setVisibility(View.GONE);
            } else {
                circleViewHodler.img_post01.setVisibility(View.VISIBLE);
                // Picture one loads at its view's current size with a loading placeholder.
                // Pictures two and three reuse these options, including that size, through a 0.5
                // thumbnail request.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.loading_amin)
                        .error(R.mipmap.pic_error)
                        .dontAnimate()
                        .override(circleViewHodler.img_post01.getWidth(), circleViewHodler.img_post01.getHeight());
                GlideUtils.setBitmapImageByOptions(mContext, circleViewHodler.img_post01, rowsBean.getPicture_one(), options);

                if (!TextUtils.isEmpty(rowsBean.getPicture_two())) {
                    circleViewHodler.img_post02.setVisibility(View.VISIBLE);
                    GlideUtils.setThumbnailBitmapImageByOptions(mContext, circleViewHodler.img_post02, rowsBean.getPicture_two(), 0.5f, options);
                } else {
                    circleViewHodler.img_post02.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rowsBean.getPicture_three())) {
                    circleViewHodler.img_post03.setVisibility(View.VISIBLE);
                    GlideUtils.setThumbnailBitmapImageByOptions(mContext, circleViewHodler.img_post03, rowsBean.getPicture_three(), 0.5f, options);
                } else {
                    circleViewHodler.img_post03.setVisibility(View.GONE);
                }

                // Only rows with a first picture get picture tap handlers.
                lookPicture(circleViewHodler, rowsBean);

            }

            // The literal string "null" counts as no nickname, as do null and empty, and the
            // username is shown in its place.
            if ("null".equals(rowsBean.getNickname()) || TextUtils.isEmpty(rowsBean.getNickname())) {
                circleViewHodler.tv_post_user_name.setText(rowsBean.getUsername());
            } else {
                circleViewHodler.tv_post_user_name.setText(rowsBean.getNickname());
            }

            // The avatar is drawn through GlideCornerTransform with radius 100, and the RESOURCE
            // disk cache strategy stores that transformed result rather than the source image.
            RequestOptions options = new RequestOptions().error(R.mipmap.pic_error)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideCornerTransform(mContext, 100.0f))
                    .dontAnimate()
                    .override(circleViewHodler.img_post_user_icon.getWidth(), circleViewHodler.img_post_user_icon.getHeight());
            GlideUtils.setBitmapImageByOptions(mContext, circleViewHodler.img_post_user_icon, rowsBean.getAvatar(), options);

            circleViewHodler.tv_post_detail.setText(rowsBean.getContent());
            circleViewHodler.tv_post_time.setText(rowsBean.getTime());
            circleViewHodler.tv_good_num.setText(rowsBean.getPraise());
            circleViewHodler.tv_bad_num.setText(rowsBean.getTrample());
            circleViewHodler.tv_reply_num.setText(rowsBean.getComment());
            // The holder keeps the pid and numeric counts beside the displayed text. Both strings
            // must be decimal integers, because Integer.parseInt throws NumberFormatException
            // otherwise: "12" gives 12, while "" throws out of the bind.
            circleViewHodler.setPid(rowsBean.getPid());
            int bad_num = Integer.parseInt(rowsBean.getTrample());
            circleViewHodler.setBad_num(bad_num);
            int good_num = Integer.parseInt(rowsBean.getPraise());
            circleViewHodler.setGood_num(good_num);

        }



    }

    @Override
    public int getItemCount() {

        if (postsData != null) {
            return postsData.size();
        }

        return 0;
    }

    /**
     * Keeps the given list reference rather than a copy and redraws all rows; later edits to that
     * list appear only after another notify.
     */
    public void setPostsData(List<PostsListBean.DataBean.RowsBean> list) {
        this.postsData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (recyclerView != null && onRecycleItemClickListener != null) {
            int itemPosition = recyclerView.getChildAdapterPosition(view);
            if (itemPosition == RecyclerView.NO_POSITION) return;
            // The item is read straight from postsData at the clicked position, so the list must
            // match what is on screen.
            onRecycleItemClickListener.onItemClick(view, itemPosition, postsData.get(itemPosition));
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    /**
     * Puts one shared listener on each picture view that has a URL. A tap builds the URL list from
     * the non-empty pictures in the order one, two, three; if pictures one and three are set, the
     * window gets a two-item list.
     */
    private void lookPicture(final CircleViewHodler circleViewHodler, PostsListBean.DataBean.RowsBean rowsBean) {
        View.OnClickListener onClickListener = (view) -> {

            // A new window is created on every tap, and it receives its URLs only after
            // construction.
            LookPictureWindow lookPictureWindow = new LookPictureWindow(mContext);
            List<String> pictureUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(rowsBean.getPicture_one())) {
                pictureUrls.add(rowsBean.getPicture_one());
            }
            if (!TextUtils.isEmpty(rowsBean.getPicture_two())) {
                pictureUrls.add(rowsBean.getPicture_two());
            }
            if (!TextUtils.isEmpty(rowsBean.getPicture_three())) {
                pictureUrls.add(rowsBean.getPicture_three());
            }

            lookPictureWindow.setPictureUrls(pictureUrls);
        };

        if (!TextUtils.isEmpty(rowsBean.getPicture_one())) {
            circleViewHodler.img_post01.setOnClickListener(onClickListener);
        }
        if (!TextUtils.isEmpty(rowsBean.getPicture_two())) {
            circleViewHodler.img_post02.setOnClickListener(onClickListener);
        }
        if (!TextUtils.isEmpty(rowsBean.getPicture_three())) {
            circleViewHodler.img_post03.setOnClickListener(onClickListener);
        }
    }
}
