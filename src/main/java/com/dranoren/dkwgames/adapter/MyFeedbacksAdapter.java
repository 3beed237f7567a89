/*
 * Shows the user's feedback records in a RecyclerView, each row with its type, content, date, up
 * to three images and a reply area that can be expanded. setFeedbacks replaces the list and
 * redraws all rows. A record with an empty id and empty content marks an empty result and shows
 * only a fixed message. Each holder measures its reply area once and then collapses it; tapping
 * the row animates the area open or shut. The holder's delete label asks for confirmation first.
 * It then sends a delete request for the feedback id stored on that holder, and on the success
 * code it calls the adapter's RefreshDataCallBack so the owner can reload.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.callback.RefreshDataCallBack;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.view.DkwWindow;

import java.util.List;

@SuppressWarnings("ALL")
public class MyFeedbacksAdapter extends RecyclerView.Adapter<MyFeedbacksAdapter.FeedbackViewHolder> {

    /**
     * Null until setFeedbacks is called; getItemCount guards against null, so binding only happens
     * after a list is set.
     */
    private List<MyFeedbacksBean.DataBean.RowsBean> feedbacks;
    private Context mContext;
    /**
     * Set through setRefreshDataCallBack and called by a holder after a successful delete; if it
     * is null, a delete still runs but nothing is reloaded.
     */
    private RefreshDataCallBack refreshDataCallBack;

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }

        // Inflation uses the captured context, the same one the holders later cast to Activity for
        // the confirmation window.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_feedback, viewGroup, false);
        return new FeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder feedbackViewHolder, int i) {
        MyFeedbacksBean.DataBean.RowsBean rowsBean = feedbacks.get(i);
        // A record with an empty id and empty content is the empty-result marker: tv_null shows a
        // fixed no-feedback message, and the record's content, type, date and image views are
        // hidden.
        if (rowsBean.getId().equals("") && rowsBean.getContent().equals("")) {
            feedbackViewHolder.tv_null.setVisibility(View.VISIBLE);
            feedbackViewHolder.tv_null.setText("当前用户没有反馈问题");
            feedbackViewHolder.img_01.setVisibility(View.GONE);
            feedbackViewHolder.tv_content.setVisibility(View.GONE);
            feedbackViewHolder.tv_type.setVisibility(View.GONE);
            feedbackViewHolder.tv_data.setVisibility(View.GONE);
            feedbackViewHolder.img_02.setVisibility(View.GONE);
            feedbackViewHolder.img_03.setVisibility(View.GONE);
        } else {

            // The views that the marker row hides, or that showPicture hid for a row without
            // images, are made visible again on every real row's bind.
            feedbackViewHolder.tv_null.setVisibility(View.GONE);
            feedbackViewHolder.img_01.setVisibility(View.VISIBLE);
            feedbackViewHolder.tv_content.setVisibility(View.VISIBLE);
            feedbackViewHolder.tv_type.setVisibility(View.VISIBLE);
            feedbackViewHolder.tv_data.setVisibility(View.VISIBLE);
            feedbackViewHolder.img_02.setVisibility(View.VISIBLE);
            feedbackViewHolder.img_03.setVisibility(View.VISIBLE);
            feedbackViewHolder.tv_data.setText(rowsBean.getCreate_time());

            // Feedback types "1" to "4" each map to a fixed label; any other value sets no text on
            // tv_type here.
            switch (rowsBean.getFeedback_type()) {
                case "1":
                    feedbackViewHolder.tv_type.setText("账号问题");
                    break;
                case "2":
                    feedbackViewHolder.tv_type.setText("游戏问题");
                    break;
                case "3":
                    feedbackViewHolder.tv_type.setText("充值问题");
                    break;
                case "4":
                    feedbackViewHolder.tv_type.setText("其他问题");
                    break;

            }

            // Types "2" and "3" also show game name, server, role name and role id, each with a
            // fixed unknown label when the field is empty; other types hide these four views.
            if ("2".equals(rowsBean.getFeedback_type()) || "3".equals(rowsBean.getFeedback_type())) {
                feedbackViewHolder.tv_game_name.setVisibility(View.VISIBLE);
                feedbackViewHolder.tv_system_info.setVisibility(View.VISIBLE);
                feedbackViewHolder.tv_role_id.setVisibility(View.VISIBLE);
                feedbackViewHolder.tv_role_name.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(rowsBean.getGame_name())) {
                    feedbackViewHolder.tv_game_name.setText("游戏名：" + "未知");
                } else {
                    feedbackViewHolder.tv_game_name.setText("游戏名：" + rowsBean.getGame_name());
                }
                if (TextUtils.isEmpty(rowsBean.getServer())) {
                    feedbackViewHolder.tv_system_info.setText("区服：" + "未知");
                } else {
                    feedbackViewHolder.tv_system_info.setText("区服：" + rowsBean.getServer());
                }
                if (TextUtils.isEmpty(rowsBean.getRole_name())) {
                    feedbackViewHolder.tv_role_name.setText("角色名：" + "未知");
                } else {
                    feedbackViewHolder.tv_role_name.setText("角色名：" + rowsBean.getRole_name());
                }
                if (TextUtils.isEmpty(rowsBean.getRole_id())) {
                    feedbackViewHolder.tv_role_id.setText("角色Id：" + "未知");
                } else {
                    feedbackViewHolder.tv_role_id.setText("角色Id：" + rowsBean.getRole_id());
                }
            } else {
                feedbackViewHolder.tv_game_name.setVisibility(View.GONE);
                feedbackViewHolder.tv_system_info.setVisibility(View.GONE);
                feedbackViewHolder.tv_role_id.setVisibility(View.GONE);
                feedbackViewHolder.tv_role_name.setVisibility(View.GONE);
            }

            feedbackViewHolder.tv_content.setText(rowsBean.getContent());

            // With no reply message, the status reads as unreplied in red and the reply area shows
            // a fixed waiting text; otherwise the status turns green and the reply text is shown.
            if (TextUtils.isEmpty(rowsBean.getReply_msg())) {
                feedbackViewHolder.tv_is_reply.setText("未回复");
                feedbackViewHolder.tv_is_reply.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                feedbackViewHolder.tv_is_reply.setText("已回复");
                feedbackViewHolder.tv_is_reply.setTextColor(mContext.getResources().getColor(R.color.green));
            }

            if (TextUtils.isEmpty(rowsBean.getReply_msg())) {
                feedbackViewHolder.tv_reply.setText("暂时还没有回复哦");
            } else {
                feedbackViewHolder.tv_reply.setText(rowsBean.getReply_msg());
            }

            // Runs after the views above were made visible, so it can hide image slots that have
            // no usable picture.
            showPicture(rowsBean, feedbackViewHolder);
        }
    }

    /**
     * All three loads share options sized to img_01's current width and height. A null URL hides
     * its view without a load. A non-null URL is loaded first, and its view is then hidden if the
     * URL is empty or equals either of two fixed host strings.
     */
    public void showPicture(final MyFeedbacksBean.DataBean.RowsBean rowsBean, FeedbackViewHolder feedbackViewHolder) {

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.picture_01)
                .override(feedbackViewHolder.img_01.getWidth(), feedbackViewHolder.img_01.getHeight())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        if (rowsBean.getFeedback_img1() != null) {
            GlideUtils.setBitmapImageByOptions(mContext, feedbackViewHolder.img_01, rowsBean.getFeedback_img1(), options);
            if (rowsBean.getFeedback_img1().equals("") || rowsBean.getFeedback_img1().equals("http://test-static.example") || "http://img-static.example".equals(rowsBean.getFeedback_img1())) {
                feedbackViewHolder.img_01.setVisibility(View.GONE);
            }
        } else {
            feedbackViewHolder.img_01.setVisibility(View.GONE);
        }

        if (rowsBean.getFeedback_img2() != null) {
            GlideUtils.setBitmapImageByOptions(mContext, feedbackViewHolder.img_02, rowsBean.getFeedback_img2(), options);
            if (rowsBean.getFeedback_img2().equals("") || rowsBean.getFeedback_img2().equals("http://test-static.example") || "http://img-static.example".equals(rowsBean.getFeedback_img2())) {
                feedbackViewHolder.img_02.setVisibility(View.GONE);
            }
        } else {
            feedbackViewHolder.img_02.setVisibility(View.GONE);
        }

        if (rowsBean.getFeedback_img3() != null) {
            GlideUtils.setBitmapImageByOptions(mContext, feedbackViewHolder.img_03, rowsBean.getFeedback_img3(), options);
            if (rowsBean.getFeedback_img3().equals("") || rowsBean.getFeedback_img3().equals("http://test-static.example") || "http://img-static.example".equals(rowsBean.getFeedback_img3())) {
                feedbackViewHolder.img_03.setVisibility(View.GONE);
            }
        } else {
            feedbackViewHolder.img_03.setVisibility(View.GONE);
        }


        // The id is stored on each real-row bind, so a delete tap on this holder targets the
        // record last bound to it.
        feedbackViewHolder.setFeedbackId(rowsBean.getId());

    }


    @Override
    public int getItemCount() {
        if (feedbacks != null) {
            return feedbacks.size();
        }
        return 0;
    }

    public void setRefreshDataCallBack(RefreshDataCallBack refreshDataCallBack) {
        this.refreshDataCallBack = refreshDataCallBack;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setFeedbacks(List<MyFeedbacksBean.DataBean.RowsBean> feedbacks) {
        this.feedbacks = feedbacks;
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder reads the adapter's mContext and
     * refreshDataCallBack directly.
     */
    protected class FeedbackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tv_data, tv_type, tv_content, tv_null, tv_reply,tv_is_reply , tv_delete_record, tv_game_name, tv_system_info, tv_role_name, tv_role_id;
        private ImageView  img_open, img_01, img_02, img_03;
        private LinearLayout ll_reply;

        /**
         * replyHeight is measured once per holder and drives the expand animation. isOpen and
         * feedbackId are per-holder state that stays with the holder when it is recycled.
         */
        private int replyHeight;
        private boolean isOpen;
        private String feedbackId;

        public FeedbackViewHolder(@NonNull View view) {
            super(view);

            tv_data = view.findViewById(R.id.tv_feedback_data);
            tv_type = view.findViewById(R.id.tv_feedback_type);
            tv_content = view.findViewById(R.id.tv_feedback_content);
            img_01 = view.findViewById(R.id.img_feedback01);
            img_02 = view.findViewById(R.id.img_feedback02);
            img_03 = view.findViewById(R.id.img_feedback03);
            tv_null = view.findViewById(R.id.tv_null);
            ll_reply = view.findViewById(R.id.ll_reply);
            tv_reply = view.findViewById(R.id.tv_reply);
            tv_is_reply = view.findViewById(R.id.tv_is_reply);
            tv_delete_record = view.findViewById(R.id.tv_delete_record);
            img_open = view.findViewById(R.id.img_open);
            tv_game_name = view.findViewById(R.id.tv_game_name);
            tv_system_info = view.findViewById(R.id.tv_system_info);
            tv_role_name = view.findViewById(R.id.tv_role_name);
            tv_role_id = view.findViewById(R.id.tv_role_id);

            // Measure the reply area once, then collapse it
            ll_reply.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener after the first pass keeps later layouts, when the
                    // area is GONE, from overwriting the measured height with zero.
                    replyHeight = ll_reply.getHeight();
                    ll_reply.setVisibility(View.GONE);
                    ll_reply.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // The row and the delete label share this onClick, which tells them apart by view id.
            view.setOnClickListener(this);
            tv_delete_record.setOnClickListener(this);
            isOpen = false;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }


        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_delete_record) {
                // The cast requires the inflating context to be an Activity; the record is deleted
                // only from the confirmation window's callback.
                new DkwWindow((Activity) mContext).setWindowTitle("删除反馈记录？").setOnClickCallback(() -> {
                    delFeedbackRecord();
                }).showWindow();
            }else {
                // openAnimation receives the state from before the toggle; isOpen then flips, and
                // the arrow shows up when open and down when closed.
                OpenAnimationUtils.openAnimation(isOpen, ll_reply, replyHeight);
                isOpen = !isOpen;
                if (isOpen) {
                    img_open.setImageResource(R.mipmap.up_small);
                } else {
                    img_open.setImageResource(R.mipmap.down_small);
                }
            }
         }

        /**
         * Returns without a request when no user id or feedback id is known. Otherwise it asks the
         * server to delete the record of type "feedback", retrying as RxJavaRetryWhere decides,
         * working on an IO thread and delivering results on the main thread.
         */
        public void delFeedbackRecord() {
            String userId = UserLoginInfo.getInstance().getUserId();

            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(feedbackId)) { return; }

            UserInfoManageModul.getInstance().delInfo(userId, feedbackId, "feedback").retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new RxObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // Only RESULT_SUCCESS_15 triggers a reload; any other code, or a
                            // failure, leaves the shown list unchanged.
                            if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                if (refreshDataCallBack != null) {
                                    refreshDataCallBack.onRefresh();
                                }
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }
                    });
        }
    }
}
