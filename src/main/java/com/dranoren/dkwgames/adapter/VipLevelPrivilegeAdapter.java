/*
 * Shows one of three fixed VIP privilege lists as rows of an icon plus two texts, and reports taps
 * with the list's type attached. The type passed to the constructor picks the list. The
 * constructor builds that list once into datas as maps keyed "img", "tv01" and "tv02", and
 * onBindViewHolder reads those keys back with casts. Every inflated row view shares this adapter
 * as its click listener. onClick turns the tapped view back into a position through the
 * RecyclerView handed in at construction.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * VIP等级Adapter
 */
public class VipLevelPrivilegeAdapter extends RecyclerView.Adapter<VipLevelPrivilegeAdapter.VipLevelPrivilegeViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<HashMap<String, Object>> datas;
    /**
     * One of RECHARGE, FREE_BENEFITS or SERVICE. It picks the data set and is also passed back
     * with each click, so one listener can tell the lists apart.
     */
    private int type;
    /**
     * Used only in onClick, to map a tapped child view to its adapter position.
     */
    private RecyclerView recyclerView;

    public static final int RECHARGE = 0;//type值 0--充值特权
    public static final int FREE_BENEFITS = 1;//type值 1--免费福利
    public static final int SERVICE = 2;//type值 2--客服通道

    public VipLevelPrivilegeAdapter(Context context, RecyclerView recyclerView, int type) {
        mContext = context;
        this.recyclerView = recyclerView;
        this.type = type;
        // Any value other than the three constants matches no case and leaves datas unassigned.
        switch (type) {
            case RECHARGE:
                datas = getRecharge();
                break;
            case FREE_BENEFITS:
                datas = getFreeBenefits();
                break;
            case SERVICE:
                datas = getService();
                break;
            default:
                break;
        }
    }

    @Override
    public VipLevelPrivilegeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_level_privilege, parent, false);
        // All rows share one listener, the adapter itself, so the position has to be looked up
        // from the view at click time rather than captured at bind.
        view.setOnClickListener(this);
        return new VipLevelPrivilegeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipLevelPrivilegeViewHolder holder, int position) {
        // The "img" value is the boxed int id stored by the builders below, unboxed by this cast.
        holder.img.setImageResource((int) datas.get(position).get("img"));
        holder.tv_01.setText((String) datas.get(position).get("tv01"));
        holder.tv_02.setText((String) datas.get(position).get("tv02"));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    protected class VipLevelPrivilegeViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_01;
        private TextView tv_02;

        public VipLevelPrivilegeViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv_01 = itemView.findViewById(R.id.tv_01);
            tv_02 = itemView.findViewById(R.id.tv_02);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped silently until a listener has been set.
        if (null != onRecycleItemClickListener && null != recyclerView) {
            // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) when the view has no
            // known adapter position, and that value is passed on unchanged.
            int position = recyclerView.getChildAdapterPosition(v);
            onRecycleItemClickListener.onItemClick(v, position, type);
        }
    }

    private OnRecycleItemClickListener onRecycleItemClickListener;

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    /**
     * 免费特权
     */
    private List<HashMap<String, Object>> getFreeBenefits() {
        String[] strings01 = new String[]{"专属礼包", "每日礼券", "每月礼券", "升级好礼", "节日福利", "会员日礼", "新游体验金"};
        String[] strings02 = new String[]{"原石解锁", "原石解锁", "黑铁解锁", "白银解锁", "黑铁解锁", "黄金解锁", "未开放"};
        List<HashMap<String, Object>> list = new ArrayList<>();
        // i runs from 1 to 7 to match the seven labels, and strings01[i - 1] and strings02[i - 1]
        // pair up by index. "0" + i gives the names vip_level_free_01 through vip_level_free_07,
        // which works only while i stays single-digit.
        for (int i = 1; i <= 7; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // getIdentifier resolves the drawable by name in this app's package and yields 0 if no
            // such drawable exists.
            hashMap.put("img", mContext.getResources().getIdentifier("vip_level_free_0" + i, "drawable", mContext.getPackageName()));
            hashMap.put("tv01", strings01[i - 1]);
            hashMap.put("tv02", strings02[i - 1]);
            list.add(hashMap);
        }
        return list;
    }

    /**
     * 充值特权
     */
    private List<HashMap<String, Object>> getRecharge() {
        String[] strings01 = new String[]{"咖币使用特权", "线下福利"};
        String[] strings02 = new String[]{"原石解锁", "原石解锁"};
        List<HashMap<String, Object>> list = new ArrayList<>();
        // The loop bound of 2 must match both array lengths or indexing fails; it gives the names
        // vip_level_recharge_01 and vip_level_recharge_02.
        for (int i = 1; i <= 2; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("img", mContext.getResources().getIdentifier("vip_level_recharge_0" + i, "drawable", mContext.getPackageName()));
            hashMap.put("tv01", strings01[i - 1]);
            hashMap.put("tv02", strings02[i - 1]);
            list.add(hashMap);
        }
        return list;
    }

    /**
     * 客服通道
     */
    private List<HashMap<String, Object>> getService() {
        String[] strings01 = new String[]{"客服绿色通道", "专属经理"};
        String[] strings02 = new String[]{"黄铜解锁", "铂金解锁"};
        List<HashMap<String, Object>> list = new ArrayList<>();
        // Same pattern as the other builders, giving vip_level_service_01 and
        // vip_level_service_02.
        for (int i = 1; i <= 2; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("img", mContext.getResources().getIdentifier("vip_level_service_0" + i, "drawable", mContext.getPackageName()));
            hashMap.put("tv01", strings01[i - 1]);
            hashMap.put("tv02", strings02[i - 1]);
            list.add(hashMap);
        }
        return list;
    }
}
