/*
 * Binds rows of the user's followed communities with game icon, name, and a follow or followed
 * button whose text and background come from is_follow. The remaining fields go to the custom
 * CommunityFollowViewHolder through setInfo, together with the adapter's context.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CommunityFollowViewHolder;
import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityFollowAdapter extends BaseQuickAdapter<MyCommunityBean.DataBean, CommunityFollowViewHolder>
        implements LoadMoreModule {
    public CommunityFollowAdapter() {
        super(R.layout.item_community_my_follow);
    }

    @Override
    protected void convert(CommunityFollowViewHolder holder, MyCommunityBean.DataBean data) {
        // Empty values and the two bare static-host strings are treated as no icon.
        if (!TextUtils.isEmpty(data.getIcon()) && !data.getIcon().equals("http://test-static.example/")
                && !"http://gamebox-static.example/".equals(data.getIcon())) {
            GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_game_icon), data.getIcon());
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous community's
            // icon.
            holder.setImageDrawable(R.id.iv_game_icon, null);
        }

        // getIs_follow() must be non-null, and only "0" counts as not followed.
        if (data.getIs_follow().equals("0")) {
            holder.setText(R.id.tv_btn_follow, "关注")
                    .setBackgroundResource(R.id.tv_btn_follow, R.drawable.bg_circle_follow_false);
        } else {
            holder.setText(R.id.tv_btn_follow, "已关注")
                    .setBackgroundResource(R.id.tv_btn_follow, R.drawable.bg_circle_follow_true);
        }
        holder.setText(R.id.tv_game_name, data.getName());
        holder.setInfo(data, getContext());
    }
}
