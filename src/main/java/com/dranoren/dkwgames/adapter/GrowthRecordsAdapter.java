/*
 * Shows growth-value records in a paged RecyclerView, each row with its time, point gain and
 * source action. A record whose userid and point are both empty is treated as an empty-state row:
 * it shows a fixed message instead of data. Rows are diffed only by their time string.
 */
package com.dranoren.dkwgames.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.GrowthValueRecordsBean;

public class GrowthRecordsAdapter extends PagedListAdapter<GrowthValueRecordsBean.DataBean.RecordBean, GrowthRecordsAdapter.GrowthRecordViewHolder> {
    /**
     * Identity and content both compare only time, so two records with the same time count as one
     * item, and a change to point or action alone does not trigger a rebind.
     */
    private static DiffUtil.ItemCallback<GrowthValueRecordsBean.DataBean.RecordBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<GrowthValueRecordsBean.DataBean.RecordBean>() {

        @Override
        public boolean areItemsTheSame(GrowthValueRecordsBean.DataBean.RecordBean depositRecordBean, GrowthValueRecordsBean.DataBean.RecordBean t1) {
            return depositRecordBean.getTime().equals(t1.getTime());
        }

        @Override
        public boolean areContentsTheSame(GrowthValueRecordsBean.DataBean.RecordBean depositRecordBean, GrowthValueRecordsBean.DataBean.RecordBean t1) {
            return depositRecordBean.getTime().equals(t1.getTime());
        }
    };

    public GrowthRecordsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public GrowthRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_growth_record,viewGroup,false);
        return new GrowthRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GrowthRecordViewHolder growthRecordViewHolder, int i) {
        // 设置数据
        GrowthValueRecordsBean.DataBean.RecordBean recordBean = getItem(i);
        // Empty-state record: both userid and point equal "", so the message view is shown instead
        // of record data.
        if ("".equals(recordBean.getUserid()) && "".equals(recordBean.getPoint())){
            growthRecordViewHolder.tv_null.setText("当前用户没有成长值记录");
            growthRecordViewHolder.tv_null.setVisibility(View.VISIBLE);
        }else {
            // The message view is hidden again here because holders are recycled and may have
            // shown it for an earlier empty-state row.
            growthRecordViewHolder.tv_null.setVisibility(View.GONE);
            growthRecordViewHolder.tv_date.setText(recordBean.getTime());
            // The point is shown as a gain with a leading plus, e.g. "20" becomes "+20".
            growthRecordViewHolder.tv_growth_num.setText("+" + recordBean.getPoint());
            growthRecordViewHolder.tv_get_channel.setText(recordBean.getAction());
        }
    }

    /**
     * Looks up its four TextViews once when the row is created, so binds reuse them without
     * calling findViewById again.
     */
    class GrowthRecordViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_date,tv_growth_num, tv_get_channel,tv_null;
        public GrowthRecordViewHolder(View view){
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_growth_num = view.findViewById(R.id.tv_growth_num);
            tv_get_channel = view.findViewById(R.id.tv_get_channel);
            tv_null = view.findViewById(R.id.tv_null);
        }
    }
}
