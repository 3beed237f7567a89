/*
 * Shows experience records from a paged list in a RecyclerView, one item_mission_record row per
 * record. PagedListAdapter diffs incoming pages through DIFF_CALLBACK. onCreateViewHolder captures
 * the parent's Context once in mContext, which onBindViewHolder later hands to GlideUtils for the
 * icon. A record lacking a title or id fills its row with a full-size empty view instead of the
 * content card.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.ExperienceRecordViewHolder;
import com.dranoren.dkwgames.bean.ExperienceRecordBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class ExperienceRecordsAdapter extends PagedListAdapter<ExperienceRecordBean.DataBean, ExperienceRecordViewHolder> {

    /**
     * Both checks compare only ids, so a record whose id stays the same counts as unchanged and is
     * not rebound by a diff.
     */
    private static DiffUtil.ItemCallback<ExperienceRecordBean.DataBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<ExperienceRecordBean.DataBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull ExperienceRecordBean.DataBean oldItem, @NonNull ExperienceRecordBean.DataBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ExperienceRecordBean.DataBean oldItem, @NonNull ExperienceRecordBean.DataBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Set from the first parent seen in onCreateViewHolder and kept for every later bind; it stays
     * null until a holder has been created.
     */
    private Context mContext;

    /**
     * 构造函数
     *
     */
    public ExperienceRecordsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ExperienceRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_record, parent, false);
        return new ExperienceRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceRecordViewHolder holder, int position) {
        // 获取当前item的DataBean实例
        ExperienceRecordBean.DataBean currentDataBean = getItem(position);
        // Both branches set the layout params and both visibilities explicitly because holders are
        // recycled: a row that last showed the empty view must be switched back to the card, and
        // the reverse.
        if (TextUtils.isEmpty(currentDataBean.getTitle()) || TextUtils.isEmpty(currentDataBean.getId())) {
            // MATCH_PARENT height lets the empty view take the whole list area rather than one
            // row's height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            holder.ll_item.setLayoutParams(layoutParams);
            // 无信息传显示空页面
            holder.cv_content.setVisibility(View.GONE);
            holder.ll_null.setVisibility(View.VISIBLE);
            return;
        } else {
            holder.ll_item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.ll_null.setVisibility(View.GONE);
            holder.cv_content.setVisibility(View.VISIBLE);
        }
        holder.btn_get.setVisibility(View.GONE);
        holder.tv_experience.setVisibility(View.VISIBLE);
        // 设置任务图标
        GlideUtils.setPictureWithNoPlaceholder(mContext, holder.iv_icon, currentDataBean.getPic(), ImageView.ScaleType.FIT_XY);
        // 设置任务标题
        holder.tv_title.setText(currentDataBean.getTitle());
        // 设置创建时间
        holder.tv_sub_title.setText(currentDataBean.getCreate_date());
        // 设置绑定经验数
        holder.tv_experience.setText(currentDataBean.getExpe());
    }

}
