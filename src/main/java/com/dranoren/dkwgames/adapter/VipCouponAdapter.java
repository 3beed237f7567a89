/*
 * Lists VIP coupon groups, one per level, each with a nested vertical coupon list bound by
 * VipCouponChildAdapter. The group for the current level also shows a permission description taken
 * from the vipPermission dictionary, using dataType as the entry index. Listeners set through
 * setClickListener are handed to each child adapter at bind time, so they must be set before rows
 * are bound to take effect.
 */
package com.dranoren.dkwgames.adapter;

import android.os.Build;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.manage.DictionariesManage;

//VIP等级-福利优惠
public class VipCouponAdapter extends BaseQuickAdapter<VipCouponBean.DetailBean, BaseViewHolder> {

    /**
     * Index into the vipPermission dictionary entries, used to choose which permission text the
     * current-level group shows.
     */
    private int dataType;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public VipCouponAdapter(int dataType) {
        super(R.layout.item_vip_coupon);
        this.dataType = dataType;
    }

    public void setClickListener(OnItemClickListener itemClickListener, OnItemChildClickListener itemChildClickListener) {
        this.itemClickListener = itemClickListener;
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, VipCouponBean.DetailBean item) {
        if ("current".equals(item.getGrade())) {
            holder.setText(R.id.tv_title, "当前等级可领取");
            holder.setVisible(R.id.tv, true);
            // The text arrives through a callback, and an entry is used only when dataType is in
            // range. For example, dataType 2 needs at least three entries, otherwise tv keeps its
            // previous text.
            DictionariesManage.getInstance().getDictionariesText("vipPermission", bean -> {
                if (bean.getData() != null && dataType < bean.getData().size()) {
                    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API
                    // 24, so older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.setText(R.id.tv, Html.fromHtml(bean.getData().get(dataType).getDict_value_toString(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        holder.setText(R.id.tv, Html.fromHtml(bean.getData().get(dataType).getDict_value_toString()));
                    }
                }
            });
        } else {
            // Groups other than the current level show an upcoming-level title and hide the
            // permission text entirely.
            holder.setText(R.id.tv_title, "达到" + item.getName() + "等级即将开启");
            holder.setGone(R.id.tv, true);
        }

        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always shows this item's coupon list.
        VipCouponChildAdapter childAdapter = new VipCouponChildAdapter();
        rv.setAdapter(childAdapter);
        childAdapter.setList(item.getList());

        childAdapter.setOnItemClickListener(itemClickListener);
        // Registers the collect button so taps on it go to the child click listener instead of
        // only the item click listener.
        childAdapter.addChildClickViewIds(R.id.iv_click_collect);
        childAdapter.setOnItemChildClickListener(itemChildClickListener);
    }
}
