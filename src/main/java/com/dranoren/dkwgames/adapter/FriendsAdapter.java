/*
 * Pages the invited-friends list into a RecyclerView, diffing items by id. A row with empty id and
 * create_time is drawn as an empty-list message. Every bind also reports to the fragment's
 * MyCallback through onRequest: true for the marker row and positions 0 to 2, false from position
 * 3 on. The adapter handles row clicks itself, mapping the view to a position through the
 * constructor's RecyclerView.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.FriendViewHolder;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.fragment.CircleInvitationFragment;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 * 功能描述：我的好友
 */

public class FriendsAdapter extends PagedListAdapter<InviteListBean.DataBean, FriendViewHolder>
        implements View.OnClickListener {

    /**
     * Contents are compared by id too, so an item with the same id is never rebound after a diff
     * even if its name or status changed.
     */
    private static DiffUtil.ItemCallback<InviteListBean.DataBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<InviteListBean.DataBean>() {
        @Override
        public boolean areItemsTheSame(InviteListBean.DataBean oldItem, InviteListBean.DataBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(InviteListBean.DataBean oldItem, InviteListBean.DataBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    private Context mContext;
    private OnRecycleItemClickListener itemClickListener;

    private RecyclerView recyclerView;
    private CircleInvitationFragment.MyCallback callback;

    public FriendsAdapter(RecyclerView recyclerView,CircleInvitationFragment.MyCallback callback) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_friends, parent, false);
        view.setOnClickListener(this);
        return new FriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        InviteListBean.DataBean dataBean = getItem(position);
        // Paged lists can hand out null entries for rows not yet loaded; these are left unbound.
        if (dataBean == null) return;
        if (TextUtils.isEmpty(dataBean.getId()) && TextUtils.isEmpty(dataBean.getCreate_time())){
            // The callback is used here without the null check of the else branch, so it must be
            // set whenever the marker row is bound.
            callback.onRequest(true);
            holder.tv_null.setText("您暂时还没有邀请好友哦");
            holder.tv_null.setVisibility(View.VISIBLE);
            holder.tv_friend_name.setVisibility(View.GONE);
            holder.tv_goto_invite_view.setVisibility(View.GONE);
            holder.img_friend_icon.setVisibility(View.GONE);
            holder.tv_can_get.setVisibility(View.GONE);
            return;
        }else {
            if ( callback!= null) {
                // Reports false from position 3 on and true below it. The last value reported
                // depends on which row was bound most recently; for example, scrolling back up to
                // position 1 reports true again.
                if (position >= 3) {
                    callback.onRequest(false);
                }else {
                    callback.onRequest(true);

                }
            }
            holder.tv_null.setVisibility(View.GONE);
            holder.tv_friend_name.setVisibility(View.VISIBLE);
            holder.tv_goto_invite_view.setVisibility(View.VISIBLE);
            holder.img_friend_icon.setVisibility(View.VISIBLE);
            holder.tv_can_get.setVisibility(View.VISIBLE);
        }
        holder.tv_friend_name.setText(dataBean.getNickname()); //用户名称
        GlideUtils.setUserIcon(mContext,holder.img_friend_icon,dataBean.getFace());
        // Status 1 hides the reward label and 2 shows it; any other status keeps the visible state
        // set above.
        switch (dataBean.getStatus()) {
            case 1:
                holder.tv_can_get.setVisibility(View.GONE);
                break;
            case 2:
                holder.tv_can_get.setVisibility(View.VISIBLE);
                break;
        }

    }


    @Override
    public void onClick(View v) {

        if (itemClickListener != null && recyclerView != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // NO_POSITION is returned for a view that has no adapter position at the moment, and
            // such clicks are dropped.
            if (position == RecyclerView.NO_POSITION) return;
            InviteListBean.DataBean dataBean = getItem(position) ;
            if (dataBean == null) return;
            // A click is forwarded only when both id and create_time are non-empty, which also
            // excludes the empty-list marker row.
            if (!(TextUtils.isEmpty(dataBean.getId()) || TextUtils.isEmpty(dataBean.getCreate_time()))){
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }

    public void setItemClickListener(OnRecycleItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
