/*
 * Binds the child row of an expandable applied-activity entry. It casts the node to
 * ActivityItemNode and copies the account, server, role and description fields of its RowsBean
 * into the row's text views. It then colours the hint by status. View type 1 places it under a
 * root row drawn by the type 0 provider, and clicks are ignored.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.bean.node.ActivityItemNode;
import com.dranoren.dkwgames.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class ActivityItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_apply_activities_second;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // The cast assumes the adapter only routes ActivityItemNode instances to type 1; any other
        // node class throws ClassCastException here.
        ActivityItemNode entity = (ActivityItemNode) data;
        MyApplyActivitysBean.DataBean.RowsBean rowsBean = entity.getRowsBean();

        helper.setText(R.id.tv_account, rowsBean.getAccount());
        helper.setText(R.id.tv_role_system, rowsBean.getServer());
        helper.setText(R.id.tv_role_name, rowsBean.getRole_name());
        helper.setText(R.id.tv_role_id, rowsBean.getRole_id());
        helper.setText(R.id.tv_text, rowsBean.getDescription());
        helper.setText(R.id.tv_hint, rowsBean.getHint());
        // Resetting to gray33 first matters because holders are recycled: without it, a row whose
        // status is not 2 or 3 would keep the green or red left by an earlier row.
        helper.setTextColor(R.id.tv_hint, ContextCompat.getColor(getContext(), R.color.gray33));
        // An empty status skips parsing, and the layout colour is kept. Only status 2 (issued) turns the
        // hint green and status 3 (not passed) turns it red. Any other value keeps the layout colour.
        if (!TextUtils.isEmpty(rowsBean.getStatus())) {
            switch (NumberUtils.parseInt(rowsBean.getStatus())) {
                case 2://已发放
                    helper.setTextColor(R.id.tv_hint, ContextCompat.getColor(getContext(), R.color.green));
                    break;
                case 3://未通过
                    helper.setTextColor(R.id.tv_hint, ContextCompat.getColor(getContext(), R.color.red));
                    break;
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
