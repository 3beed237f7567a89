/*
 * Lists invited friends with load-more paging, showing each friend's nickname, avatar and a
 * claimable marker that depends on status.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class InvitationAdapter  extends BaseQuickAdapter<InviteListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public InvitationAdapter() {
        super(R.layout.item_invite_friends);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteListBean.DataBean data) {
        // Every bind hides the empty placeholder and shows the four content views, resetting a
        // recycled row that showed the empty state.
        holder.setGone(R.id.tv_null,true);
        holder.setVisible(R.id.tv_friend_name,true);
        holder.setVisible(R.id.tv_goto_invite_view,true);
        holder.setVisible(R.id.img_friend_icon,true);
        holder.setVisible(R.id.tv_can_get,true);
        holder.setText(R.id.tv_friend_name,data.getNickname());
        GlideUtils.setUserIcon(getContext(), holder.getView(R.id.img_friend_icon), data.getFace());
        // Status 1 hides the marker and 2 shows it; any other status leaves it visible from the
        // reset above.
        switch (data.getStatus()){
            case 1:
                holder.setGone(R.id.tv_can_get,true);
                break;
            case 2:
                holder.setVisible(R.id.tv_can_get,true);
                break;
        }
    }
}
