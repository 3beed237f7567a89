/*
 * Binds the comment rows under a post, one top-level comment per row. Each row shows the author,
 * time, like state, a pending-review tag, an optional image grid and an optional nested reply
 * list. It also shows a count of further replies and the comment text, which gets a reply prefix
 * when it answers someone. The host supplies two objects before rows are bound. gameClickListener
 * is handed to every nested reply adapter. consumer receives taps on view_click after RxView
 * throttles them to at most one per 1500 ms, along with the item and its current layout position.
 * consumer is called without a null check, so it must be set before the user can tap a row.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.EmojiManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentAdapter extends BaseQuickAdapter<PostsCommentBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read each time a row with replies is bound, so changing it later affects only rows bound
     * afterwards.
     */
    private OnItemClickListener gameClickListener;

    public void setOnGameItemClickListener(OnItemClickListener gameClickListener) {
        this.gameClickListener = gameClickListener;
    }

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    private MyUtils.ThrottleConsumerThree consumer;

    public void setThrottleClick(MyUtils.ThrottleConsumerThree consumer) {
        this.consumer = consumer;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostsCommentBean.DataBean item) {
        // Delegates to the three-argument form, which binds every field the same way whatever list
        // is passed.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostsCommentBean.DataBean item, @NonNull List<?> payloads) {

        holder.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_time, item.getDateline());

        // The more button appears only on the signed-in user's own comments, found by comparing
        // the comment's username with the login user id; getUsername() must not be null here.
        if (item.getUsername().equals(UserLoginInfo.getInstance().getUserId())) {
            holder.setVisible(R.id.iv_more, true);
        } else {
            holder.setGone(R.id.iv_more, true);
        }
        // The frame is drawn only when the value is non-empty and is not exactly one of two fixed
        // base addresses with no file part; anything else hides the frame view.
        if (!TextUtils.isEmpty(item.getPortraitFrame())
                && !item.getPortraitFrame().equals("http://static-test.cdn.example/")
                && !"http://static-live.cdn.example/".equals(item.getPortraitFrame())) {
            holder.setVisible(R.id.iv_portrait_frame, true);
            GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_portrait_frame), item.getPortraitFrame(), ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.setVisible(R.id.iv_portrait_frame, false);
        }

        // Badge and avatar are loaded on every bind, so a recycled row never keeps the previous
        // comment's images.
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_user_badge), item.getWearBadgePic(), ImageView.ScaleType.FIT_CENTER);
        GlideUtils.setUserIcon(getContext(), holder.getView(R.id.iv_user_icon), item.getFace(), false);

        // Only the string "0" counts as not liked; any other value, including null, gets the
        // checked icon and blue count.
        if ("0".equals(item.getIs_like())) {
            //未赞
            holder.setBackgroundResource(R.id.tv_like_icon, R.drawable.icon_community_like);
            holder.setTextColor(R.id.tv_like, getContext().getResources().getColor(R.color.gray33));
        } else {
            //已赞
            holder.setBackgroundResource(R.id.tv_like_icon, R.drawable.icon_community_like_checked);
            holder.setTextColor(R.id.tv_like, getContext().getResources().getColor(R.color.gb_blue));
        }
        holder.setText(R.id.tv_like, item.getLike_num());

        //0 待审核
        holder.setVisible(R.id.tv_examine_state, "0".equals(item.getStatus()));

        // A fresh vertical LinearLayoutManager and CommentChildAdapter are built on each bind and
        // given this row's replies; the shared click listener is passed down so taps on replies
        // reach the host.
        if (item.getChild() != null && item.getChild().size() > 0) {
            holder.setVisible(R.id.rv_comments_child, true);
            RecyclerView recyclerView = holder.getView(R.id.rv_comments_child);
            LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(lm);
            CommentChildAdapter commentChildAdapter = new CommentChildAdapter();
            recyclerView.setAdapter(commentChildAdapter);
            commentChildAdapter.setList(item.getChild());
            commentChildAdapter.setOnItemClickListener(gameClickListener);
        } else {
            holder.setGone(R.id.rv_comments_child, true);
        }

        // A null or empty image list hides the grid; otherwise setPics rebuilds it for this row.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            holder.setVisible(R.id.rv_small_pic, true);
            setPics(holder, item.getImgs());
        } else {
            holder.setGone(R.id.rv_small_pic, true);
        }

        // The more-replies bar is hidden for an empty or "0" count; a count of "5" shows "还有5个回复".
        if (TextUtils.isEmpty(item.getMore_child_num()) || "0".equals(item.getMore_child_num())) {
            holder.setGone(R.id.cl_more_comment, true);
        } else {
            holder.setVisible(R.id.cl_more_comment, true).setText(R.id.tv_more_count, "还有" + item.getMore_child_num() + "个回复");
        }

        // 防止重复点击
        RxView.clicks(holder.getView(R.id.view_click))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.view_click, item, holder.getLayoutPosition()));

        // Without a reply target, empty content hides the text view. With a target, the text is
        // always shown as "回复 @nickname : " followed by the emoji-decoded content.
        if (TextUtils.isEmpty(item.getReply_username())) {
            if (TextUtils.isEmpty(item.getContent())) {
                holder.setGone(R.id.tv_comment, true);
            } else {
                holder.setVisible(R.id.tv_comment, true).setText(R.id.tv_comment, EmojiManager.utf8ToString(item.getContent()));
            }
        } else {
            holder.setVisible(R.id.tv_comment, true).setText(R.id.tv_comment, "回复 @" + item.getReply_nickname() + " : " + EmojiManager.utf8ToString(item.getContent()));
        }


    }

    @Override
    public int getItemPosition(@Nullable PostsCommentBean.DataBean item) {
        // Returns the base adapter's position unchanged.
        return super.getItemPosition(item);
    }

    /**
     * Lays the pictures out in three columns, so 5 pictures fill one row of 3 and a second row of
     * 2. Tapping any cell opens LookPictureWindow with the whole list and the tapped index, so the
     * viewer starts on that picture.
     */
    private void setPics(BaseViewHolder helper, List<String> pics) {
        RecyclerView recyclerView = helper.getView(R.id.rv_small_pic);
        ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_img_88dp, ImageView.ScaleType.CENTER_CROP);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setList(pics);

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                new LookPictureWindow(getContext()).setPictureUrls(pics, position);
            }
        });

    }

}
